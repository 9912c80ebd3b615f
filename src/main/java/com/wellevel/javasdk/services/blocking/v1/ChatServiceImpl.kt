/*
 * Exposes five chat HTTP calls as blocking methods with no typed result, plus session and test
 * sub-services. ChatServiceImpl forwards each call to a lazily created WithRawResponseImpl and
 * then closes the response it returns. The raw class builds each request from clientOptions and
 * the params, and checks the session id for the one path that contains it. It merges per-call
 * RequestOptions with client defaults and executes through clientOptions.httpClient. It passes the
 * response through the shared error handler and wraps it so that parsing runs an empty body
 * handler. withOptions on either class builds a new instance over modified options.
 */
package com.wellevel.javasdk.services.blocking.v1

import com.wellevel.javasdk.core.ClientOptions
import com.wellevel.javasdk.core.RequestOptions
import com.wellevel.javasdk.core.checkRequired
import com.wellevel.javasdk.core.handlers.emptyHandler
import com.wellevel.javasdk.core.handlers.errorBodyHandler
import com.wellevel.javasdk.core.handlers.errorHandler
import com.wellevel.javasdk.core.http.HttpMethod
import com.wellevel.javasdk.core.http.HttpRequest
import com.wellevel.javasdk.core.http.HttpResponse
import com.wellevel.javasdk.core.http.HttpResponse.Handler
import com.wellevel.javasdk.core.http.json
import com.wellevel.javasdk.core.http.parseable
import com.wellevel.javasdk.core.prepare
import com.wellevel.javasdk.models.v1.chat.ChatGetHistoryParams
import com.wellevel.javasdk.models.v1.chat.ChatGetSessionParams
import com.wellevel.javasdk.models.v1.chat.ChatSendFollowupsParams
import com.wellevel.javasdk.models.v1.chat.ChatSendMessageParams
import com.wellevel.javasdk.models.v1.chat.ChatStreamParams
import com.wellevel.javasdk.services.blocking.v1.chat.SessionService
import com.wellevel.javasdk.services.blocking.v1.chat.SessionServiceImpl
import com.wellevel.javasdk.services.blocking.v1.chat.TestService
import com.wellevel.javasdk.services.blocking.v1.chat.TestServiceImpl
import java.util.function.Consumer
import kotlin.jvm.optionals.getOrNull

class ChatServiceImpl internal constructor(private val clientOptions: ClientOptions) : ChatService {

    /**
     * Built on first access and reused, so all five methods share one delegate over the same
     * clientOptions.
     */
    private val withRawResponse: ChatService.WithRawResponse by lazy {
        WithRawResponseImpl(clientOptions)
    }

    /**
     * Like test below, this sub-service is constructed lazily over this instance's clientOptions,
     * so an unused one is never built.
     */
    private val sessions: SessionService by lazy { SessionServiceImpl(clientOptions) }

    private val test: TestService by lazy { TestServiceImpl(clientOptions) }

    override fun withRawResponse(): ChatService.WithRawResponse = withRawResponse

    /**
     * Copies clientOptions into a builder, lets the modifier change it and returns a new
     * ChatServiceImpl over the result. The new instance builds its sessions, test and raw
     * delegates afresh.
     */
    override fun withOptions(modifier: Consumer<ClientOptions.Builder>): ChatService =
        ChatServiceImpl(clientOptions.toBuilder().apply(modifier::accept).build())

    override fun sessions(): SessionService = sessions

    override fun test(): TestService = test

    /**
     * Every facade method here delegates to the raw method of the same name and closes the
     * response instead of parsing it, because each endpoint's handler yields no value.
     */
    override fun getHistory(params: ChatGetHistoryParams, requestOptions: RequestOptions) {
        // get /api/v1/chat/history
        withRawResponse().getHistory(params, requestOptions).close()
    }

    override fun getSession(params: ChatGetSessionParams, requestOptions: RequestOptions) {
        // get /api/v1/chat/session/{sessionId}
        withRawResponse().getSession(params, requestOptions).close()
    }

    override fun sendFollowups(params: ChatSendFollowupsParams, requestOptions: RequestOptions) {
        // post /api/v1/chat/followups
        withRawResponse().sendFollowups(params, requestOptions).close()
    }

    override fun sendMessage(params: ChatSendMessageParams, requestOptions: RequestOptions) {
        // post /api/v1/chat/message
        withRawResponse().sendMessage(params, requestOptions).close()
    }

    override fun stream(params: ChatStreamParams, requestOptions: RequestOptions) {
        // post /api/v1/chat/stream
        withRawResponse().stream(params, requestOptions).close()
    }

