/*
 * Issues chat API calls asynchronously through two layers that share one ClientOptions.
 * WithRawResponseImpl turns each params object into an HttpRequest, runs it on the client's
 * httpClient and hands back the HttpResponse. The outer class calls it and closes the response, so
 * its futures complete with null. Session and test sub-services are built lazily from the same
 * options, separately for each layer. A body is always sent for sendMessage, only when present for
 * sendFollowups and stream, and never for the two GET calls.
 */
package com.wellevel.javasdk.services.async.v1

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
import com.wellevel.javasdk.services.async.v1.chat.SessionServiceAsync
import com.wellevel.javasdk.services.async.v1.chat.SessionServiceAsyncImpl
import com.wellevel.javasdk.services.async.v1.chat.TestServiceAsync
import com.wellevel.javasdk.services.async.v1.chat.TestServiceAsyncImpl
import java.util.concurrent.CompletableFuture
import java.util.function.Consumer
import kotlin.jvm.optionals.getOrNull

class ChatServiceAsyncImpl internal constructor(private val clientOptions: ClientOptions) : ChatServiceAsync {

    /**
     * Kotlin's default synchronized lazy, so concurrent first callers share one raw-layer
     * instance.
     */
    private val withRawResponse: ChatServiceAsync.WithRawResponse by lazy {
        WithRawResponseImpl(clientOptions)
    }

    /**
     * Sub-services are constructed only when sessions() or test() is first called. They are then
     * reused for every later call on this instance.
     */
    private val sessions: SessionServiceAsync by lazy { SessionServiceAsyncImpl(clientOptions) }

    private val test: TestServiceAsync by lazy { TestServiceAsyncImpl(clientOptions) }

    override fun withRawResponse(): ChatServiceAsync.WithRawResponse = withRawResponse

    /**
     * Returns a new service over the options the modified builder produces. This instance keeps
     * referring to its own clientOptions.
     */
    override fun withOptions(modifier: Consumer<ClientOptions.Builder>): ChatServiceAsync =
        ChatServiceAsyncImpl(clientOptions.toBuilder().apply(modifier::accept).build())

    override fun sessions(): SessionServiceAsync = sessions

    override fun test(): TestServiceAsync = test

    /**
     * The response is closed at once and its body is never read. Failures of the raw future make
     * this future complete exceptionally, and the close is skipped.
     */
    override fun getHistory(params: ChatGetHistoryParams, requestOptions: RequestOptions): CompletableFuture<Void?> =
        // get /api/v1/chat/history
        withRawResponse().getHistory(params, requestOptions).thenAccept { it.close() }

    /**
     * sessionId is checked synchronously inside the raw getSession. Anything checkRequired throws
     * therefore leaves this method directly instead of failing the returned future.
     */
    override fun getSession(params: ChatGetSessionParams, requestOptions: RequestOptions): CompletableFuture<Void?> =
        // get /api/v1/chat/session/{sessionId}
        withRawResponse().getSession(params, requestOptions).thenAccept { it.close() }

    override fun sendFollowups(params: ChatSendFollowupsParams, requestOptions: RequestOptions): CompletableFuture<Void?> =
        // post /api/v1/chat/followups
        withRawResponse().sendFollowups(params, requestOptions).thenAccept { it.close() }

    override fun sendMessage(params: ChatSendMessageParams, requestOptions: RequestOptions): CompletableFuture<Void?> =
        // post /api/v1/chat/message
        withRawResponse().sendMessage(params, requestOptions).thenAccept { it.close() }

    /**
     * The caller gets no content from this route: the future completes with null once the response
     * has been closed.
     */
    override fun stream(params: ChatStreamParams, requestOptions: RequestOptions): CompletableFuture<Void?> =
        // post /api/v1/chat/stream
        withRawResponse().stream(params, requestOptions).thenAccept { it.close() }

