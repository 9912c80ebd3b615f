package com.wellevel.javasdk.services.blocking.v1

import com.google.errorprone.annotations.MustBeClosed
import com.wellevel.javasdk.core.ClientOptions
import com.wellevel.javasdk.core.RequestOptions
import com.wellevel.javasdk.core.http.HttpResponse
import com.wellevel.javasdk.models.v1.tests.TestCreateParams
import com.wellevel.javasdk.models.v1.tests.TestGetResultsParams
import com.wellevel.javasdk.models.v1.tests.TestRetakeParams
import com.wellevel.javasdk.models.v1.tests.TestRetrieveParams
import com.wellevel.javasdk.models.v1.tests.TestSubmitAnswerParams
import com.wellevel.javasdk.models.v1.tests.TestSubmitParams
import com.wellevel.javasdk.services.blocking.v1.tests.ComponentService
import java.util.function.Consumer

/** Manage tests */
interface TestService {

    /**
     * A view of [TestService] that provides access to raw HTTP responses for each method.
     */
    fun withRawResponse(): WithRawResponse

    /**
     * Returns a view of this service with the provided options applied.
     *
     * The original service is not modified.
     */
    fun withOptions(modifier: Consumer<ClientOptions.Builder>): TestService

    /**
     * Returns the nested [ComponentService] for tests. Like the other calls on this interface it
     * gives the plain view; [WithRawResponse.component] is its raw-response counterpart.
     */
    fun component(): ComponentService

    /** Create a new test */
    fun create(params: TestCreateParams) =
        create(params, RequestOptions.none())

    /** @see create */
    fun create(
        params: TestCreateParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    )

    /** Retrieve a test */
    fun retrieve(testId: String) =
        retrieve(testId, TestRetrieveParams.none())

    /** @see retrieve */
    fun retrieve(
        testId: String,
        params: TestRetrieveParams = TestRetrieveParams.none(),
        requestOptions: RequestOptions = RequestOptions.none(),
    ) = retrieve(params.toBuilder().testId(testId).build(), requestOptions)

    /** @see retrieve */
    fun retrieve(
        testId: String,
        params: TestRetrieveParams = TestRetrieveParams.none(),
    ) = retrieve(testId, params, RequestOptions.none())

    /** @see retrieve */
    fun retrieve(
        params: TestRetrieveParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    )

    /** @see retrieve */
    fun retrieve(params: TestRetrieveParams) =
        retrieve(params, RequestOptions.none())

    /** @see retrieve */
    fun retrieve(testId: String, requestOptions: RequestOptions) =
        retrieve(testId, TestRetrieveParams.none(), requestOptions)

    /** Get the results of a test */
    fun getResults(testId: String) =
        getResults(testId, TestGetResultsParams.none())

    /** @see getResults */
    fun getResults(
        testId: String,
        params: TestGetResultsParams = TestGetResultsParams.none(),
        requestOptions: RequestOptions = RequestOptions.none(),
    ) = getResults(params.toBuilder().testId(testId).build(), requestOptions)

    /** @see getResults */
    fun getResults(
        testId: String,
        params: TestGetResultsParams = TestGetResultsParams.none(),
    ) = getResults(testId, params, RequestOptions.none())

    /** @see getResults */
    fun getResults(
        params: TestGetResultsParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    )

    /** @see getResults */
    fun getResults(params: TestGetResultsParams) =
        getResults(params, RequestOptions.none())

    /** @see getResults */
    fun getResults(testId: String, requestOptions: RequestOptions) =
        getResults(testId, TestGetResultsParams.none(), requestOptions)

    /** Start a new attempt at the test */
    fun retake(testId: String) =
        retake(testId, TestRetakeParams.none())

    /** @see retake */
    fun retake(
        testId: String,
        params: TestRetakeParams = TestRetakeParams.none(),
        requestOptions: RequestOptions = RequestOptions.none(),
    ) = retake(params.toBuilder().testId(testId).build(), requestOptions)

    /** @see retake */
    fun retake(
        testId: String,
        params: TestRetakeParams = TestRetakeParams.none(),
    ) = retake(testId, params, RequestOptions.none())

    /** @see retake */
    fun retake(
        params: TestRetakeParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    )

