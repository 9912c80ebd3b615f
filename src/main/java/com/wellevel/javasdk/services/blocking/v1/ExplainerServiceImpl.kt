/*
 * Sends the three explainer requests through the client's HTTP client and offers them in two
 * forms. WithRawResponseImpl builds each request from the params and clientOptions, merges
 * per-call options with client defaults, executes it, and wraps the response with a shared error
 * handler and an empty body handler. ExplainerServiceImpl passes every call to a single lazily
 * created raw view and closes the response it gets back. Neither class changes its clientOptions
 * after construction; withOptions builds a new instance from clientOptions.toBuilder() instead.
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
import com.wellevel.javasdk.models.v1.explainers.ExplainerCreateParams
import com.wellevel.javasdk.models.v1.explainers.ExplainerHandleWebhookParams
import com.wellevel.javasdk.models.v1.explainers.ExplainerRetrieveParams

import java.util.function.Consumer

import kotlin.jvm.optionals.getOrNull

class ExplainerServiceImpl internal constructor(
    private val clientOptions: ClientOptions,
) : ExplainerService {

    /**
     * Created on first use and then reused for every call on this instance, so all delegated calls
     * share one error handler and one set of body handlers.
     */
    private val withRawResponse: ExplainerService.WithRawResponse by lazy {
        WithRawResponseImpl(clientOptions)
    }

    override fun withRawResponse(): ExplainerService.WithRawResponse = withRawResponse

    /**
     * The new service gets its own lazy raw view built from the modified options, so its calls
     * never go through this instance's raw view.
     */
    override fun withOptions(modifier: Consumer<ClientOptions.Builder>): ExplainerService =
        ExplainerServiceImpl(clientOptions.toBuilder().apply(modifier::accept).build())

    /**
     * This closes the raw response unread, so the blocking call returns nothing.
     */
    override fun create(params: ExplainerCreateParams, requestOptions: RequestOptions) {
        // post /api/v1/explainers/create
        withRawResponse().create(params, requestOptions).close()
    }

    /**
     * Before the close, the raw call runs the componentId check and passes the response through
     * errorHandler.
     */
    override fun retrieve(params: ExplainerRetrieveParams, requestOptions: RequestOptions) {
        // get /api/v1/explainers/component/{componentId}
        withRawResponse().retrieve(params, requestOptions).close()
    }

    override fun handleWebhook(
        params: ExplainerHandleWebhookParams,
        requestOptions: RequestOptions,
    ) {
        // post /api/v1/explainers/webhook
        withRawResponse().handleWebhook(params, requestOptions).close()
    }

    class WithRawResponseImpl internal constructor(private val clientOptions: ClientOptions) :
        ExplainerService.WithRawResponse {

        /**
         * Built once per raw view from the client's JSON mapper and applied to every response
         * before the endpoint's own handler sees it.
         */
        private val errorHandler: Handler<HttpResponse> =
            errorHandler(errorBodyHandler(clientOptions.jsonMapper))

        override fun withOptions(
            modifier: Consumer<ClientOptions.Builder>
        ): ExplainerService.WithRawResponse =
            ExplainerServiceImpl.WithRawResponseImpl(
                clientOptions.toBuilder().apply(modifier::accept).build()
            )

        /**
         * Typed as Void?, so parsing a create response gives the caller no value.
         */
        private val createHandler: Handler<Void?> = emptyHandler()

        override fun create(
            params: ExplainerCreateParams,
            requestOptions: RequestOptions,
        ): HttpResponse {
            // The path segments join onto the base URL as /api/v1/explainers/create, and the body
            // is params._body() serialized with the client's JSON mapper. The built request then
            // goes through prepare with clientOptions and params.
            val request =
                HttpRequest.builder()
                    .method(HttpMethod.POST)
                    .baseUrl(clientOptions.baseUrl())
                    .addPathSegments("api", "v1", "explainers", "create")
                    .body(json(clientOptions.jsonMapper, params._body()))
                    .build()
                    .prepare(clientOptions, params)
            // Per-call options are merged with defaults derived from clientOptions, and the merged
            // value shadows the parameter for the rest of the method.
            val requestOptions = requestOptions.applyDefaults(RequestOptions.from(clientOptions))
            // errorHandler sees the response first. The body handler runs only when the returned
            // response is parsed, and use closes the response once it has run.
            return clientOptions.httpClient.execute(request, requestOptions).let { response ->
                errorHandler.handle(response).parseable {
                    response.use { createHandler.handle(it) }
                }
            }
        }

        private val retrieveHandler: Handler<Void?> = emptyHandler()

        override fun retrieve(
            params: ExplainerRetrieveParams,
            requestOptions: RequestOptions,
        ): HttpResponse {
            // Fails before any request is built when componentId is absent, because _pathParam(0)
            // below supplies it as the last path segment.
            checkRequired("componentId", params.componentId().getOrNull())
            // For componentId abc this yields a GET on the base URL plus
            // /api/v1/explainers/component/abc, with no body.
            val request =
                HttpRequest.builder()
                    .method(HttpMethod.GET)
                    .baseUrl(clientOptions.baseUrl())
                    .addPathSegments(
                        "api",
                        "v1",
                        "explainers",
                        "component",
                        params._pathParam(0),
                    )
                    .build()
                    .prepare(clientOptions, params)
            val requestOptions = requestOptions.applyDefaults(RequestOptions.from(clientOptions))
            return clientOptions.httpClient.execute(request, requestOptions).let { response ->
                errorHandler.handle(response).parseable {
                    response.use { retrieveHandler.handle(it) }
                }
            }
        }

        private val handleWebhookHandler: Handler<Void?> = emptyHandler()

        override fun handleWebhook(
            params: ExplainerHandleWebhookParams,
            requestOptions: RequestOptions,
        ): HttpResponse {
            // Same shape as create, but posts to /api/v1/explainers/webhook.
            val request =
                HttpRequest.builder()
                    .method(HttpMethod.POST)
                    .baseUrl(clientOptions.baseUrl())
                    .addPathSegments("api", "v1", "explainers", "webhook")
                    .body(json(clientOptions.jsonMapper, params._body()))
                    .build()
                    .prepare(clientOptions, params)
            val requestOptions = requestOptions.applyDefaults(RequestOptions.from(clientOptions))
            // Uses the same order as create: errorHandler handles the response first, then the
            // empty webhook handler runs inside use when the response is parsed.
            return clientOptions.httpClient.execute(request, requestOptions).let { response ->
                errorHandler.handle(response).parseable {
                    response.use { handleWebhookHandler.handle(it) }
                }
            }
        }
    }
}