    /**
     * Each method builds an HttpRequest, executes it asynchronously, and returns the HttpResponse
     * for the caller to close.
     */
    class WithRawResponseImpl internal constructor(private val clientOptions: ClientOptions) :
        ChatServiceAsync.WithRawResponse {

        /**
         * Shared by all five endpoints. Every response passes through it before reaching the
         * endpoint-specific handler.
         */
        private val errorHandler: Handler<HttpResponse> =
            errorHandler(errorBodyHandler(clientOptions.jsonMapper))

        /**
         * These are the raw layer's own lazily built sub-services, distinct from the instances the
         * outer class creates.
         */
        private val sessions: SessionServiceAsync.WithRawResponse by lazy {
            SessionServiceAsyncImpl.WithRawResponseImpl(clientOptions)
        }

        private val test: TestServiceAsync.WithRawResponse by lazy {
            TestServiceAsyncImpl.WithRawResponseImpl(clientOptions)
        }

        /**
         * Builds a fresh raw layer from the modified options. The sub-services of this instance
         * are not carried over.
         */
        override fun withOptions(
            modifier: Consumer<ClientOptions.Builder>
        ): ChatServiceAsync.WithRawResponse =
            ChatServiceAsyncImpl.WithRawResponseImpl(clientOptions.toBuilder().apply(modifier::accept).build())

        override fun sessions(): SessionServiceAsync.WithRawResponse = sessions

        override fun test(): TestServiceAsync.WithRawResponse = test

        /**
         * Each endpoint has its own emptyHandler, so none of the chat calls produces a typed
         * result.
         */
        private val getHistoryHandler: Handler<Void?> = emptyHandler()

        override fun getHistory(
            params: ChatGetHistoryParams,
            requestOptions: RequestOptions,
        ): CompletableFuture<HttpResponse> {
            // params are used only by prepare here, since neither a body nor a path segment is
            // taken from them.
            val request =
                HttpRequest.builder()
                    .method(HttpMethod.GET)
                    .baseUrl(clientOptions.baseUrl())
                    .addPathSegments("api", "v1", "chat", "history")
                    .build()
                    .prepare(clientOptions, params)
            // Shadows the parameter so the merged per-call and client-default options are what
            // executeAsync receives.
            val requestOptions = requestOptions.applyDefaults(RequestOptions.from(clientOptions))
            // response.use closes the response when getHistoryHandler returns or throws.
            return clientOptions.httpClient.executeAsync(request, requestOptions).thenApply { response ->
                errorHandler.handle(response).parseable { response.use { getHistoryHandler.handle(it) } }
            }
        }

        private val getSessionHandler: Handler<Void?> = emptyHandler()

        override fun getSession(
            params: ChatGetSessionParams,
            requestOptions: RequestOptions,
        ): CompletableFuture<HttpResponse> {
            // getOrNull maps an absent sessionId to null before checkRequired sees it. The check
            // runs before the session path is built.
            checkRequired("sessionId", params.sessionId().getOrNull())
            // Gives the path api/v1/chat/session followed by params._pathParam(0).
            val request =
                HttpRequest.builder()
                    .method(HttpMethod.GET)
                    .baseUrl(clientOptions.baseUrl())
                    .addPathSegments("api", "v1", "chat", "session", params._pathParam(0))
                    .build()
                    .prepare(clientOptions, params)
            val requestOptions = requestOptions.applyDefaults(RequestOptions.from(clientOptions))
            return clientOptions.httpClient.executeAsync(request, requestOptions).thenApply { response ->
                errorHandler.handle(response).parseable { response.use { getSessionHandler.handle(it) } }
            }
        }

        private val sendFollowupsHandler: Handler<Void?> = emptyHandler()

        override fun sendFollowups(
            params: ChatSendFollowupsParams,
            requestOptions: RequestOptions,
        ): CompletableFuture<HttpResponse> {
            // apply lets the optional body be added mid-chain. When params._body() is empty, body
            // is never called and the POST goes out without one.
            val request =
                HttpRequest.builder()
                    .method(HttpMethod.POST)
                    .baseUrl(clientOptions.baseUrl())
                    .addPathSegments("api", "v1", "chat", "followups")
                    .apply { params._body().ifPresent { body(json(clientOptions.jsonMapper, it)) } }
                    .build()
                    .prepare(clientOptions, params)
            val requestOptions = requestOptions.applyDefaults(RequestOptions.from(clientOptions))
            return clientOptions.httpClient.executeAsync(request, requestOptions).thenApply { response ->
                errorHandler.handle(response).parseable { response.use { sendFollowupsHandler.handle(it) } }
            }
        }

        private val sendMessageHandler: Handler<Void?> = emptyHandler()

        override fun sendMessage(
            params: ChatSendMessageParams,
            requestOptions: RequestOptions,
        ): CompletableFuture<HttpResponse> {
            // Unlike sendFollowups, the JSON body from params._body() is attached unconditionally.
            val request =
                HttpRequest.builder()
                    .method(HttpMethod.POST)
                    .baseUrl(clientOptions.baseUrl())
                    .addPathSegments("api", "v1", "chat", "message")
                    .body(json(clientOptions.jsonMapper, params._body()))
                    .build()
                    .prepare(clientOptions, params)
            val requestOptions = requestOptions.applyDefaults(RequestOptions.from(clientOptions))
            return clientOptions.httpClient.executeAsync(request, requestOptions).thenApply { response ->
                errorHandler.handle(response).parseable { response.use { sendMessageHandler.handle(it) } }
            }
        }

        private val streamHandler: Handler<Void?> = emptyHandler()

        override fun stream(
            params: ChatStreamParams,
            requestOptions: RequestOptions,
        ): CompletableFuture<HttpResponse> {
            // Same optional-body pattern as sendFollowups. An absent body leaves the request
            // bodyless.
            val request =
                HttpRequest.builder()
                    .method(HttpMethod.POST)
                    .baseUrl(clientOptions.baseUrl())
                    .addPathSegments("api", "v1", "chat", "stream")
                    .apply { params._body().ifPresent { body(json(clientOptions.jsonMapper, it)) } }
                    .build()
                    .prepare(clientOptions, params)
            val requestOptions = requestOptions.applyDefaults(RequestOptions.from(clientOptions))
            // The whole response goes to streamHandler inside response.use, so it is closed as
            // soon as that handler returns.
            return clientOptions.httpClient.executeAsync(request, requestOptions).thenApply { response ->
                errorHandler.handle(response).parseable { response.use { streamHandler.handle(it) } }
            }
        }
    }
}