    /** @see retake */
    fun retake(params: TestRetakeParams) =
        retake(params, RequestOptions.none())

    /** @see retake */
    fun retake(testId: String, requestOptions: RequestOptions) =
        retake(testId, TestRetakeParams.none(), requestOptions)

    /** Submit the test */
    fun submit(testId: String) =
        submit(testId, TestSubmitParams.none())

    /** @see submit */
    fun submit(
        testId: String,
        params: TestSubmitParams = TestSubmitParams.none(),
        requestOptions: RequestOptions = RequestOptions.none(),
    ) = submit(params.toBuilder().testId(testId).build(), requestOptions)

    /** @see submit */
    fun submit(
        testId: String,
        params: TestSubmitParams = TestSubmitParams.none(),
    ) = submit(testId, params, RequestOptions.none())

    /** @see submit */
    fun submit(
        params: TestSubmitParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    )

    /** @see submit */
    fun submit(params: TestSubmitParams) =
        submit(params, RequestOptions.none())

    /** @see submit */
    fun submit(testId: String, requestOptions: RequestOptions) =
        submit(testId, TestSubmitParams.none(), requestOptions)

    /** Submit an answer to a test */
    fun submitAnswer(testId: String, params: TestSubmitAnswerParams) =
        submitAnswer(testId, params, RequestOptions.none())

    /** @see submitAnswer */
    fun submitAnswer(
        testId: String,
        params: TestSubmitAnswerParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ) = submitAnswer(params.toBuilder().testId(testId).build(), requestOptions)

    /** @see submitAnswer */
    fun submitAnswer(params: TestSubmitAnswerParams) =
        submitAnswer(params, RequestOptions.none())

    /** @see submitAnswer */
    fun submitAnswer(
        params: TestSubmitAnswerParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    )

    /**
     * A view of [TestService] that provides access to raw HTTP responses for each method.
     */
    interface WithRawResponse {

        /**
         * Returns a view of this service with the provided options applied.
         *
         * The original service is not modified.
         */
        fun withOptions(
            modifier: Consumer<ClientOptions.Builder>
        ): WithRawResponse

        // Raw-response counterpart of [TestService.component], so a caller already working with
        // raw HTTP responses stays in that mode when moving to the nested service.
        fun component(): ComponentService.WithRawResponse

        /**
         * Returns a raw HTTP response, but is otherwise the same as [TestService.create].
         */
        @MustBeClosed
        fun create(params: TestCreateParams): HttpResponse =
            create(params, RequestOptions.none())

        /** @see create */
        @MustBeClosed
        fun create(
            params: TestCreateParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): HttpResponse

        /**
         * Returns a raw HTTP response, but is otherwise the same as [TestService.retrieve].
         */
        @MustBeClosed
        fun retrieve(testId: String): HttpResponse =
            retrieve(testId, TestRetrieveParams.none())

        /** @see retrieve */
        @MustBeClosed
        fun retrieve(
            testId: String,
            params: TestRetrieveParams = TestRetrieveParams.none(),
            requestOptions: RequestOptions = RequestOptions.none(),
        ): HttpResponse =
            retrieve(params.toBuilder().testId(testId).build(), requestOptions)

        /** @see retrieve */
        @MustBeClosed
        fun retrieve(
            testId: String,
            params: TestRetrieveParams = TestRetrieveParams.none(),
        ): HttpResponse = retrieve(testId, params, RequestOptions.none())

        /** @see retrieve */
        @MustBeClosed
        fun retrieve(
            params: TestRetrieveParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): HttpResponse

        /** @see retrieve */
        @MustBeClosed
        fun retrieve(params: TestRetrieveParams): HttpResponse =
            retrieve(params, RequestOptions.none())

        /** @see retrieve */
        @MustBeClosed
        fun retrieve(
            testId: String,
            requestOptions: RequestOptions,
        ): HttpResponse =
            retrieve(testId, TestRetrieveParams.none(), requestOptions)

        /**
         * Returns a raw HTTP response, but is otherwise the same as [TestService.getResults].
         */
        @MustBeClosed
        fun getResults(testId: String): HttpResponse =
            getResults(testId, TestGetResultsParams.none())

