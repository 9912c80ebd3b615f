/*
 * Wraps the embed endpoints for theme, health check and verify as blocking calls in two layers
 * that share one ClientOptions. EmbedServiceImpl forwards each call to a lazily created
 * WithRawResponseImpl. That raw layer builds a fixed-path GET request, merges request options with
 * client defaults, executes it and passes the response through a shared error handler before an
 * empty body handler. None of the three endpoints yields a typed value, so the outer layer closes
 * each response it gets back. Both layers also hand the same options to the nested component
 * service.
 */
package com.wellevel.javasdk.services.blocking.v1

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
import com.wellevel.javasdk.services.blocking.v1.embed.ComponentService
import com.wellevel.javasdk.services.blocking.v1.embed.ComponentServiceImpl
import java.util.function.Consumer

class EmbedServiceImpl internal constructor(private val clientOptions: ClientOptions) :
    EmbedService {

    /**
     * Created on first access and then reused, so every call on this instance goes through one
     * raw-response object and its prebuilt handlers.
     */
    private val withRawResponse: EmbedService.WithRawResponse by lazy {
        WithRawResponseImpl(clientOptions)
    }

    /**
     * Lazily built component service bound to this instance's clientOptions; a service returned by
     * withOptions gets its own.
     */
    private val component: ComponentService by lazy { ComponentServiceImpl(clientOptions) }

    override fun withRawResponse(): EmbedService.WithRawResponse = withRawResponse

    /**
     * Returns a new service built from options produced by running modifier on a builder seeded
     * from clientOptions; this instance keeps its own field and lazily built children.
     */
    override fun withOptions(modifier: Consumer<ClientOptions.Builder>): EmbedService =
        EmbedServiceImpl(clientOptions.toBuilder().apply(modifier::accept).build())

    override fun component(): ComponentService = component

    override fun getTheme(params: EmbedGetThemeParams, requestOptions: RequestOptions) {
        // get /api/v1/embed/theme
        withRawResponse().getTheme(params, requestOptions).close()
    }

    override fun healthCheck(params: EmbedHealthCheckParams, requestOptions: RequestOptions) {
        // get /api/v1/embed/health
        withRawResponse().healthCheck(params, requestOptions).close()
    }

    override fun verify(params: EmbedVerifyParams, requestOptions: RequestOptions) {
        // get /api/v1/embed/verify
        withRawResponse().verify(params, requestOptions).close()
    }

    class WithRawResponseImpl internal constructor(private val clientOptions: ClientOptions) :
        EmbedService.WithRawResponse {

        /**
         * Built once per instance from the client's JSON mapper; each method calls it on the
         * response first and chains parseable onto its result.
         */
        private val errorHandler: Handler<HttpResponse> =
            errorHandler(errorBodyHandler(clientOptions.jsonMapper))

        private val component: ComponentService.WithRawResponse by lazy {
            ComponentServiceImpl.WithRawResponseImpl(clientOptions)
        }

        override fun withOptions(
            modifier: Consumer<ClientOptions.Builder>
        ): EmbedService.WithRawResponse =
            WithRawResponseImpl(clientOptions.toBuilder().apply(modifier::accept).build())

        override fun component(): ComponentService.WithRawResponse = component

        /**
         * Typed as Void?, so getTheme exposes no decoded value, only the HttpResponse.
         */
        private val getThemeHandler: Handler<Void?> = emptyHandler()

        override fun getTheme(
            params: EmbedGetThemeParams,
            requestOptions: RequestOptions,
        ): HttpResponse {
            // The path is fixed, so params do not shape the URL; prepare receives clientOptions
            // and params only after build, so anything it adds lands on the finished request.
            val request =
                HttpRequest.builder()
                    .method(HttpMethod.GET)
                    .baseUrl(clientOptions.baseUrl())
                    .addPathSegments("api", "v1", "embed", "theme")
                    .build()
                    .prepare(clientOptions, params)
            // Merges per-call options with defaults from clientOptions; the local shadows the
            // parameter, so execute below only sees the merged value.
            val requestOptions = requestOptions.applyDefaults(RequestOptions.from(clientOptions))
            return clientOptions.httpClient.execute(request, requestOptions).let { response ->
                errorHandler.handle(response).parseable {
                    // use closes the response after the empty handler runs, including when that
                    // handler throws.
                    response.use { getThemeHandler.handle(it) }
                }
            }
        }

        private val healthCheckHandler: Handler<Void?> = emptyHandler()

        override fun healthCheck(
            params: EmbedHealthCheckParams,
            requestOptions: RequestOptions,
        ): HttpResponse {
            // Same construction as getTheme; only the last path segment differs, giving
            // api/v1/embed/health.
            val request =
                HttpRequest.builder()
                    .method(HttpMethod.GET)
                    .baseUrl(clientOptions.baseUrl())
                    .addPathSegments("api", "v1", "embed", "health")
                    .build()
                    .prepare(clientOptions, params)
            val requestOptions = requestOptions.applyDefaults(RequestOptions.from(clientOptions))
            return clientOptions.httpClient.execute(request, requestOptions).let { response ->
                errorHandler.handle(response).parseable {
                    response.use { healthCheckHandler.handle(it) }
                }
            }
        }

        private val verifyHandler: Handler<Void?> = emptyHandler()

        override fun verify(
            params: EmbedVerifyParams,
            requestOptions: RequestOptions,
        ): HttpResponse {
            // Same fixed-path GET shape, ending in the verify segment; no path parameter, so there
            // is no required-value check.
            val request =
                HttpRequest.builder()
                    .method(HttpMethod.GET)
                    .baseUrl(clientOptions.baseUrl())
                    .addPathSegments("api", "v1", "embed", "verify")
                    .build()
                    .prepare(clientOptions, params)
            val requestOptions = requestOptions.applyDefaults(RequestOptions.from(clientOptions))
            return clientOptions.httpClient.execute(request, requestOptions).let { response ->
                errorHandler.handle(response).parseable {
                    response.use { verifyHandler.handle(it) }
                }
            }
        }
    }
}
