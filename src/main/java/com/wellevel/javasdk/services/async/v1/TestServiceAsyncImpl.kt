/*
 * Test operations over HTTP, returned as futures, plus a component sub-service. Each plain method
 * delegates to the raw-response twin and closes the response when the future completes, so only
 * success or failure reaches the caller. The twin builds every request from the shared
 * ClientOptions and merges per-call options with client defaults. It runs each response through
 * one error handler and then a per-endpoint empty handler. Every endpoint except create needs a
 * test id as a path segment, and retake and submit attach a JSON body only when the params hold
 * one.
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
import com.wellevel.javasdk.models.v1.tests.TestCreateParams
import com.wellevel.javasdk.models.v1.tests.TestGetResultsParams
import com.wellevel.javasdk.models.v1.tests.TestRetakeParams
import com.wellevel.javasdk.models.v1.tests.TestRetrieveParams
import com.wellevel.javasdk.models.v1.tests.TestSubmitAnswerParams
import com.wellevel.javasdk.models.v1.tests.TestSubmitParams
import com.wellevel.javasdk.services.async.v1.tests.ComponentServiceAsync
import com.wellevel.javasdk.services.async.v1.tests.ComponentServiceAsyncImpl
import java.util.concurrent.CompletableFuture
import java.util.function.Consumer
import kotlin.jvm.optionals.getOrNull

/**
 * The constructor is internal, so only code in the same module can create this class. The raw twin
 * and the component sub-service share this class's ClientOptions.
 */
class TestServiceAsyncImpl internal constructor(private val clientOptions: ClientOptions) : TestServiceAsync {

    /**
     * Lazy and reused: every plain method below calls through this single raw-response object.
     */
    private val withRawResponse: TestServiceAsync.WithRawResponse by lazy {
        WithRawResponseImpl(clientOptions)
    }

    /**
     * component() returns this same lazily built instance on every call.
     */
    private val component: ComponentServiceAsync by lazy { ComponentServiceAsyncImpl(clientOptions) }

    override fun withRawResponse(): TestServiceAsync.WithRawResponse = withRawResponse

    /**
     * Builds new options from a builder seeded by the current ones. The returned service gets its
     * own raw twin and sub-service, while this one keeps its original options.
     */
    override fun withOptions(modifier: Consumer<ClientOptions.Builder>): TestServiceAsync =
        TestServiceAsyncImpl(clientOptions.toBuilder().apply(modifier::accept).build())

    override fun component(): ComponentServiceAsync = component

    /**
     * The future completes with null after the raw response is closed. A failed raw call skips the
     * close and makes this future fail too. retrieve, getResults, retake, submit and submitAnswer
     * work the same way.
     */
    override fun create(params: TestCreateParams, requestOptions: RequestOptions): CompletableFuture<Void?> =
        // post /api/v1/tests/create
        withRawResponse().create(params, requestOptions).thenAccept { it.close() }

    override fun retrieve(params: TestRetrieveParams, requestOptions: RequestOptions): CompletableFuture<Void?> =
        // get /api/v1/tests/{testId}
        withRawResponse().retrieve(params, requestOptions).thenAccept { it.close() }

    override fun getResults(params: TestGetResultsParams, requestOptions: RequestOptions): CompletableFuture<Void?> =
        // get /api/v1/tests/{testId}/results
        withRawResponse().getResults(params, requestOptions).thenAccept { it.close() }

    override fun retake(params: TestRetakeParams, requestOptions: RequestOptions): CompletableFuture<Void?> =
        // post /api/v1/tests/{testId}/retake
        withRawResponse().retake(params, requestOptions).thenAccept { it.close() }

    override fun submit(params: TestSubmitParams, requestOptions: RequestOptions): CompletableFuture<Void?> =
        // post /api/v1/tests/{testId}/submit
        withRawResponse().submit(params, requestOptions).thenAccept { it.close() }

    override fun submitAnswer(params: TestSubmitAnswerParams, requestOptions: RequestOptions): CompletableFuture<Void?> =
        // post /api/v1/tests/{testId}/answer
        withRawResponse().submitAnswer(params, requestOptions).thenAccept { it.close() }

