/*
 * Starts and completes scenario sessions asynchronously through two POST endpoints that place the
 * identifier at different depths in the path. The public methods delegate to a lazily created raw
 * view and close each response once its future completes, leaving a future that only signals
 * success or failure. The raw view checks the required identifier and attaches a JSON body only
 * when the params carry one. It merges per-call options over client defaults and passes the
 * response through the error handler and then an empty handler inside use.
 */
package com.wellevel.javasdk.services.async.v1.scenarios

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
import com.wellevel.javasdk.models.v1.scenarios.sessions.SessionCompleteParams
import com.wellevel.javasdk.models.v1.scenarios.sessions.SessionStartParams
import java.util.concurrent.CompletableFuture
import java.util.function.Consumer
import kotlin.jvm.optionals.getOrNull

class SessionServiceAsyncImpl internal constructor(private val clientOptions: ClientOptions) :
    SessionServiceAsync {

    /**
     * Created on first access and reused by every call on this instance.
     */
    private val withRawResponse: SessionServiceAsync.WithRawResponse by lazy {
        WithRawResponseImpl(clientOptions)
    }

    override fun withRawResponse(): SessionServiceAsync.WithRawResponse = withRawResponse

    /**
     * Returns a new service over rebuilt options, with its own lazily created raw view; this
     * instance's options field is left as it was.
     */
    override fun withOptions(modifier: Consumer<ClientOptions.Builder>): SessionServiceAsync =
        SessionServiceAsyncImpl(clientOptions.toBuilder().apply(modifier::accept).build())

    override fun complete(
        params: SessionCompleteParams,
        requestOptions: RequestOptions,
    ): CompletableFuture<Void> =
        // post /api/v1/scenarios/sessions/{sessionId}/complete
        withRawResponse().complete(params, requestOptions).thenAccept { it.close() }

    override fun start(
        params: SessionStartParams,
        requestOptions: RequestOptions,
    ): CompletableFuture<Void> =
        // post /api/v1/scenarios/{id}/sessions/start
        withRawResponse().start(params, requestOptions).thenAccept { it.close() }

    class WithRawResponseImpl internal constructor(private val clientOptions: ClientOptions) :
        SessionServiceAsync.WithRawResponse {

        private val errorHandler: Handler<HttpResponse> =
            errorHandler(errorBodyHandler(clientOptions.jsonMapper))

        override fun withOptions(
            modifier: Consumer<ClientOptions.Builder>
        ): SessionServiceAsync.WithRawResponse =
            WithRawResponseImpl(clientOptions.toBuilder().apply(modifier::accept).build())

        private val completeHandler: Handler<Void?> = emptyHandler()

        override fun complete(
            params: SessionCompleteParams,
            requestOptions: RequestOptions,
        ): CompletableFuture<HttpResponse> {
            // complete requires sessionId here, and start requires id below. Each check precedes
            // request construction, so whatever it throws surfaces synchronously from the call
            // rather than through the future.
            checkRequired("sessionId", params.sessionId().getOrNull())
            // With "s1" at path index 0, the path becomes api/v1/scenarios/sessions/s1/complete.
            // The body is set only when params._body() is present, so an empty Optional sends a
            // POST with no body.
            val request =
                HttpRequest.builder()
                    .method(HttpMethod.POST)
                    .baseUrl(clientOptions.baseUrl())
                    .addPathSegments("api", "v1", "scenarios", "sessions", params._pathParam(0), "complete")
                    .apply { params._body().ifPresent { body(json(clientOptions.jsonMapper, it)) } }
                    .build()
                    .prepare(clientOptions, params)
            // Shadows the parameter so the merged options, with per-call values over client
            // defaults, are the ones executeAsync receives.
            val requestOptions = requestOptions.applyDefaults(RequestOptions.from(clientOptions))
            return clientOptions.httpClient.executeAsync(request, requestOptions).thenApply { response ->
                errorHandler.handle(response).parseable {
                    response.use { completeHandler.handle(it) }
                }
            }
        }

        private val startHandler: Handler<Void?> = emptyHandler()

        override fun start(
            params: SessionStartParams,
            requestOptions: RequestOptions,
        ): CompletableFuture<HttpResponse> {
            checkRequired("id", params.id().getOrNull())
            // Here the identifier sits in the middle of the path: "x9" at index 0 gives
            // api/v1/scenarios/x9/sessions/start. As with complete, a body is attached only when
            // one is present.
            val request =
                HttpRequest.builder()
                    .method(HttpMethod.POST)
                    .baseUrl(clientOptions.baseUrl())
                    .addPathSegments("api", "v1", "scenarios", params._pathParam(0), "sessions", "start")
                    .apply { params._body().ifPresent { body(json(clientOptions.jsonMapper, it)) } }
                    .build()
                    .prepare(clientOptions, params)
            val requestOptions = requestOptions.applyDefaults(RequestOptions.from(clientOptions))
            return clientOptions.httpClient.executeAsync(request, requestOptions).thenApply { response ->
                errorHandler.handle(response).parseable {
                    // use closes the response once the empty handler returns or throws.
                    response.use { startHandler.handle(it) }
                }
            }
        }
    }
}
