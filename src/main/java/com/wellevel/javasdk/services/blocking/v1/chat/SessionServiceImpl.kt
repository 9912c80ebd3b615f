/*
 * Sends the chat session create and retrieve calls over the blocking HTTP client. The plain
 * service hands each call to a raw-response view, built once on first use, and closes the response
 * it gets back, so callers get nothing back. The raw view builds each request from the client
 * options and params, runs it with merged request options, and checks the status through a shared
 * error handler. withOptions copies the options into a new instance and leaves the current one
 * unchanged.
 */
package com.wellevel.javasdk.services.blocking.v1.chat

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
import com.wellevel.javasdk.models.v1.chat.sessions.SessionCreateParams
import com.wellevel.javasdk.models.v1.chat.sessions.SessionRetrieveParams

import java.util.function.Consumer

import kotlin.jvm.optionals.getOrNull

class SessionServiceImpl internal constructor(private val clientOptions: ClientOptions) :
    SessionService {

    /**
     * Built on first use and then reused by every call on this instance; an instance made by
     * withOptions builds its own view from its own options.
     */
    private val withRawResponse: SessionService.WithRawResponse by lazy {
        WithRawResponseImpl(clientOptions)
    }

    override fun withRawResponse(): SessionService.WithRawResponse = withRawResponse

    /**
     * The modifier edits a builder copied by toBuilder, so this instance and its cached raw view
     * keep their original options.
     */
    override fun withOptions(modifier: Consumer<ClientOptions.Builder>): SessionService =
        SessionServiceImpl(clientOptions.toBuilder().apply(modifier::accept).build())

    /**
     * The raw response is closed at once without reading a body; error statuses still fail inside
     * the raw call before close is reached.
     */
    override fun create(params: SessionCreateParams, requestOptions: RequestOptions) {
        // post /api/v1/chat/sessions/create
        withRawResponse().create(params, requestOptions).close()
    }

    override fun retrieve(params: SessionRetrieveParams, requestOptions: RequestOptions) {
        // get /api/v1/chat/sessions/{userId}
        withRawResponse().retrieve(params, requestOptions).close()
    }

    class WithRawResponseImpl internal constructor(private val clientOptions: ClientOptions) :
        SessionService.WithRawResponse {

        /**
         * Built once per instance from the configured JSON mapper and shared by create and
         * retrieve.
         */
        private val errorHandler: Handler<HttpResponse> =
            errorHandler(errorBodyHandler(clientOptions.jsonMapper()))

        override fun withOptions(modifier: Consumer<ClientOptions.Builder>): SessionService.WithRawResponse =
            WithRawResponseImpl(clientOptions.toBuilder().apply(modifier::accept).build())

        /**
         * Reads no content, since neither endpoint gives the caller a parsed value.
         */
        private val createHandler: Handler<Void?> = emptyHandler()

        override fun create(
            params: SessionCreateParams,
            requestOptions: RequestOptions,
        ): HttpResponse {
            val request =
                HttpRequest.builder()
                    .method(HttpMethod.POST)
                    .baseUrl(clientOptions.baseUrl())
                    .addPathSegments("api", "v1", "chat", "sessions", "create")
                    .apply {
                        // A body is attached only when the params hold one; otherwise the POST
                        // goes out with no body.
                        params._body().ifPresent {
                            body(json(clientOptions.jsonMapper(), it))
                        }
                    }
                    .build()
                    .prepare(clientOptions, params)
            // Per-call options are merged with defaults taken from the client options before the
            // request is sent.
            val response =
                clientOptions.httpClient().execute(
                    request,
                    requestOptions.applyDefaults(RequestOptions.from(clientOptions)),
                )
            // An error status throws here; the body handler is deferred to parseable and runs
            // inside use, so the response is closed once it has been handled.
            return errorHandler.handle(response).parseable {
                response.use { createHandler.handle(it) }
            }
        }

        private val retrieveHandler: Handler<Void?> = emptyHandler()

        override fun retrieve(
            params: SessionRetrieveParams,
            requestOptions: RequestOptions,
        ): HttpResponse {
            // The userId can be given either as an argument or in the params, so it is
            // checked here.
            checkRequired("userId", params.userId().getOrNull())
            // Path parameter index 0 fills the last segment, so a userId of u1 gives
            // api/v1/chat/sessions/u1.
            val request =
                HttpRequest.builder()
                    .method(HttpMethod.GET)
                    .baseUrl(clientOptions.baseUrl())
                    .addPathSegments("api", "v1", "chat", "sessions", params._pathParam(0))
                    .build()
                    .prepare(clientOptions, params)
            val response =
                clientOptions.httpClient().execute(
                    request,
                    requestOptions.applyDefaults(RequestOptions.from(clientOptions)),
                )
            // Works the same way as create: status check first, then deferred body handling that
            // closes the response.
            return errorHandler.handle(response).parseable {
                response.use { retrieveHandler.handle(it) }
            }
        }
    }
}
