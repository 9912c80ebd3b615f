/*
 * Wraps seven flashcard endpoints in an asynchronous API. Three of them (batchProcess,
 * getAlgorithm and getTypes) decode JSON into response models, and the other four only confirm
 * that the call succeeded. Outer methods delegate to a lazily built WithRawResponseImpl. For typed
 * endpoints they return the parsed model, and for untyped ones they close the response and
 * complete with null. In the raw layer, each call checks componentId when the path needs one and
 * builds and prepares the request. It then merges per-call options with client defaults and sends
 * the response through the shared error handler before the endpoint's handler. Typed results are
 * validated only when responseValidation is enabled.
 */
package com.wellevel.javasdk.services.async.v1

import com.wellevel.javasdk.core.ClientOptions
import com.wellevel.javasdk.core.RequestOptions
import com.wellevel.javasdk.core.checkRequired
import com.wellevel.javasdk.core.handlers.emptyHandler
import com.wellevel.javasdk.core.handlers.errorBodyHandler
import com.wellevel.javasdk.core.handlers.errorHandler
import com.wellevel.javasdk.core.handlers.jsonHandler
import com.wellevel.javasdk.core.http.HttpMethod
import com.wellevel.javasdk.core.http.HttpRequest
import com.wellevel.javasdk.core.http.HttpResponse
import com.wellevel.javasdk.core.http.HttpResponse.Handler
import com.wellevel.javasdk.core.http.HttpResponseFor
import com.wellevel.javasdk.core.http.json
import com.wellevel.javasdk.core.http.parseable
import com.wellevel.javasdk.core.prepare
import com.wellevel.javasdk.models.v1.flashcards.FlashcardBatchProcessParams
import com.wellevel.javasdk.models.v1.flashcards.FlashcardBatchProcessResponse
import com.wellevel.javasdk.models.v1.flashcards.FlashcardGetAlgorithmParams
import com.wellevel.javasdk.models.v1.flashcards.FlashcardGetAlgorithmResponse
import com.wellevel.javasdk.models.v1.flashcards.FlashcardGetAllParams
import com.wellevel.javasdk.models.v1.flashcards.FlashcardGetDueParams
import com.wellevel.javasdk.models.v1.flashcards.FlashcardGetStatsParams
import com.wellevel.javasdk.models.v1.flashcards.FlashcardGetTypesParams
import com.wellevel.javasdk.models.v1.flashcards.FlashcardGetTypesResponse
import com.wellevel.javasdk.models.v1.flashcards.FlashcardRateParams
import java.util.concurrent.CompletableFuture
import java.util.function.Consumer
import kotlin.jvm.optionals.getOrNull

