package com.wellevel.javasdk.services.async.v1

import com.wellevel.javasdk.core.ClientOptions
import com.wellevel.javasdk.core.RequestOptions
import com.wellevel.javasdk.core.http.HttpResponse
import com.wellevel.javasdk.models.v1.tests.TestCreateParams
import com.wellevel.javasdk.models.v1.tests.TestGetResultsParams
import com.wellevel.javasdk.models.v1.tests.TestRetakeParams
import com.wellevel.javasdk.models.v1.tests.TestRetrieveParams
import com.wellevel.javasdk.models.v1.tests.TestSubmitAnswerParams
import com.wellevel.javasdk.models.v1.tests.TestSubmitParams
import com.wellevel.javasdk.services.async.v1.tests.ComponentServiceAsync

import java.util.concurrent.CompletableFuture
import java.util.function.Consumer

/**
 * Every overload funnels into one abstract form per operation: create, retrieve, getResults,
 * retake, submit and submitAnswer taking (params, requestOptions). Implementers supply only those,
 * plus withRawResponse, withOptions and component. Each result is a CompletableFuture<Void?>, so
 * any response body is dropped. Use withRawResponse() to see the HttpResponse.
 */
interface TestServiceAsync {

    /**
     * Returns a view of this service that provides access to raw HTTP responses for each
     * method.
     */
    fun withRawResponse(): WithRawResponse

    /**
     * Returns a view of this service with the given option modifications applied.
     */
    fun withOptions(modifier: Consumer<ClientOptions.Builder>): TestServiceAsync

    /**
     * This gives access to the nested component operations under the same client.
     */
    fun component(): ComponentServiceAsync

    /**
     * A single-argument Kotlin call resolves here instead of using the default on the abstract
     * form, since no default is needed.
     */
    fun create(params: TestCreateParams): CompletableFuture<Void?> = create(params, RequestOptions.none())

