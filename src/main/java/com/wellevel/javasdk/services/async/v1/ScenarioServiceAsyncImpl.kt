/*
 * Scenario operations over HTTP, returned as CompletableFuture values, plus access to component,
 * session and submission sub-services. The outer class forwards each call to its raw-response twin
 * and closes the response once the future completes, so callers of the plain methods see only
 * success or failure. The twin builds each request from ClientOptions (base URL, JSON mapper, HTTP
 * client) and merges per-call RequestOptions with client defaults. It then runs each response
 * through a shared error handler before a per-endpoint empty handler. withOptions derives a whole
 * new service over changed options, and sub-services are created lazily on first use.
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
import com.wellevel.javasdk.models.v1.scenarios.ScenarioCreateParams
import com.wellevel.javasdk.models.v1.scenarios.ScenarioDeleteParams
import com.wellevel.javasdk.models.v1.scenarios.ScenarioGetStatsParams
import com.wellevel.javasdk.models.v1.scenarios.ScenarioListParams
import com.wellevel.javasdk.models.v1.scenarios.ScenarioRetrieveParams
import com.wellevel.javasdk.models.v1.scenarios.ScenarioSubmitAnswerParams
import com.wellevel.javasdk.models.v1.scenarios.ScenarioUpdateParams
import com.wellevel.javasdk.services.async.v1.scenarios.ComponentServiceAsync
import com.wellevel.javasdk.services.async.v1.scenarios.ComponentServiceAsyncImpl
import com.wellevel.javasdk.services.async.v1.scenarios.SessionServiceAsync
import com.wellevel.javasdk.services.async.v1.scenarios.SessionServiceAsyncImpl
import com.wellevel.javasdk.services.async.v1.scenarios.SubmissionServiceAsync
import com.wellevel.javasdk.services.async.v1.scenarios.SubmissionServiceAsyncImpl
import java.util.concurrent.CompletableFuture
import java.util.function.Consumer
import kotlin.jvm.optionals.getOrNull

/**
 * The constructor is internal, so only code in the same module can create this class. This
 * service, its raw twin and every sub-service it creates share one ClientOptions, so they all use
 * the same base URL and HTTP client.
 */