class FlashcardServiceAsyncImpl internal constructor(private val clientOptions: ClientOptions) :
    FlashcardServiceAsync {

    /**
     * Created on first access and kept for the life of this instance, so all outer calls share one
     * raw layer.
     */
    private val withRawResponse: FlashcardServiceAsync.WithRawResponse by lazy {
        WithRawResponseImpl(clientOptions)
    }

    override fun withRawResponse(): FlashcardServiceAsync.WithRawResponse = withRawResponse

    /**
     * Yields an independent service over a modified copy of the options; the current instance
     * keeps its own clientOptions.
     */
    override fun withOptions(modifier: Consumer<ClientOptions.Builder>): FlashcardServiceAsync =
        FlashcardServiceAsyncImpl(clientOptions.toBuilder().apply(modifier::accept).build())

    /**
     * parse() turns the raw HttpResponseFor into the model, so callers see only the decoded
     * FlashcardBatchProcessResponse.
     */
    override fun batchProcess(
        params: FlashcardBatchProcessParams,
        requestOptions: RequestOptions,
    ): CompletableFuture<FlashcardBatchProcessResponse> =
        // post /api/v1/flashcards/{componentId}/batch
        withRawResponse().batchProcess(params, requestOptions).thenApply { it.parse() }

    override fun getAlgorithm(
        params: FlashcardGetAlgorithmParams,
        requestOptions: RequestOptions,
    ): CompletableFuture<FlashcardGetAlgorithmResponse> =
        // get /api/v1/flashcards/algorithm
        withRawResponse().getAlgorithm(params, requestOptions).thenApply { it.parse() }

    /**
     * Untyped endpoints, here and in getDue, getStats and rate, close the raw response and
     * complete with null; a failed raw future skips the close and fails this one.
     */
    override fun getAll(
        params: FlashcardGetAllParams,
        requestOptions: RequestOptions,
    ): CompletableFuture<Void> =
        // get /api/v1/flashcards/{componentId}/all
        withRawResponse().getAll(params, requestOptions).thenAccept { it.close() }

    override fun getDue(
        params: FlashcardGetDueParams,
        requestOptions: RequestOptions,
    ): CompletableFuture<Void> =
        // get /api/v1/flashcards/{componentId}/due
        withRawResponse().getDue(params, requestOptions).thenAccept { it.close() }

    override fun getStats(
        params: FlashcardGetStatsParams,
        requestOptions: RequestOptions,
    ): CompletableFuture<Void> =
        // get /api/v1/flashcards/{componentId}/stats
        withRawResponse().getStats(params, requestOptions).thenAccept { it.close() }

    override fun getTypes(
        params: FlashcardGetTypesParams,
        requestOptions: RequestOptions,
    ): CompletableFuture<FlashcardGetTypesResponse> =
        // get /api/v1/flashcards/types
        withRawResponse().getTypes(params, requestOptions).thenApply { it.parse() }

    override fun rate(
        params: FlashcardRateParams,
        requestOptions: RequestOptions,
    ): CompletableFuture<Void> =
        // post /api/v1/flashcards/{componentId}/rate
        withRawResponse().rate(params, requestOptions).thenAccept { it.close() }

    /**
     * Holds one handler per endpoint plus the shared error handler, all built at construction from
     * this instance's ClientOptions; Kotlin runs these property initialisers in declaration order.
     */
    class WithRawResponseImpl internal constructor(private val clientOptions: ClientOptions) :
        FlashcardServiceAsync.WithRawResponse {

        /**
         * Applied first to every response in this class, before any endpoint handler decodes the
         * body.
         */
        private val errorHandler: Handler<HttpResponse> =
            errorHandler(errorBodyHandler(clientOptions.jsonMapper))

        /**
         * Builds a separate raw layer from a modified copy of the options, with its own handlers
         * built from the new jsonMapper.
         */
        override fun withOptions(
            modifier: Consumer<ClientOptions.Builder>
        ): FlashcardServiceAsync.WithRawResponse =
            WithRawResponseImpl(clientOptions.toBuilder().apply(modifier::accept).build())

        /**
         * Decodes the body with the client's jsonMapper; one instance serves every batchProcess
         * call on this object.
         */
        private val batchProcessHandler: Handler<FlashcardBatchProcessResponse> =
            jsonHandler<FlashcardBatchProcessResponse>(clientOptions.jsonMapper)

        override fun batchProcess(
            params: FlashcardBatchProcessParams,
            requestOptions: RequestOptions,
        ): CompletableFuture<HttpResponseFor<FlashcardBatchProcessResponse>> {
            // Runs before the request is built, so a missing componentId is raised on the calling
            // thread before anything is sent.
            checkRequired("componentId", params.componentId().getOrNull())
            // params._pathParam(0) is the third segment: if it yields c42, the request is a POST
            // to api/v1/flashcards/c42/batch with params._body() as the JSON payload.
            val request =
                HttpRequest.builder()
                    .method(HttpMethod.POST)
                    .baseUrl(clientOptions.baseUrl())
                    .addPathSegments("api", "v1", "flashcards", params._pathParam(0), "batch")
                    .body(json(clientOptions.jsonMapper, params._body()))
                    .build()
                    .prepare(clientOptions, params)
            // The local requestOptions shadows the parameter, and the validation flag below is
            // read from this merged value.
            val requestOptions = requestOptions.applyDefaults(RequestOptions.from(clientOptions))
            return clientOptions.httpClient.executeAsync(request, requestOptions).thenApply { response ->
                errorHandler.handle(response).parseable {
                    // use closes the response after the JSON is decoded, and the decoded model is
                    // what also receives. Validation runs inside the parseable block, after
                    // decoding.
                    response.use { batchProcessHandler.handle(it) }.also {
                        // validate() is called only when the merged responseValidation is true;
                        // the !! requires that flag to be non-null after defaults are applied.
                        if (requestOptions.responseValidation!!) it.validate()
                    }
                }
            }
        }

        /**
         * Reused for every getAlgorithm call and built from the jsonMapper that this instance
         * captured at construction.
         */
        private val getAlgorithmHandler: Handler<FlashcardGetAlgorithmResponse> =
            jsonHandler<FlashcardGetAlgorithmResponse>(clientOptions.jsonMapper)

        override fun getAlgorithm(
            params: FlashcardGetAlgorithmParams,
            requestOptions: RequestOptions,
        ): CompletableFuture<HttpResponseFor<FlashcardGetAlgorithmResponse>> {
            // The path is fixed, so unlike the componentId endpoints there is no checkRequired
            // step before building.
            val request =
                HttpRequest.builder()
                    .method(HttpMethod.GET)
                    .baseUrl(clientOptions.baseUrl())
                    .addPathSegments("api", "v1", "flashcards", "algorithm")
                    .build()
                    .prepare(clientOptions, params)
            val requestOptions = requestOptions.applyDefaults(RequestOptions.from(clientOptions))
            return clientOptions.httpClient.executeAsync(request, requestOptions).thenApply { response ->
                errorHandler.handle(response).parseable {
                    // Same decode-then-optionally-validate order as batchProcess.
                    response.use { getAlgorithmHandler.handle(it) }.also {
                        if (requestOptions.responseValidation!!) it.validate()
                    }
                }
            }
        }

        /**
         * getAll keeps no body, so its raw future carries a plain HttpResponse.
         */
        private val getAllHandler: Handler<Void?> = emptyHandler()

        override fun getAll(
            params: FlashcardGetAllParams,
            requestOptions: RequestOptions,
        ): CompletableFuture<HttpResponse> {
            // Must precede the builder, because params._pathParam(0) becomes the third path
            // segment (for c42: api/v1/flashcards/c42/all).
            checkRequired("componentId", params.componentId().getOrNull())
            val request =
                HttpRequest.builder()
                    .method(HttpMethod.GET)
                    .baseUrl(clientOptions.baseUrl())
                    .addPathSegments("api", "v1", "flashcards", params._pathParam(0), "all")
                    .build()
                    .prepare(clientOptions, params)
            val requestOptions = requestOptions.applyDefaults(RequestOptions.from(clientOptions))
            return clientOptions.httpClient.executeAsync(request, requestOptions).thenApply { response ->
                errorHandler.handle(response).parseable {
                    // use releases the response once the empty handler returns or throws.
                    response.use { getAllHandler.handle(it) }
                }
            }
        }

        /**
         * An empty handler, like getAll; no model is decoded from the due endpoint.
         */
        private val getDueHandler: Handler<Void?> = emptyHandler()

        override fun getDue(
            params: FlashcardGetDueParams,
            requestOptions: RequestOptions,
        ): CompletableFuture<HttpResponse> {
            // Same precondition as getAll; for c42 the request goes to api/v1/flashcards/c42/due.
            checkRequired("componentId", params.componentId().getOrNull())
            val request =
                HttpRequest.builder()
                    .method(HttpMethod.GET)
                    .baseUrl(clientOptions.baseUrl())
                    .addPathSegments("api", "v1", "flashcards", params._pathParam(0), "due")
                    .build()
                    .prepare(clientOptions, params)
            val requestOptions = requestOptions.applyDefaults(RequestOptions.from(clientOptions))
            return clientOptions.httpClient.executeAsync(request, requestOptions).thenApply { response ->
                errorHandler.handle(response).parseable {
                    // The response is closed by use, so the caller gets a response that has
                    // already been consumed.
                    response.use { getDueHandler.handle(it) }
                }
            }
        }

        /**
         * The stats body is not decoded here; callers get only the raw response.
         */
        private val getStatsHandler: Handler<Void?> = emptyHandler()

        override fun getStats(
            params: FlashcardGetStatsParams,
            requestOptions: RequestOptions,
        ): CompletableFuture<HttpResponse> {
            // componentId is checked first; for c42 the GET goes to api/v1/flashcards/c42/stats.
            checkRequired("componentId", params.componentId().getOrNull())
            val request =
                HttpRequest.builder()
                    .method(HttpMethod.GET)
                    .baseUrl(clientOptions.baseUrl())
                    .addPathSegments("api", "v1", "flashcards", params._pathParam(0), "stats")
                    .build()
                    .prepare(clientOptions, params)
            val requestOptions = requestOptions.applyDefaults(RequestOptions.from(clientOptions))
            return clientOptions.httpClient.executeAsync(request, requestOptions).thenApply { response ->
                errorHandler.handle(response).parseable {
                    response.use { getStatsHandler.handle(it) }
                }
            }
        }

        /**
         * Decodes the types list with the client's jsonMapper; built once per raw-layer instance.
         */
        private val getTypesHandler: Handler<FlashcardGetTypesResponse> =
            jsonHandler<FlashcardGetTypesResponse>(clientOptions.jsonMapper)

        override fun getTypes(
            params: FlashcardGetTypesParams,
            requestOptions: RequestOptions,
        ): CompletableFuture<HttpResponseFor<FlashcardGetTypesResponse>> {
            // A fixed path with no componentId, so no required-parameter check is needed here.
            val request =
                HttpRequest.builder()
                    .method(HttpMethod.GET)
                    .baseUrl(clientOptions.baseUrl())
                    .addPathSegments("api", "v1", "flashcards", "types")
                    .build()
                    .prepare(clientOptions, params)
            val requestOptions = requestOptions.applyDefaults(RequestOptions.from(clientOptions))
            return clientOptions.httpClient.executeAsync(request, requestOptions).thenApply { response ->
                errorHandler.handle(response).parseable {
                    // Validation follows the same rule as the other typed endpoints: it runs only
                    // when the merged flag is true.
                    response.use { getTypesHandler.handle(it) }.also {
                        if (requestOptions.responseValidation!!) it.validate()
                    }
                }
            }
        }

        /**
         * rate sends a body but reads none back, so an empty handler is enough.
         */
        private val rateHandler: Handler<Void?> = emptyHandler()

        override fun rate(
            params: FlashcardRateParams,
            requestOptions: RequestOptions,
        ): CompletableFuture<HttpResponse> {
            // Checked before the request is built; a missing componentId stops the call before any
            // network work.
            checkRequired("componentId", params.componentId().getOrNull())
            // For c42 this is a POST to api/v1/flashcards/c42/rate, carrying params._body()
            // serialised by the client's jsonMapper.
            val request =
                HttpRequest.builder()
                    .method(HttpMethod.POST)
                    .baseUrl(clientOptions.baseUrl())
                    .addPathSegments("api", "v1", "flashcards", params._pathParam(0), "rate")
                    .body(json(clientOptions.jsonMapper, params._body()))
                    .build()
                    .prepare(clientOptions, params)
            val requestOptions = requestOptions.applyDefaults(RequestOptions.from(clientOptions))
            return clientOptions.httpClient.executeAsync(request, requestOptions).thenApply { response ->
                errorHandler.handle(response).parseable {
                    // use closes the response once the empty handler finishes, whether it returns
                    // or throws.
                    response.use { rateHandler.handle(it) }
                }
            }
        }
    }
}