        /** @see getResults */
        @MustBeClosed
        fun getResults(
            testId: String,
            params: TestGetResultsParams = TestGetResultsParams.none(),
            requestOptions: RequestOptions = RequestOptions.none(),
        ): HttpResponse =
            getResults(params.toBuilder().testId(testId).build(), requestOptions)

        /** @see getResults */
        @MustBeClosed
        fun getResults(
            testId: String,
            params: TestGetResultsParams = TestGetResultsParams.none(),
        ): HttpResponse =
            getResults(testId, params, RequestOptions.none())

        /** @see getResults */
        @MustBeClosed
        fun getResults(
            params: TestGetResultsParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): HttpResponse

        /** @see getResults */
        @MustBeClosed
        fun getResults(params: TestGetResultsParams): HttpResponse =
            getResults(params, RequestOptions.none())

        /** @see getResults */
        @MustBeClosed
        fun getResults(
            testId: String,
            requestOptions: RequestOptions,
        ): HttpResponse =
            getResults(testId, TestGetResultsParams.none(), requestOptions)

        /**
         * Returns a raw HTTP response, but is otherwise the same as [TestService.retake].
         */
        @MustBeClosed
        fun retake(testId: String): HttpResponse =
            retake(testId, TestRetakeParams.none())

        /** @see retake */
        @MustBeClosed
        fun retake(
            testId: String,
            params: TestRetakeParams = TestRetakeParams.none(),
            requestOptions: RequestOptions = RequestOptions.none(),
        ): HttpResponse =
            retake(params.toBuilder().testId(testId).build(), requestOptions)

        /** @see retake */
        @MustBeClosed
        fun retake(
            testId: String,
            params: TestRetakeParams = TestRetakeParams.none(),
        ): HttpResponse = retake(testId, params, RequestOptions.none())

        /** @see retake */
        @MustBeClosed
        fun retake(
            params: TestRetakeParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): HttpResponse

        /** @see retake */
        @MustBeClosed
        fun retake(params: TestRetakeParams): HttpResponse =
            retake(params, RequestOptions.none())

        /** @see retake */
        @MustBeClosed
        fun retake(
            testId: String,
            requestOptions: RequestOptions,
        ): HttpResponse =
            retake(testId, TestRetakeParams.none(), requestOptions)

        /**
         * Returns a raw HTTP response, but is otherwise the same as [TestService.submit].
         */
        @MustBeClosed
        fun submit(testId: String): HttpResponse =
            submit(testId, TestSubmitParams.none())

        /** @see submit */
        @MustBeClosed
        fun submit(
            testId: String,
            params: TestSubmitParams = TestSubmitParams.none(),
            requestOptions: RequestOptions = RequestOptions.none(),
        ): HttpResponse =
            submit(params.toBuilder().testId(testId).build(), requestOptions)

        /** @see submit */
        @MustBeClosed
        fun submit(
            testId: String,
            params: TestSubmitParams = TestSubmitParams.none(),
        ): HttpResponse = submit(testId, params, RequestOptions.none())

        /** @see submit */
        @MustBeClosed
        fun submit(
            params: TestSubmitParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): HttpResponse

        /** @see submit */
        @MustBeClosed
        fun submit(params: TestSubmitParams): HttpResponse =
            submit(params, RequestOptions.none())

        /** @see submit */
        @MustBeClosed
        fun submit(
            testId: String,
            requestOptions: RequestOptions,
        ): HttpResponse =
            submit(testId, TestSubmitParams.none(), requestOptions)

        /**
         * Returns a raw HTTP response, but is otherwise the same as [TestService.submitAnswer].
         */
        @MustBeClosed
        fun submitAnswer(
            testId: String,
            params: TestSubmitAnswerParams,
        ): HttpResponse = submitAnswer(testId, params, RequestOptions.none())

        /** @see submitAnswer */
        @MustBeClosed
        fun submitAnswer(
            testId: String,
            params: TestSubmitAnswerParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): HttpResponse =
            submitAnswer(params.toBuilder().testId(testId).build(), requestOptions)

        /** @see submitAnswer */
        @MustBeClosed
        fun submitAnswer(params: TestSubmitAnswerParams):
            HttpResponse = submitAnswer(params, RequestOptions.none())

        /** @see submitAnswer */
        @MustBeClosed
        fun submitAnswer(
            params: TestSubmitAnswerParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): HttpResponse
    }
}