    /**
     * Issues each test request and returns a future of the raw HttpResponse. The outer class is
     * what closes it.
     */
    class WithRawResponseImpl internal constructor(private val clientOptions: ClientOptions) :
        TestServiceAsync.WithRawResponse {

        /**
         * Shared by all six endpoints and applied before each endpoint's empty handler.
         */
        private val errorHandler: Handler<HttpResponse> =
            errorHandler(errorBodyHandler(clientOptions.jsonMapper))

        private val component: ComponentServiceAsync.WithRawResponse by lazy {
            ComponentServiceAsyncImpl.WithRawResponseImpl(clientOptions)
        }

        /**
         * Returns a new raw twin over the modified options, without wrapping it in a
         * TestServiceAsyncImpl.
         */
        override fun withOptions(
            modifier: Consumer<ClientOptions.Builder>
        ): TestServiceAsync.WithRawResponse =
            TestServiceAsyncImpl.WithRawResponseImpl(clientOptions.toBuilder().apply(modifier::accept).build())

        override fun component(): ComponentServiceAsync.WithRawResponse = component

        /**
         * The Void? handlers yield no parsed value, so these endpoints expose no typed result.
         */
        private val createHandler: Handler<Void?> = emptyHandler()

        override fun create(
            params: TestCreateParams,
            requestOptions: RequestOptions,
        ): CompletableFuture<HttpResponse> {
            // create is the one endpoint with no id: the path is fixed, and the JSON body always
            // comes from params.
            val request =
                HttpRequest.builder()
                    .method(HttpMethod.POST)
                    .baseUrl(clientOptions.baseUrl())
                    .addPathSegments("api", "v1", "tests", "create")
                    .body(json(clientOptions.jsonMapper, params._body()))
                    .build()
                    .prepare(clientOptions, params)
            // Shadows the parameter, so executeAsync gets the per-call options merged with client
            // defaults.
            val requestOptions = requestOptions.applyDefaults(RequestOptions.from(clientOptions))
            // Inside the block handed to parseable, use closes the response once the empty handler
            // has run, even if that handler throws.
            return clientOptions.httpClient.executeAsync(request, requestOptions).thenApply { response ->
                errorHandler.handle(response).parseable { response.use { createHandler.handle(it) } }
            }
        }

        private val retrieveHandler: Handler<Void?> = emptyHandler()

        override fun retrieve(
            params: TestRetrieveParams,
            requestOptions: RequestOptions,
        ): CompletableFuture<HttpResponse> {
            // The id check runs synchronously, before the request exists and outside the future,
            // so an error it raises reaches the caller directly.
            checkRequired("testId", params.testId().getOrNull())
            // _pathParam(0) becomes the segment after tests. If it yields 7, the path is
            // api/v1/tests/7.
            val request =
                HttpRequest.builder()
                    .method(HttpMethod.GET)
                    .baseUrl(clientOptions.baseUrl())
                    .addPathSegments("api", "v1", "tests", params._pathParam(0))
                    .build()
                    .prepare(clientOptions, params)
            val requestOptions = requestOptions.applyDefaults(RequestOptions.from(clientOptions))
            return clientOptions.httpClient.executeAsync(request, requestOptions).thenApply { response ->
                errorHandler.handle(response).parseable { response.use { retrieveHandler.handle(it) } }
            }
        }

        private val getResultsHandler: Handler<Void?> = emptyHandler()

        override fun getResults(
            params: TestGetResultsParams,
            requestOptions: RequestOptions,
        ): CompletableFuture<HttpResponse> {
            checkRequired("testId", params.testId().getOrNull())
            // The same id segment is followed by results, giving api/v1/tests/7/results for an id
            // of 7.
            val request =
                HttpRequest.builder()
                    .method(HttpMethod.GET)
                    .baseUrl(clientOptions.baseUrl())
                    .addPathSegments("api", "v1", "tests", params._pathParam(0), "results")
                    .build()
                    .prepare(clientOptions, params)
            val requestOptions = requestOptions.applyDefaults(RequestOptions.from(clientOptions))
            return clientOptions.httpClient.executeAsync(request, requestOptions).thenApply { response ->
                errorHandler.handle(response).parseable { response.use { getResultsHandler.handle(it) } }
            }
        }

        private val retakeHandler: Handler<Void?> = emptyHandler()

        override fun retake(
            params: TestRetakeParams,
            requestOptions: RequestOptions,
        ): CompletableFuture<HttpResponse> {
            checkRequired("testId", params.testId().getOrNull())
            // The body is optional here. When params._body() is empty, ifPresent does nothing and
            // the POST goes out with no body set; a present body is serialized with the client's
            // JSON mapper.
            val request =
                HttpRequest.builder()
                    .method(HttpMethod.POST)
                    .baseUrl(clientOptions.baseUrl())
                    .addPathSegments("api", "v1", "tests", params._pathParam(0), "retake")
                    .apply { params._body().ifPresent { body(json(clientOptions.jsonMapper, it)) } }
                    .build()
                    .prepare(clientOptions, params)
            val requestOptions = requestOptions.applyDefaults(RequestOptions.from(clientOptions))
            return clientOptions.httpClient.executeAsync(request, requestOptions).thenApply { response ->
                errorHandler.handle(response).parseable { response.use { retakeHandler.handle(it) } }
            }
        }

        private val submitHandler: Handler<Void?> = emptyHandler()

        override fun submit(
            params: TestSubmitParams,
            requestOptions: RequestOptions,
        ): CompletableFuture<HttpResponse> {
            checkRequired("testId", params.testId().getOrNull())
            // Same optional-body rule as retake, with submit after the id.
            val request =
                HttpRequest.builder()
                    .method(HttpMethod.POST)
                    .baseUrl(clientOptions.baseUrl())
                    .addPathSegments("api", "v1", "tests", params._pathParam(0), "submit")
                    .apply { params._body().ifPresent { body(json(clientOptions.jsonMapper, it)) } }
                    .build()
                    .prepare(clientOptions, params)
            val requestOptions = requestOptions.applyDefaults(RequestOptions.from(clientOptions))
            return clientOptions.httpClient.executeAsync(request, requestOptions).thenApply { response ->
                errorHandler.handle(response).parseable { response.use { submitHandler.handle(it) } }
            }
        }

        private val submitAnswerHandler: Handler<Void?> = emptyHandler()

        override fun submitAnswer(
            params: TestSubmitAnswerParams,
            requestOptions: RequestOptions,
        ): CompletableFuture<HttpResponse> {
            checkRequired("testId", params.testId().getOrNull())
            // Unlike retake and submit, submitAnswer always serializes params._body(), and its
            // path ends in answer.
            val request =
                HttpRequest.builder()
                    .method(HttpMethod.POST)
                    .baseUrl(clientOptions.baseUrl())
                    .addPathSegments("api", "v1", "tests", params._pathParam(0), "answer")
                    .body(json(clientOptions.jsonMapper, params._body()))
                    .build()
                    .prepare(clientOptions, params)
            val requestOptions = requestOptions.applyDefaults(RequestOptions.from(clientOptions))
            return clientOptions.httpClient.executeAsync(request, requestOptions).thenApply { response ->
                errorHandler.handle(response).parseable { response.use { submitAnswerHandler.handle(it) } }
            }
        }
    }
}
