/*
 * Calls three explainer endpoints asynchronously: a JSON POST to create, a GET keyed by
 * componentId, and a JSON POST for webhooks. Each outer method passes the call to a lazily created
 * WithRawResponseImpl, closes the HttpResponse it returns and completes with null. In the raw
 * layer, each method builds its request from the base URL and fixed segments, prepares it with
 * params and client options, and merges per-call options with client defaults. The response passes
 * through the shared error handler before an empty handler consumes and closes it, so no body is
 * mapped to a model.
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
import com.wellevel.javasdk.models.v1.explainers.ExplainerCreateParams
import com.wellevel.javasdk.models.v1.explainers.ExplainerHandleWebhookParams
import com.wellevel.javasdk.models.v1.explainers.ExplainerRetrieveParams
import java.util.concurrent.CompletableFuture
import java.util.function.Consumer
import kotlin.jvm.optionals.getOrNull

class ExplainerServiceAsyncImpl internal constructor(private val clientOptions: ClientOptions) :
    ExplainerServiceAsync {

    /**
     * Built on first use and then shared by all three outer methods of this instance.
     */
    private val withRawResponse: ExplainerServiceAsync.WithRawResponse by lazy {
        WithRawResponseImpl(clientOptions)
    }

    override fun withRawResponse(): ExplainerServiceAsync.WithRawResponse = withRawResponse

    /**
     * Copies the current options into a builder, applies the modifier and wraps the result in a
     * new service; this instance is left with its own options.
     */
    override fun withOptions(modifier: Consumer<ClientOptions.Builder>): ExplainerServiceAsync =
        ExplainerServiceAsyncImpl(clientOptions.toBuilder().apply(modifier::accept).build())

    override fun create(
        params: ExplainerCreateParams,
        requestOptions: RequestOptions,
    ): CompletableFuture<Void?> =
        // post /api/v1/explainers/create
        withRawResponse().create(params, requestOptions).thenAccept { it.close() }

    /**
     * The componentId check lives in the raw layer, so this method gains it through delegation.
     */
    override fun retrieve(
        params: ExplainerRetrieveParams,
        requestOptions: RequestOptions,
    ): CompletableFuture<Void?> =
        // get /api/v1/explainers/component/{componentId}
        withRawResponse().retrieve(params, requestOptions).thenAccept { it.close() }

    override fun handleWebhook(
        params: ExplainerHandleWebhookParams,
        requestOptions: RequestOptions,
    ): CompletableFuture<Void?> =
        // post /api/v1/explainers/webhook
        withRawResponse().handleWebhook(params, requestOptions).thenAccept { it.close() }

    class WithRawResponseImpl internal constructor(private val clientOptions: ClientOptions) :
        ExplainerServiceAsync.WithRawResponse {

        /**
         * Built once from the client's jsonMapper when the raw layer is constructed, and applied
         * to every response before the endpoint's handler.
         */
        private val errorHandler: Handler<HttpResponse> =
            errorHandler(errorBodyHandler(clientOptions.jsonMapper))

        override fun withOptions(
            modifier: Consumer<ClientOptions.Builder>
        ): ExplainerServiceAsync.WithRawResponse =
            ExplainerServiceAsyncImpl.WithRawResponseImpl(
                clientOptions.toBuilder().apply(modifier::accept).build()
            )

        /**
         * An empty handler, so create returns the response itself and no model is decoded.
         */
        private val createHandler: Handler<Void?> = emptyHandler()

        override fun create(
            params: ExplainerCreateParams,
            requestOptions: RequestOptions,
        ): CompletableFuture<HttpResponse> {
            // The JSON body is params._body() serialised with the client's jsonMapper, set before
            // build so that prepare sees the finished request.
            val request =
                HttpRequest.builder()
                    .method(HttpMethod.POST)
                    .baseUrl(clientOptions.baseUrl())
                    .addPathSegments("api", "v1", "explainers", "create")
                    .body(json(clientOptions.jsonMapper, params._body()))
                    .build()
                    .prepare(clientOptions, params)
            // Shadows the parameter so executeAsync gets per-call settings backed by client
            // defaults.
            val requestOptions = requestOptions.applyDefaults(RequestOptions.from(clientOptions))
            return clientOptions.httpClient
                .executeAsync(request, requestOptions)
                .thenApply { response ->
                    errorHandler.handle(response).parseable {
                        // use closes the response once the empty handler finishes, including when
                        // it throws.
                        response.use { createHandler.handle(it) }
                    }
                }
        }

        private val retrieveHandler: Handler<Void?> = emptyHandler()

        override fun retrieve(
            params: ExplainerRetrieveParams,
            requestOptions: RequestOptions,
        ): CompletableFuture<HttpResponse> {
            // checkRequired runs on the calling thread before any future exists, so anything it
            // raises reaches the caller directly rather than through the future. The last path
            // segment is params._pathParam(0); if that yields c42, the request goes to
            // api/v1/explainers/component/c42.
            checkRequired("componentId", params.componentId().getOrNull())
            val request =
                HttpRequest.builder()
                    .method(HttpMethod.GET)
                    .baseUrl(clientOptions.baseUrl())
                    .addPathSegments("api", "v1", "explainers", "component", params._pathParam(0))
                    .build()
                    .prepare(clientOptions, params)
            val requestOptions = requestOptions.applyDefaults(RequestOptions.from(clientOptions))
            return clientOptions.httpClient
                .executeAsync(request, requestOptions)
                .thenApply { response ->
                    errorHandler.handle(response).parseable {
                        response.use { retrieveHandler.handle(it) }
                    }
                }
        }

        private val handleWebhookHandler: Handler<Void?> = emptyHandler()

        override fun handleWebhook(
            params: ExplainerHandleWebhookParams,
            requestOptions: RequestOptions,
        ): CompletableFuture<HttpResponse> {
            // Same shape as create: a JSON body from params._body(), with only the final segment
            // changed to webhook.
            val request =
                HttpRequest.builder()
                    .method(HttpMethod.POST)
                    .baseUrl(clientOptions.baseUrl())
                    .addPathSegments("api", "v1", "explainers", "webhook")
                    .body(json(clientOptions.jsonMapper, params._body()))
                    .build()
                    .prepare(clientOptions, params)
            val requestOptions = requestOptions.applyDefaults(RequestOptions.from(clientOptions))
            return clientOptions.httpClient
                .executeAsync(request, requestOptions)
                .thenApply { response ->
                    errorHandler.handle(response).parseable {
                        // Closing through use releases the response even though nothing is read
                        // from it.
                        response.use { handleWebhookHandler.handle(it) }
                    }
                }
        }
    }
}
