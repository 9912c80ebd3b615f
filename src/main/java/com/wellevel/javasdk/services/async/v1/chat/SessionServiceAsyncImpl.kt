/*
 * Issues the chat-session calls: a POST that creates a session and a GET that fetches one by user
 * id, and neither returns a body to the caller. The public methods delegate to a lazily built raw
 * view and close what it returns, so callers learn only whether the call succeeded. The raw view
 * builds each request from clientOptions and merges the call's options with client defaults. It
 * executes the request asynchronously and runs the response through an error handler built from
 * the JSON mapper, then through an empty body handler inside use.
 */
package com.wellevel.javasdk.services.async.v1.chat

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
import java.util.concurrent.CompletableFuture
import java.util.function.Consumer
import kotlin.jvm.optionals.getOrNull

class SessionServiceAsyncImpl internal constructor(private val clientOptions: ClientOptions) : SessionServiceAsync {

    /**
     * Created on first access and then reused for every call on this service instance.
     */
    private val withRawResponse: SessionServiceAsync.WithRawResponse by lazy {
        WithRawResponseImpl(clientOptions)
    }

    override fun withRawResponse(): SessionServiceAsync.WithRawResponse = withRawResponse

    override fun withOptions(modifier: Consumer<ClientOptions.Builder>): SessionServiceAsync =
        SessionServiceAsyncImpl(clientOptions.toBuilder().apply(modifier::accept).build())

    /**
     * thenAccept closes the raw response and completes the future with null; an exception from the
     * raw call is passed on to the caller's future.
     */
    override fun create(params: SessionCreateParams, requestOptions: RequestOptions): CompletableFuture<Void> =
        // post /api/v1/chat/sessions/create
        withRawResponse().create(params, requestOptions).thenAccept { it.close() }

    override fun retrieve(params: SessionRetrieveParams, requestOptions: RequestOptions): CompletableFuture<Void> =
        // get /api/v1/chat/sessions/{userId}
        withRawResponse().retrieve(params, requestOptions).thenAccept { it.close() }

    class WithRawResponseImpl internal constructor(private val clientOptions: ClientOptions) :
        SessionServiceAsync.WithRawResponse {

        /**
         * Built from this view's jsonMapper once, when the view is constructed, and reused by both
         * calls.
         */
        private val errorHandler: Handler<HttpResponse> =
            errorHandler(errorBodyHandler(clientOptions.jsonMapper))

        /**
         * Returns a new raw view over a modified copy of clientOptions, so its handlers are
         * rebuilt from the new mapper.
         */
        override fun withOptions(
            modifier: Consumer<ClientOptions.Builder>
        ): SessionServiceAsync.WithRawResponse =
            SessionServiceAsyncImpl.WithRawResponseImpl(clientOptions.toBuilder().apply(modifier::accept).build())

        /**
         * Reused for every create call; it yields only null.
         */
        private val createHandler: Handler<Void?> = emptyHandler()

        override fun create(
            params: SessionCreateParams,
            requestOptions: RequestOptions,
        ): CompletableFuture<HttpResponse> {
            // The path is fixed, so no id check runs first; the JSON body is attached only when
            // _body() is present, and an empty Optional sends the POST without a body.
            val request =
                HttpRequest.builder()
                    .method(HttpMethod.POST)
                    .baseUrl(clientOptions.baseUrl())
                    .addPathSegments("api", "v1", "chat", "sessions", "create")
                    .apply { params._body().ifPresent { body(json(clientOptions.jsonMapper, it)) } }
                    .build()
                    .prepare(clientOptions, params)
            // Call-level values override the client defaults from here on, because the shadowed
            // name now holds the merged options.
            val requestOptions = requestOptions.applyDefaults(RequestOptions.from(clientOptions))
            // use closes the response after the empty handler runs, whether or not the handler
            // throws.
            return clientOptions.httpClient.executeAsync(request, requestOptions).thenApply { response ->
                errorHandler.handle(response).parseable { response.use { createHandler.handle(it) } }
            }
        }

        private val retrieveHandler: Handler<Void?> = emptyHandler()

        override fun retrieve(
            params: SessionRetrieveParams,
            requestOptions: RequestOptions,
        ): CompletableFuture<HttpResponse> {
            // An absent userId reaches checkRequired as null, so the check runs before
            // _pathParam(0) fills the last segment; userId u7 gives api/v1/chat/sessions/u7.
            checkRequired("userId", params.userId().getOrNull())
            val request =
                HttpRequest.builder()
                    .method(HttpMethod.GET)
                    .baseUrl(clientOptions.baseUrl())
                    .addPathSegments("api", "v1", "chat", "sessions", params._pathParam(0))
                    .build()
                    .prepare(clientOptions, params)
            val requestOptions = requestOptions.applyDefaults(RequestOptions.from(clientOptions))
            return clientOptions.httpClient.executeAsync(request, requestOptions).thenApply { response ->
                errorHandler.handle(response).parseable { response.use { retrieveHandler.handle(it) } }
            }
        }
    }
}