    class WithRawResponseImpl internal constructor(private val clientOptions: ClientOptions) :
        ChatService.WithRawResponse {

        /**
         * Shared by all five methods. It is built from the client's JSON mapper when this object
         * is constructed and receives each response before the response is wrapped for parsing.
         */
        private val errorHandler: Handler<HttpResponse> =
            errorHandler(errorBodyHandler(clientOptions.jsonMapper))

        private val sessions: SessionService.WithRawResponse by lazy {
            SessionServiceImpl.WithRawResponseImpl(clientOptions)
        }

        private val test: TestService.WithRawResponse by lazy {
            TestServiceImpl.WithRawResponseImpl(clientOptions)
        }

        /**
         * Returns a new raw-response service over the modified options. It builds its own
         * sub-services rather than reusing this one's lazily built ones.
         */
        override fun withOptions(
            modifier: Consumer<ClientOptions.Builder>
        ): ChatService.WithRawResponse =
            ChatServiceImpl.WithRawResponseImpl(clientOptions.toBuilder().apply(modifier::accept).build())

        override fun sessions(): SessionService.WithRawResponse = sessions

        override fun test(): TestService.WithRawResponse = test

        private val getHistoryHandler: Handler<Void?> = emptyHandler()

        /**
         * Has no path parameter and no body. Besides the fixed path, only prepare(clientOptions,
         * params) can add to this request.
         */
        override fun getHistory(
            params: ChatGetHistoryParams,
            requestOptions: RequestOptions,
        ): HttpResponse {
            val request =
                HttpRequest.builder()
                    .method(HttpMethod.GET)
                    .baseUrl(clientOptions.baseUrl())
                    .addPathSegments("api", "v1", "chat", "history")
                    .build()
                    .prepare(clientOptions, params)
            // Combines the per-call options with defaults from RequestOptions.from(clientOptions).
            // The local shadows the parameter, so execute receives the combined value.
            val requestOptions = requestOptions.applyDefaults(RequestOptions.from(clientOptions))
            // response.use inside the parseable lambda closes the response when the empty handler
            // finishes or throws.
            return clientOptions.httpClient.execute(request, requestOptions).let { response ->
                errorHandler.handle(response).parseable { response.use { getHistoryHandler.handle(it) } }
            }
        }

        private val getSessionHandler: Handler<Void?> = emptyHandler()

        override fun getSession(
            params: ChatGetSessionParams,
            requestOptions: RequestOptions,
        ): HttpResponse {
            // getOrNull turns an absent sessionId into null before checkRequired sees it. The
            // check comes before the builder, so the segment from params._pathParam(0) is used
            // only after it. For a segment s1 the path is /api/v1/chat/session/s1.
            checkRequired("sessionId", params.sessionId().getOrNull())
            val request =
                HttpRequest.builder()
                    .method(HttpMethod.GET)
                    .baseUrl(clientOptions.baseUrl())
                    .addPathSegments("api", "v1", "chat", "session", params._pathParam(0))
                    .build()
                    .prepare(clientOptions, params)
            val requestOptions = requestOptions.applyDefaults(RequestOptions.from(clientOptions))
            return clientOptions.httpClient.execute(request, requestOptions).let { response ->
                errorHandler.handle(response).parseable { response.use { getSessionHandler.handle(it) } }
            }
        }

        private val sendFollowupsHandler: Handler<Void?> = emptyHandler()

        override fun sendFollowups(
            params: ChatSendFollowupsParams,
            requestOptions: RequestOptions,
        ): HttpResponse {
            // The body is optional here. When params._body() is empty, body is never called and
            // the POST is built without one.
            val request =
                HttpRequest.builder()
                    .method(HttpMethod.POST)
                    .baseUrl(clientOptions.baseUrl())
                    .addPathSegments("api", "v1", "chat", "followups")
                    .apply { params._body().ifPresent { body(json(clientOptions.jsonMapper, it)) } }
                    .build()
                    .prepare(clientOptions, params)
            val requestOptions = requestOptions.applyDefaults(RequestOptions.from(clientOptions))
            return clientOptions.httpClient.execute(request, requestOptions).let { response ->
                errorHandler.handle(response).parseable { response.use { sendFollowupsHandler.handle(it) } }
            }
        }

        private val sendMessageHandler: Handler<Void?> = emptyHandler()

        override fun sendMessage(
            params: ChatSendMessageParams,
            requestOptions: RequestOptions,
        ): HttpResponse {
            // Unlike sendFollowups and stream, sendMessage always sets a JSON body, passing
            // params._body() straight to json without an ifPresent check.
            val request =
                HttpRequest.builder()
                    .method(HttpMethod.POST)
                    .baseUrl(clientOptions.baseUrl())
                    .addPathSegments("api", "v1", "chat", "message")
                    .body(json(clientOptions.jsonMapper, params._body()))
                    .build()
                    .prepare(clientOptions, params)
            val requestOptions = requestOptions.applyDefaults(RequestOptions.from(clientOptions))
            return clientOptions.httpClient.execute(request, requestOptions).let { response ->
                errorHandler.handle(response).parseable { response.use { sendMessageHandler.handle(it) } }
            }
        }

        private val streamHandler: Handler<Void?> = emptyHandler()

        override fun stream(
            params: ChatStreamParams,
            requestOptions: RequestOptions,
        ): HttpResponse {
            // Built and handled like sendFollowups, including the optional body. The response goes
            // to an empty handler like the others, and the facade closes it.
            val request =
                HttpRequest.builder()
                    .method(HttpMethod.POST)
                    .baseUrl(clientOptions.baseUrl())
                    .addPathSegments("api", "v1", "chat", "stream")
                    .apply { params._body().ifPresent { body(json(clientOptions.jsonMapper, it)) } }
                    .build()
                    .prepare(clientOptions, params)
            val requestOptions = requestOptions.applyDefaults(RequestOptions.from(clientOptions))
            return clientOptions.httpClient.execute(request, requestOptions).let { response ->
                errorHandler.handle(response).parseable { response.use { streamHandler.handle(it) } }
            }
        }
    }
}