class ScenarioServiceAsyncImpl internal constructor(private val clientOptions: ClientOptions) :
    ScenarioServiceAsync {

    /**
     * Created on first access and then reused. Kotlin's default lazy mode is synchronized, so
     * concurrent first calls still get a single instance, and every plain method goes through that
     * one object.
     */
    private val withRawResponse: ScenarioServiceAsync.WithRawResponse by lazy {
        WithRawResponseImpl(clientOptions)
    }

    /**
     * Built from this instance's clientOptions. Options changed by withOptions reach sub-services
     * only through the new instance that withOptions returns, never through these fields.
     */
    private val component: ComponentServiceAsync by lazy { ComponentServiceAsyncImpl(clientOptions) }

    private val sessions: SessionServiceAsync by lazy { SessionServiceAsyncImpl(clientOptions) }

    private val submissions: SubmissionServiceAsync by lazy { SubmissionServiceAsyncImpl(clientOptions) }

    override fun withRawResponse(): ScenarioServiceAsync.WithRawResponse = withRawResponse

    /**
     * Seeds a builder from the current options, lets the modifier edit it, and wraps the built
     * result in a new service. The clientOptions field here is a val and is left as it was, and
     * the new service starts with fresh lazy sub-services.
     */
    override fun withOptions(modifier: Consumer<ClientOptions.Builder>): ScenarioServiceAsync =
        ScenarioServiceAsyncImpl(clientOptions.toBuilder().apply(modifier::accept).build())

    override fun component(): ComponentServiceAsync = component

    override fun sessions(): SessionServiceAsync = sessions

    override fun submissions(): SubmissionServiceAsync = submissions

    /**
     * The raw response is closed as soon as it arrives, and the future completes with null. If the
     * raw call fails, thenAccept skips the close step and the returned future fails with the same
     * cause. Every plain method below follows this pattern.
     */
    override fun create(
        params: ScenarioCreateParams,
        requestOptions: RequestOptions,
    ): CompletableFuture<Void> =
        // post /api/v1/scenarios
        withRawResponse().create(params, requestOptions).thenAccept { it.close() }

    override fun retrieve(
        params: ScenarioRetrieveParams,
        requestOptions: RequestOptions,
    ): CompletableFuture<Void> =
        // get /api/v1/scenarios/{id}
        withRawResponse().retrieve(params, requestOptions).thenAccept { it.close() }

    override fun update(
        params: ScenarioUpdateParams,
        requestOptions: RequestOptions,
    ): CompletableFuture<Void> =
        // put /api/v1/scenarios/{id}
        withRawResponse().update(params, requestOptions).thenAccept { it.close() }

    override fun list(
        params: ScenarioListParams,
        requestOptions: RequestOptions,
    ): CompletableFuture<Void> =
        // get /api/v1/scenarios
        withRawResponse().list(params, requestOptions).thenAccept { it.close() }

    override fun delete(
        params: ScenarioDeleteParams,
        requestOptions: RequestOptions,
    ): CompletableFuture<Void> =
        // delete /api/v1/scenarios/{id}
        withRawResponse().delete(params, requestOptions).thenAccept { it.close() }

    override fun getStats(
        params: ScenarioGetStatsParams,
        requestOptions: RequestOptions,
    ): CompletableFuture<Void> =
        // get /api/v1/scenarios/{id}/stats
        withRawResponse().getStats(params, requestOptions).thenAccept { it.close() }

    override fun submitAnswer(
        params: ScenarioSubmitAnswerParams,
        requestOptions: RequestOptions,
    ): CompletableFuture<Void> =
        // post /api/v1/scenarios/{id}/submit
        withRawResponse().submitAnswer(params, requestOptions).thenAccept { it.close() }

    /**
     * Does the HTTP work for each scenario endpoint and returns a future of the HttpResponse
     * itself. The outer class closes whatever response this future delivers.
     */
    class WithRawResponseImpl internal constructor(private val clientOptions: ClientOptions) :
        ScenarioServiceAsync.WithRawResponse {

        /**
         * Built once per instance from the client's JSON mapper. It runs on the response of all
         * seven endpoints before any endpoint handler, so error handling is the same for each of
         * them.
         */
        private val errorHandler: Handler<HttpResponse> =
            errorHandler(errorBodyHandler(clientOptions.jsonMapper))

        /**
         * Raw twins of the sub-services, also lazy, so component(), sessions() and submissions()
         * on this object return the same instance on every call.
         */
        private val component: ComponentServiceAsync.WithRawResponse by lazy {
            ComponentServiceAsyncImpl.WithRawResponseImpl(clientOptions)
        }

        private val sessions: SessionServiceAsync.WithRawResponse by lazy {
            SessionServiceAsyncImpl.WithRawResponseImpl(clientOptions)
        }

        private val submissions: SubmissionServiceAsync.WithRawResponse by lazy {
            SubmissionServiceAsyncImpl.WithRawResponseImpl(clientOptions)
        }

        /**
         * Same copy-and-modify step as the outer withOptions, but it returns only a new
         * raw-response service, without the outer plain-method wrapper.
         */
        override fun withOptions(
            modifier: Consumer<ClientOptions.Builder>
        ): ScenarioServiceAsync.WithRawResponse =
            WithRawResponseImpl(clientOptions.toBuilder().apply(modifier::accept).build())

        override fun component(): ComponentServiceAsync.WithRawResponse = component

        override fun sessions(): SessionServiceAsync.WithRawResponse = sessions

        override fun submissions(): SubmissionServiceAsync.WithRawResponse = submissions

        /**
         * Each endpoint keeps its own empty handler of type Void?, so none of these endpoints
         * yields a parsed body value.
         */
        private val createHandler: Handler<Void?> = emptyHandler()

        override fun create(
            params: ScenarioCreateParams,
            requestOptions: RequestOptions,
        ): CompletableFuture<HttpResponse> {
            // No id check here: the path is fixed, and params supply the JSON body, serialized
            // with the client's mapper.
            val request =
                HttpRequest.builder()
                    .method(HttpMethod.POST)
                    .baseUrl(clientOptions.baseUrl())
                    .addPathSegments("api", "v1", "scenarios")
                    .body(json(clientOptions.jsonMapper, params._body()))
                    .build()
                    .prepare(clientOptions, params)
            // Shadows the parameter, so the HTTP call sees only the per-call options merged with
            // defaults derived from clientOptions.
            val requestOptions = requestOptions.applyDefaults(RequestOptions.from(clientOptions))
            // The error handler runs on the response first. The block passed to parseable then
            // runs the empty handler inside use, which closes the response after that handler
            // returns or throws.
            return clientOptions.httpClient.executeAsync(request, requestOptions).thenApply { response ->
                errorHandler.handle(response).parseable {
                    response.use { createHandler.handle(it) }
                }
            }
        }

        private val retrieveHandler: Handler<Void?> = emptyHandler()

        override fun retrieve(
            params: ScenarioRetrieveParams,
            requestOptions: RequestOptions,
        ): CompletableFuture<HttpResponse> {
            // checkRequired runs before the request is built and outside the future, so anything
            // it raises for a missing id reaches the caller directly, not through the returned
            // future. update, delete, getStats and submitAnswer keep the same order.
            checkRequired("id", params.id().getOrNull())
            // _pathParam(0) supplies the segment after api, v1 and scenarios. If it yields 42, the
            // path is api/v1/scenarios/42.
            val request =
                HttpRequest.builder()
                    .method(HttpMethod.GET)
                    .baseUrl(clientOptions.baseUrl())
                    .addPathSegments("api", "v1", "scenarios", params._pathParam(0))
                    .build()
                    .prepare(clientOptions, params)
            val requestOptions = requestOptions.applyDefaults(RequestOptions.from(clientOptions))
            return clientOptions.httpClient.executeAsync(request, requestOptions).thenApply { response ->
                errorHandler.handle(response).parseable {
                    response.use { retrieveHandler.handle(it) }
                }
            }
        }

        private val updateHandler: Handler<Void?> = emptyHandler()

        override fun update(
            params: ScenarioUpdateParams,
            requestOptions: RequestOptions,
        ): CompletableFuture<HttpResponse> {
            // Same check and path as retrieve, but sent as PUT with a JSON body built from params.
            checkRequired("id", params.id().getOrNull())
            val request =
                HttpRequest.builder()
                    .method(HttpMethod.PUT)
                    .baseUrl(clientOptions.baseUrl())
                    .addPathSegments("api", "v1", "scenarios", params._pathParam(0))
                    .body(json(clientOptions.jsonMapper, params._body()))
                    .build()
                    .prepare(clientOptions, params)
            val requestOptions = requestOptions.applyDefaults(RequestOptions.from(clientOptions))
            return clientOptions.httpClient.executeAsync(request, requestOptions).thenApply { response ->
                errorHandler.handle(response).parseable {
                    response.use { updateHandler.handle(it) }
                }
            }
        }

        private val listHandler: Handler<Void?> = emptyHandler()

        override fun list(
            params: ScenarioListParams,
            requestOptions: RequestOptions,
        ): CompletableFuture<HttpResponse> {
            // list sends no body and no path parameter, so whatever ScenarioListParams holds
            // reaches the request only through prepare.
            val request =
                HttpRequest.builder()
                    .method(HttpMethod.GET)
                    .baseUrl(clientOptions.baseUrl())
                    .addPathSegments("api", "v1", "scenarios")
                    .build()
                    .prepare(clientOptions, params)
            val requestOptions = requestOptions.applyDefaults(RequestOptions.from(clientOptions))
            return clientOptions.httpClient.executeAsync(request, requestOptions).thenApply { response ->
                errorHandler.handle(response).parseable {
                    response.use { listHandler.handle(it) }
                }
            }
        }

        private val deleteHandler: Handler<Void?> = emptyHandler()

        override fun delete(
            params: ScenarioDeleteParams,
            requestOptions: RequestOptions,
        ): CompletableFuture<HttpResponse> {
            // Uses the same path as retrieve and update. Only the method differs, and no body is
            // attached.
            checkRequired("id", params.id().getOrNull())
            val request =
                HttpRequest.builder()
                    .method(HttpMethod.DELETE)
                    .baseUrl(clientOptions.baseUrl())
                    .addPathSegments("api", "v1", "scenarios", params._pathParam(0))
                    .build()
                    .prepare(clientOptions, params)
            val requestOptions = requestOptions.applyDefaults(RequestOptions.from(clientOptions))
            return clientOptions.httpClient.executeAsync(request, requestOptions).thenApply { response ->
                errorHandler.handle(response).parseable {
                    response.use { deleteHandler.handle(it) }
                }
            }
        }

        private val getStatsHandler: Handler<Void?> = emptyHandler()

        override fun getStats(
            params: ScenarioGetStatsParams,
            requestOptions: RequestOptions,
        ): CompletableFuture<HttpResponse> {
            checkRequired("id", params.id().getOrNull())
            // A trailing segment follows the id, so an id of 42 gives api/v1/scenarios/42/stats.
            val request =
                HttpRequest.builder()
                    .method(HttpMethod.GET)
                    .baseUrl(clientOptions.baseUrl())
                    .addPathSegments("api", "v1", "scenarios", params._pathParam(0), "stats")
                    .build()
                    .prepare(clientOptions, params)
            val requestOptions = requestOptions.applyDefaults(RequestOptions.from(clientOptions))
            return clientOptions.httpClient.executeAsync(request, requestOptions).thenApply { response ->
                errorHandler.handle(response).parseable {
                    response.use { getStatsHandler.handle(it) }
                }
            }
        }

        private val submitAnswerHandler: Handler<Void?> = emptyHandler()

        override fun submitAnswer(
            params: ScenarioSubmitAnswerParams,
            requestOptions: RequestOptions,
        ): CompletableFuture<HttpResponse> {
            checkRequired("id", params.id().getOrNull())
            // Unlike the stats GET, this POST always serializes params._body() as JSON, and its
            // path ends in submit after the id.
            val request =
                HttpRequest.builder()
                    .method(HttpMethod.POST)
                    .baseUrl(clientOptions.baseUrl())
                    .addPathSegments("api", "v1", "scenarios", params._pathParam(0), "submit")
                    .body(json(clientOptions.jsonMapper, params._body()))
                    .build()
                    .prepare(clientOptions, params)
            val requestOptions = requestOptions.applyDefaults(RequestOptions.from(clientOptions))
            return clientOptions.httpClient.executeAsync(request, requestOptions).thenApply { response ->
                errorHandler.handle(response).parseable {
                    response.use { submitAnswerHandler.handle(it) }
                }
            }
        }
    }
}
