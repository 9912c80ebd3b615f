/*
 * Calls three embed GET endpoints (theme, health and verify) asynchronously and keeps none of
 * their bodies. Each outer method passes the call to a lazily built WithRawResponseImpl, then
 * closes the HttpResponse it gets back, so the caller's future completes with null. The raw layer
 * builds each request from the client's base URL plus fixed path segments and merges per-call
 * options with client defaults. It runs the response through the shared error handler, and an
 * empty handler then consumes and closes it. Both layers also expose a component service, built
 * lazily from the same ClientOptions.
 */
package com.wellevel.javasdk.services.async.v1

import com.wellevel.javasdk.core.ClientOptions
import com.wellevel.javasdk.core.RequestOptions
import com.wellevel.javasdk.core.handlers.emptyHandler
import com.wellevel.javasdk.core.handlers.errorBodyHandler
import com.wellevel.javasdk.core.handlers.errorHandler
import com.wellevel.javasdk.core.http.HttpMethod
import com.wellevel.javasdk.core.http.HttpRequest
import com.wellevel.javasdk.core.http.HttpResponse
import com.wellevel.javasdk.core.http.HttpResponse.Handler
import com.wellevel.javasdk.core.http.parseable
import com.wellevel.javasdk.core.prepare
import com.wellevel.javasdk.models.v1.embed.EmbedGetThemeParams
import com.wellevel.javasdk.models.v1.embed.EmbedHealthCheckParams
import com.wellevel.javasdk.models.v1.embed.EmbedVerifyParams
import com.wellevel.javasdk.services.async.v1.embed.ComponentServiceAsync
import com.wellevel.javasdk.services.async.v1.embed.ComponentServiceAsyncImpl
import java.util.concurrent.CompletableFuture
import java.util.function.Consumer

class EmbedServiceAsyncImpl internal constructor(private val clientOptions: ClientOptions) :
    EmbedServiceAsync {

    /**
     * Created on first access and reused after that, so each service instance owns at most one
     * raw-response layer, bound to this instance's ClientOptions.
     */
    private val withRawResponse: EmbedServiceAsync.WithRawResponse by lazy {
        WithRawResponseImpl(clientOptions)
    }

    private val component: ComponentServiceAsync by lazy {
        ComponentServiceAsyncImpl(clientOptions)
    }

    override fun withRawResponse(): EmbedServiceAsync.WithRawResponse = withRawResponse

    /**
     * Returns a new service built from a modified copy of the options; this instance keeps its own
     * clientOptions, and the new one builds its own lazy members.
     */
    override fun withOptions(modifier: Consumer<ClientOptions.Builder>): EmbedServiceAsync =
        EmbedServiceAsyncImpl(clientOptions.toBuilder().apply(modifier::accept).build())

    /**
     * Lazily built like withRawResponse, so repeated calls return the same component service.
     */
    override fun component(): ComponentServiceAsync = component

    /**
     * The raw response is closed here because the caller never receives it. If the raw future
     * fails, this future fails with the same cause and close is never reached.
     */
    override fun getTheme(
        params: EmbedGetThemeParams,
        requestOptions: RequestOptions,
    ): CompletableFuture<Void?> =
        // get /api/v1/embed/theme
        withRawResponse().getTheme(params, requestOptions).thenAccept { it.close() }

    override fun healthCheck(
        params: EmbedHealthCheckParams,
        requestOptions: RequestOptions,
    ): CompletableFuture<Void?> =
        // get /api/v1/embed/health
        withRawResponse().healthCheck(params, requestOptions).thenAccept { it.close() }

    override fun verify(
        params: EmbedVerifyParams,
        requestOptions: RequestOptions,
    ): CompletableFuture<Void?> =
        // get /api/v1/embed/verify
        withRawResponse().verify(params, requestOptions).thenAccept { it.close() }

    class WithRawResponseImpl internal constructor(private val clientOptions: ClientOptions) :
        EmbedServiceAsync.WithRawResponse {

        /**
         * Shared by every endpoint in this class and built once at construction from the client's
         * jsonMapper; each response passes through it before the endpoint's own handler runs.
         */
        private val errorHandler: Handler<HttpResponse> =
            errorHandler(errorBodyHandler(clientOptions.jsonMapper))

        private val component: ComponentServiceAsync.WithRawResponse by lazy {
            ComponentServiceAsyncImpl.WithRawResponseImpl(clientOptions)
        }

        override fun withOptions(
            modifier: Consumer<ClientOptions.Builder>
        ): EmbedServiceAsync.WithRawResponse =
            WithRawResponseImpl(clientOptions.toBuilder().apply(modifier::accept).build())

        override fun component(): ComponentServiceAsync.WithRawResponse = component

        /**
         * emptyHandler maps no body to a model, which is why the raw method's future carries a
         * plain HttpResponse and not an HttpResponseFor.
         */
        private val getThemeHandler: Handler<Void?> = emptyHandler()

        override fun getTheme(
            params: EmbedGetThemeParams,
            requestOptions: RequestOptions,
        ): CompletableFuture<HttpResponse> {
            // prepare(clientOptions, params) runs after build, so whatever it adds comes from
            // params and client options rather than from the builder chain.
            val request =
                HttpRequest.builder()
                    .method(HttpMethod.GET)
                    .baseUrl(clientOptions.baseUrl())
                    .addPathSegments("api", "v1", "embed", "theme")
                    .build()
                    .prepare(clientOptions, params)
            // This local shadows the parameter, so the HTTP call sees the per-call values with
            // client defaults filling any gaps.
            val requestOptions = requestOptions.applyDefaults(RequestOptions.from(clientOptions))
            return clientOptions.httpClient.executeAsync(request, requestOptions).thenApply {
                response ->
                errorHandler.handle(response).parseable {
                    // use closes the response whether the handler returns or throws, so the body
                    // is released in both cases.
                    response.use { getThemeHandler.handle(it) }
                }
            }
        }

        private val healthCheckHandler: Handler<Void?> = emptyHandler()

        /**
         * Follows the same flow as getTheme; only the last path segment differs.
         */
        override fun healthCheck(
            params: EmbedHealthCheckParams,
            requestOptions: RequestOptions,
        ): CompletableFuture<HttpResponse> {
            val request =
                HttpRequest.builder()
                    .method(HttpMethod.GET)
                    .baseUrl(clientOptions.baseUrl())
                    .addPathSegments("api", "v1", "embed", "health")
                    .build()
                    .prepare(clientOptions, params)
            val requestOptions = requestOptions.applyDefaults(RequestOptions.from(clientOptions))
            return clientOptions.httpClient.executeAsync(request, requestOptions).thenApply {
                response ->
                errorHandler.handle(response).parseable {
                    response.use { healthCheckHandler.handle(it) }
                }
            }
        }

        private val verifyHandler: Handler<Void?> = emptyHandler()

        /**
         * Follows the same flow as getTheme, ending in the verify segment.
         */
        override fun verify(
            params: EmbedVerifyParams,
            requestOptions: RequestOptions,
        ): CompletableFuture<HttpResponse> {
            val request =
                HttpRequest.builder()
                    .method(HttpMethod.GET)
                    .baseUrl(clientOptions.baseUrl())
                    .addPathSegments("api", "v1", "embed", "verify")
                    .build()
                    .prepare(clientOptions, params)
            val requestOptions = requestOptions.applyDefaults(RequestOptions.from(clientOptions))
            return clientOptions.httpClient.executeAsync(request, requestOptions).thenApply {
                response ->
                errorHandler.handle(response).parseable {
                    response.use { verifyHandler.handle(it) }
                }
            }
        }
    }
}