    /**
     * This is the abstract target for create. It has no testId form, so any identifiers must
     * already be in params.
     */
    fun create(
        params: TestCreateParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<Void?>

    /**
     * Kotlin defaults on interface methods are invisible to Java callers, so each common arity
     * gets its own overload. With one argument, Kotlin resolves to this form over the defaulted
     * ones.
     */
    fun retrieve(testId: String): CompletableFuture<Void?> = retrieve(testId, TestRetrieveParams.none())

    /**
     * The testId argument is applied to the builder after params' own values are loaded. The
     * request therefore carries this argument's testId, not any testId already held by params.
     */
    fun retrieve(
        testId: String,
        params: TestRetrieveParams = TestRetrieveParams.none(),
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<Void?> = retrieve(params.toBuilder().testId(testId).build(), requestOptions)

    /**
     * A call with exactly (testId, params) matches this form and the three-argument form. Kotlin
     * picks this one because it needs no default value. Both end in the same request.
     */
    fun retrieve(
        testId: String,
        params: TestRetrieveParams = TestRetrieveParams.none(),
    ): CompletableFuture<Void?> = retrieve(testId, params, RequestOptions.none())

    /**
     * This is the abstract target for every retrieve overload. Defaults declared here cannot be
     * redeclared by implementations, so callers always get RequestOptions.none() when options are
     * omitted.
     */
    fun retrieve(
        params: TestRetrieveParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<Void?>

    /**
     * This gives Java callers a one-argument form. From Kotlin it wins over the defaulted abstract
     * form.
     */
    fun retrieve(params: TestRetrieveParams): CompletableFuture<Void?> = retrieve(params, RequestOptions.none())

    /**
     * A positional call cannot skip the middle params argument. This form lets callers pass
     * request options with only an id, using TestRetrieveParams.none() for the rest.
     */
    fun retrieve(testId: String, requestOptions: RequestOptions): CompletableFuture<Void?> =
        retrieve(testId, TestRetrieveParams.none(), requestOptions)

    fun getResults(testId: String): CompletableFuture<Void?> = getResults(testId, TestGetResultsParams.none())

    /**
     * The testId is written into params after its existing values, exactly as for retrieve.
     */
    fun getResults(
        testId: String,
        params: TestGetResultsParams = TestGetResultsParams.none(),
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<Void?> = getResults(params.toBuilder().testId(testId).build(), requestOptions)

    fun getResults(
        testId: String,
        params: TestGetResultsParams = TestGetResultsParams.none(),
    ): CompletableFuture<Void?> = getResults(testId, params, RequestOptions.none())

    /**
     * This is the abstract target for every getResults overload.
     */
    fun getResults(
        params: TestGetResultsParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<Void?>

    fun getResults(params: TestGetResultsParams): CompletableFuture<Void?> =
        getResults(params, RequestOptions.none())

    /**
     * This lets callers pass options with just an id, using TestGetResultsParams.none() for the
     * params.
     */
    fun getResults(testId: String, requestOptions: RequestOptions): CompletableFuture<Void?> =
        getResults(testId, TestGetResultsParams.none(), requestOptions)

    fun retake(testId: String): CompletableFuture<Void?> = retake(testId, TestRetakeParams.none())

    /**
     * The testId argument replaces the builder's testId after params is loaded.
     */
    fun retake(
        testId: String,
        params: TestRetakeParams = TestRetakeParams.none(),
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<Void?> = retake(params.toBuilder().testId(testId).build(), requestOptions)

    fun retake(
        testId: String,
        params: TestRetakeParams = TestRetakeParams.none(),
    ): CompletableFuture<Void?> = retake(testId, params, RequestOptions.none())

    /**
     * This is the abstract target for every retake overload.
     */
    fun retake(
        params: TestRetakeParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<Void?>

    fun retake(params: TestRetakeParams): CompletableFuture<Void?> = retake(params, RequestOptions.none())

    /**
     * This pairs an id with options while using TestRetakeParams.none().
     */
    fun retake(testId: String, requestOptions: RequestOptions): CompletableFuture<Void?> =
        retake(testId, TestRetakeParams.none(), requestOptions)

    fun submit(testId: String): CompletableFuture<Void?> = submit(testId, TestSubmitParams.none())

    /**
     * The testId argument is set on the builder after params' own values, so it decides the id
     * sent.
     */
    fun submit(
        testId: String,
        params: TestSubmitParams = TestSubmitParams.none(),
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<Void?> = submit(params.toBuilder().testId(testId).build(), requestOptions)

    fun submit(
        testId: String,
        params: TestSubmitParams = TestSubmitParams.none(),
    ): CompletableFuture<Void?> = submit(testId, params, RequestOptions.none())

    /**
     * This is the abstract target for every submit overload.
     */
    fun submit(params: TestSubmitParams, requestOptions: RequestOptions = RequestOptions.none()): CompletableFuture<Void?>

    fun submit(params: TestSubmitParams): CompletableFuture<Void?> = submit(params, RequestOptions.none())

    /**
     * This pairs an id with options while using TestSubmitParams.none().
     */
    fun submit(testId: String, requestOptions: RequestOptions): CompletableFuture<Void?> =
        submit(testId, TestSubmitParams.none(), requestOptions)

    /**
     * Unlike the other operations, submitAnswer has no id-only form and no params default. A
     * TestSubmitAnswerParams must always be supplied.
     */
    fun submitAnswer(testId: String, params: TestSubmitAnswerParams): CompletableFuture<Void?> =
        submitAnswer(testId, params, RequestOptions.none())

    /**
     * The testId argument is applied after params is loaded into the builder, so it takes
     * precedence over params' own id.
     */
    fun submitAnswer(
        testId: String,
        params: TestSubmitAnswerParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<Void?> = submitAnswer(params.toBuilder().testId(testId).build(), requestOptions)

    fun submitAnswer(params: TestSubmitAnswerParams): CompletableFuture<Void?> =
        submitAnswer(params, RequestOptions.none())

    /**
     * This is the abstract target for every submitAnswer overload.
     */
    fun submitAnswer(
        params: TestSubmitAnswerParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<Void?>

    /**
     * A view of [TestServiceAsync] that provides access to raw HTTP responses for each method.
     */
    interface WithRawResponse {

        /**
         * Returns a view of this service with the given option modifications applied.
         */
        fun withOptions(modifier: Consumer<ClientOptions.Builder>): WithRawResponse

        // This returns the raw-response view of the component service, matching component() on the
        // outer interface.
        fun component(): ComponentServiceAsync.WithRawResponse

        /**
         * Returns a raw HTTP response, but is otherwise the same as [TestServiceAsync.create].
         */
        fun create(params: TestCreateParams): CompletableFuture<HttpResponse> =
            create(params, RequestOptions.none())

        /**
         * Returns a raw HTTP response, but is otherwise the same as [TestServiceAsync.create].
         */
        fun create(
            params: TestCreateParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): CompletableFuture<HttpResponse>

        /**
         * Returns a raw HTTP response, but is otherwise the same as [TestServiceAsync.retrieve].
         */
        fun retrieve(testId: String): CompletableFuture<HttpResponse> =
            retrieve(testId, TestRetrieveParams.none())

        /**
         * Returns a raw HTTP response, but is otherwise the same as [TestServiceAsync.retrieve].
         */
        fun retrieve(
            testId: String,
            params: TestRetrieveParams = TestRetrieveParams.none(),
            requestOptions: RequestOptions = RequestOptions.none(),
        ): CompletableFuture<HttpResponse> = retrieve(params.toBuilder().testId(testId).build(), requestOptions)

        /**
         * Returns a raw HTTP response, but is otherwise the same as [TestServiceAsync.retrieve].
         */
        fun retrieve(
            testId: String,
            params: TestRetrieveParams = TestRetrieveParams.none(),
        ): CompletableFuture<HttpResponse> = retrieve(testId, params, RequestOptions.none())

        /**
         * Returns a raw HTTP response, but is otherwise the same as [TestServiceAsync.retrieve].
         */
        fun retrieve(
            params: TestRetrieveParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): CompletableFuture<HttpResponse>

        /**
         * Returns a raw HTTP response, but is otherwise the same as [TestServiceAsync.retrieve].
         */
        fun retrieve(params: TestRetrieveParams): CompletableFuture<HttpResponse> =
            retrieve(params, RequestOptions.none())

        /**
         * Returns a raw HTTP response, but is otherwise the same as [TestServiceAsync.retrieve].
         */
        fun retrieve(testId: String, requestOptions: RequestOptions): CompletableFuture<HttpResponse> =
            retrieve(testId, TestRetrieveParams.none(), requestOptions)

        /**
         * Returns a raw HTTP response, but is otherwise the same as [TestServiceAsync.getResults].
         */
        fun getResults(testId: String): CompletableFuture<HttpResponse> =
            getResults(testId, TestGetResultsParams.none())

        /**
         * Returns a raw HTTP response, but is otherwise the same as [TestServiceAsync.getResults].
         */
        fun getResults(
            testId: String,
            params: TestGetResultsParams = TestGetResultsParams.none(),
            requestOptions: RequestOptions = RequestOptions.none(),
        ): CompletableFuture<HttpResponse> = getResults(params.toBuilder().testId(testId).build(), requestOptions)

        /**
         * Returns a raw HTTP response, but is otherwise the same as [TestServiceAsync.getResults].
         */
        fun getResults(
            testId: String,
            params: TestGetResultsParams = TestGetResultsParams.none(),
        ): CompletableFuture<HttpResponse> = getResults(testId, params, RequestOptions.none())

        /**
         * Returns a raw HTTP response, but is otherwise the same as [TestServiceAsync.getResults].
         */
        fun getResults(
            params: TestGetResultsParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): CompletableFuture<HttpResponse>

        /**
         * Returns a raw HTTP response, but is otherwise the same as [TestServiceAsync.getResults].
         */
        fun getResults(params: TestGetResultsParams): CompletableFuture<HttpResponse> =
            getResults(params, RequestOptions.none())

        /**
         * Returns a raw HTTP response, but is otherwise the same as [TestServiceAsync.getResults].
         */
        fun getResults(testId: String, requestOptions: RequestOptions): CompletableFuture<HttpResponse> =
            getResults(testId, TestGetResultsParams.none(), requestOptions)

        /**
         * Returns a raw HTTP response, but is otherwise the same as [TestServiceAsync.retake].
         */
        fun retake(testId: String): CompletableFuture<HttpResponse> = retake(testId, TestRetakeParams.none())

        /**
         * Returns a raw HTTP response, but is otherwise the same as [TestServiceAsync.retake].
         */
        fun retake(
            testId: String,
            params: TestRetakeParams = TestRetakeParams.none(),
            requestOptions: RequestOptions = RequestOptions.none(),
        ): CompletableFuture<HttpResponse> = retake(params.toBuilder().testId(testId).build(), requestOptions)

        /**
         * Returns a raw HTTP response, but is otherwise the same as [TestServiceAsync.retake].
         */
        fun retake(
            testId: String,
            params: TestRetakeParams = TestRetakeParams.none(),
        ): CompletableFuture<HttpResponse> = retake(testId, params, RequestOptions.none())

        /**
         * Returns a raw HTTP response, but is otherwise the same as [TestServiceAsync.retake].
         */
        fun retake(
            params: TestRetakeParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): CompletableFuture<HttpResponse>

        /**
         * Returns a raw HTTP response, but is otherwise the same as [TestServiceAsync.retake].
         */
        fun retake(params: TestRetakeParams): CompletableFuture<HttpResponse> =
            retake(params, RequestOptions.none())

        /**
         * Returns a raw HTTP response, but is otherwise the same as [TestServiceAsync.retake].
         */
        fun retake(testId: String, requestOptions: RequestOptions): CompletableFuture<HttpResponse> =
            retake(testId, TestRetakeParams.none(), requestOptions)

        /**
         * Returns a raw HTTP response, but is otherwise the same as [TestServiceAsync.submit].
         */
        fun submit(testId: String): CompletableFuture<HttpResponse> = submit(testId, TestSubmitParams.none())

        /**
         * Returns a raw HTTP response, but is otherwise the same as [TestServiceAsync.submit].
         */
        fun submit(
            testId: String,
            params: TestSubmitParams = TestSubmitParams.none(),
            requestOptions: RequestOptions = RequestOptions.none(),
        ): CompletableFuture<HttpResponse> = submit(params.toBuilder().testId(testId).build(), requestOptions)

        /**
         * Returns a raw HTTP response, but is otherwise the same as [TestServiceAsync.submit].
         */
        fun submit(
            testId: String,
            params: TestSubmitParams = TestSubmitParams.none(),
        ): CompletableFuture<HttpResponse> = submit(testId, params, RequestOptions.none())

        /**
         * Returns a raw HTTP response, but is otherwise the same as [TestServiceAsync.submit].
         */
        fun submit(
            params: TestSubmitParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): CompletableFuture<HttpResponse>

        /**
         * Returns a raw HTTP response, but is otherwise the same as [TestServiceAsync.submit].
         */
        fun submit(params: TestSubmitParams): CompletableFuture<HttpResponse> =
            submit(params, RequestOptions.none())

        /**
         * Returns a raw HTTP response, but is otherwise the same as [TestServiceAsync.submit].
         */
        fun submit(testId: String, requestOptions: RequestOptions): CompletableFuture<HttpResponse> =
            submit(testId, TestSubmitParams.none(), requestOptions)

        /**
         * Returns a raw HTTP response, but is otherwise the same as [TestServiceAsync.submitAnswer].
         */
        fun submitAnswer(testId: String, params: TestSubmitAnswerParams): CompletableFuture<HttpResponse> =
            submitAnswer(testId, params, RequestOptions.none())

        /**
         * Returns a raw HTTP response, but is otherwise the same as [TestServiceAsync.submitAnswer].
         */
        fun submitAnswer(
            testId: String,
            params: TestSubmitAnswerParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): CompletableFuture<HttpResponse> = submitAnswer(params.toBuilder().testId(testId).build(), requestOptions)

        /**
         * Returns a raw HTTP response, but is otherwise the same as [TestServiceAsync.submitAnswer].
         */
        fun submitAnswer(params: TestSubmitAnswerParams): CompletableFuture<HttpResponse> =
            submitAnswer(params, RequestOptions.none())

        /**
         * Returns a raw HTTP response, but is otherwise the same as [TestServiceAsync.submitAnswer].
         */
        fun submitAnswer(
            params: TestSubmitAnswerParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): CompletableFuture<HttpResponse>
    }
}
