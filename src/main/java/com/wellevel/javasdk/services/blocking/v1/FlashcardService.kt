/*
 * Declares the blocking client interface for the flashcard endpoints: batch processing, the
 * scheduling algorithm, listing all cards, due cards, stats, card types and rating. Each operation
 * has a group of overloads that only fill in defaults and feed into one abstract method per
 * operation taking a params object and RequestOptions, which implementations must supply.
 * Overloads that accept a componentId write it into a rebuilt params value before that final call.
 * The nested WithRawResponse view repeats every chain but returns HTTP responses the caller must
 * close. Both withOptions methods hand back a view built with adjusted ClientOptions.
 */
package com.wellevel.javasdk.services.blocking.v1

import com.google.errorprone.annotations.MustBeClosed
import com.wellevel.javasdk.core.ClientOptions
import com.wellevel.javasdk.core.RequestOptions
import com.wellevel.javasdk.core.http.HttpResponse
import com.wellevel.javasdk.core.http.HttpResponseFor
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
import java.util.function.Consumer

/**
 * Flashcard operations.
 */
interface FlashcardService {

    /**
     * Returns a view of this service that provides access to raw HTTP responses for each
     * method.
     */
    fun withRawResponse(): WithRawResponse

    /**
     * Returns a view of this service with the provided options applied.
     */
    fun withOptions(modifier: Consumer<ClientOptions.Builder>): FlashcardService

    /**
     * Calling batchProcess("c1", p) matches both this two-argument form and the next one with a
     * defaulted requestOptions; Kotlin prefers the candidate that needs no default value, so this
     * one runs first. It passes RequestOptions.none() to the three-argument form, which rebuilds p
     * through toBuilder() with componentId "c1" and calls the abstract batchProcess(params,
     * requestOptions). Because the setter runs after toBuilder(), any componentId already held in
     * p is replaced by the argument. Kotlin default arguments are not visible from Java, so these
     * explicit overloads are what give Java callers the shorter forms.
     */
    fun batchProcess(
        componentId: String,
        params: FlashcardBatchProcessParams,
    ): FlashcardBatchProcessResponse = batchProcess(componentId, params, RequestOptions.none())

    /** @see batchProcess */
    fun batchProcess(
        componentId: String,
        params: FlashcardBatchProcessParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): FlashcardBatchProcessResponse =
        batchProcess(params.toBuilder().componentId(componentId).build(), requestOptions)

    /** @see batchProcess */
    fun batchProcess(
        params: FlashcardBatchProcessParams
    ): FlashcardBatchProcessResponse = batchProcess(params, RequestOptions.none())

    /** @see batchProcess */
    fun batchProcess(
        params: FlashcardBatchProcessParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): FlashcardBatchProcessResponse

    /**
     * getAlgorithm takes no componentId, and FlashcardGetAlgorithmParams.none() stands in when the
     * caller has nothing to send. Tracing getAlgorithm(): it calls getAlgorithm(none()), which
     * resolves to the one-parameter overload because that candidate uses no defaults. That
     * overload then calls getAlgorithm(params, RequestOptions.none()), the abstract form.
     * getAlgorithm(requestOptions) pairs the given options with none() params and goes straight to
     * the abstract form. Every path therefore ends in the same abstract method, so any change to
     * how the request is built belongs in the implementation, not here.
     */
    fun getAlgorithm(): FlashcardGetAlgorithmResponse =
        getAlgorithm(FlashcardGetAlgorithmParams.none())

    /** @see getAlgorithm */
    fun getAlgorithm(
        params: FlashcardGetAlgorithmParams = FlashcardGetAlgorithmParams.none(),
        requestOptions: RequestOptions = RequestOptions.none(),
    ): FlashcardGetAlgorithmResponse

    /** @see getAlgorithm */
    fun getAlgorithm(
        params: FlashcardGetAlgorithmParams = FlashcardGetAlgorithmParams.none()
    ): FlashcardGetAlgorithmResponse = getAlgorithm(params, RequestOptions.none())

    /** @see getAlgorithm */
    fun getAlgorithm(requestOptions: RequestOptions): FlashcardGetAlgorithmResponse =
        getAlgorithm(FlashcardGetAlgorithmParams.none(), requestOptions)

    /**
     * None of the getAll overloads declares a return type. The abstract form therefore returns
     * Unit, and the expression-bodied forms infer Unit from the call they make. The raw view below
     * returns an HttpResponse for the same call. Tracing getAll("c1"): it calls getAll("c1",
     * none()), which resolves to the two-argument overload, then goes to the three-argument form
     * with RequestOptions.none(). That form rebuilds params with componentId "c1" and calls the
     * abstract getAll(params, requestOptions). The componentId string is passed to the builder
     * unchanged; nothing here checks it for an empty or blank value.
     */
    fun getAll(componentId: String) = getAll(componentId, FlashcardGetAllParams.none())

    /** @see getAll */
    fun getAll(
        componentId: String,
        params: FlashcardGetAllParams = FlashcardGetAllParams.none(),
        requestOptions: RequestOptions = RequestOptions.none(),
    ) = getAll(params.toBuilder().componentId(componentId).build(), requestOptions)

    /** @see getAll */
    fun getAll(componentId: String, params: FlashcardGetAllParams = FlashcardGetAllParams.none()) =
        getAll(componentId, params, RequestOptions.none())

    /** @see getAll */
    fun getAll(
        params: FlashcardGetAllParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    )

    /** @see getAll */
    fun getAll(params: FlashcardGetAllParams) = getAll(params, RequestOptions.none())

    /** @see getAll */
    fun getAll(componentId: String, requestOptions: RequestOptions) =
        getAll(componentId, FlashcardGetAllParams.none(), requestOptions)

    /**
     * Unlike getAll and getStats, every getDue overload requires a FlashcardGetDueParams, and none
     * of them falls back to a none() value, so the caller must always build one. getDue("c1", p)
     * adds RequestOptions.none(), and the three-argument form sets componentId "c1" on a rebuilt
     * copy of p and calls the abstract getDue(params, requestOptions). getDue(p) skips the
     * componentId rewrite and sends p as it is. Any component id p carries is then used unchanged.
     */
    fun getDue(componentId: String, params: FlashcardGetDueParams) =
        getDue(componentId, params, RequestOptions.none())

    /** @see getDue */
    fun getDue(
        componentId: String,
        params: FlashcardGetDueParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ) = getDue(params.toBuilder().componentId(componentId).build(), requestOptions)

    /** @see getDue */
    fun getDue(params: FlashcardGetDueParams) = getDue(params, RequestOptions.none())

    /** @see getDue */
    fun getDue(
        params: FlashcardGetDueParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    )

    /**
     * The getStats overloads follow the same six-form layout as getAll and also return Unit here.
     * getStats("c1") supplies FlashcardGetStatsParams.none(), and getStats("c1", requestOptions)
     * supplies the same empty params with the given options. Both reach the three-argument form,
     * which sets componentId on a rebuilt params value and calls the abstract getStats(params,
     * requestOptions).
     */
    fun getStats(componentId: String) = getStats(componentId, FlashcardGetStatsParams.none())

    /** @see getStats */
    fun getStats(
        componentId: String,
        params: FlashcardGetStatsParams = FlashcardGetStatsParams.none(),
        requestOptions: RequestOptions = RequestOptions.none(),
    ) = getStats(params.toBuilder().componentId(componentId).build(), requestOptions)

    /** @see getStats */
    fun getStats(componentId: String, params: FlashcardGetStatsParams = FlashcardGetStatsParams.none()) =
        getStats(componentId, params, RequestOptions.none())

    /** @see getStats */
    fun getStats(params: FlashcardGetStatsParams, requestOptions: RequestOptions = RequestOptions.none())

    /** @see getStats */
    fun getStats(params: FlashcardGetStatsParams) = getStats(params, RequestOptions.none())

    /** @see getStats */
    fun getStats(componentId: String, requestOptions: RequestOptions) =
        getStats(componentId, FlashcardGetStatsParams.none(), requestOptions)

    /**
     * getTypes mirrors getAlgorithm: it has no componentId and defaults to
     * FlashcardGetTypesParams.none() and RequestOptions.none(). getTypes() resolves to the
     * one-parameter overload, then to the abstract two-parameter form, which is the only one
     * implementations provide.
     */
    fun getTypes(): FlashcardGetTypesResponse = getTypes(FlashcardGetTypesParams.none())

    /** @see getTypes */
    fun getTypes(
        params: FlashcardGetTypesParams = FlashcardGetTypesParams.none(),
        requestOptions: RequestOptions = RequestOptions.none(),
    ): FlashcardGetTypesResponse

    /** @see getTypes */
    fun getTypes(params: FlashcardGetTypesParams = FlashcardGetTypesParams.none()): FlashcardGetTypesResponse =
        getTypes(params, RequestOptions.none())

    /** @see getTypes */
    fun getTypes(requestOptions: RequestOptions): FlashcardGetTypesResponse =
        getTypes(FlashcardGetTypesParams.none(), requestOptions)

    fun rate(componentId: String, params: FlashcardRateParams) = rate(componentId, params, RequestOptions.none())

    /** @see rate */
    fun rate(
        componentId: String,
        params: FlashcardRateParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ) = rate(params.toBuilder().componentId(componentId).build(), requestOptions)

    /** @see rate */
    fun rate(params: FlashcardRateParams) = rate(params, RequestOptions.none())

    /** @see rate */
    fun rate(params: FlashcardRateParams, requestOptions: RequestOptions = RequestOptions.none())

    /**
     * A view of [FlashcardService] that provides access to raw HTTP responses for each method.
     */
    interface WithRawResponse {

        /**
         * Returns a view of this service with the provided options applied.
         */
        fun withOptions(modifier: Consumer<ClientOptions.Builder>): WithRawResponse

        /**
         * Returns a raw HTTP response, but is otherwise the same as
         * [FlashcardService.batchProcess].
         */
        @MustBeClosed
        fun batchProcess(
            componentId: String,
            params: FlashcardBatchProcessParams,
        ): HttpResponseFor<FlashcardBatchProcessResponse> =
            batchProcess(componentId, params, RequestOptions.none())

        /** @see batchProcess */
        @MustBeClosed
        fun batchProcess(
            componentId: String,
            params: FlashcardBatchProcessParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): HttpResponseFor<FlashcardBatchProcessResponse> =
            batchProcess(params.toBuilder().componentId(componentId).build(), requestOptions)

        /** @see batchProcess */
        @MustBeClosed
        fun batchProcess(
            params: FlashcardBatchProcessParams
        ): HttpResponseFor<FlashcardBatchProcessResponse> =
            batchProcess(params, RequestOptions.none())

        /** @see batchProcess */
        @MustBeClosed
        fun batchProcess(
            params: FlashcardBatchProcessParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): HttpResponseFor<FlashcardBatchProcessResponse>

        /**
         * Returns a raw HTTP response, but is otherwise the same as
         * [FlashcardService.getAlgorithm].
         */
        @MustBeClosed
        fun getAlgorithm(): HttpResponseFor<FlashcardGetAlgorithmResponse> =
            getAlgorithm(FlashcardGetAlgorithmParams.none())

        /** @see getAlgorithm */
        @MustBeClosed
        fun getAlgorithm(
            params: FlashcardGetAlgorithmParams = FlashcardGetAlgorithmParams.none(),
            requestOptions: RequestOptions = RequestOptions.none(),
        ): HttpResponseFor<FlashcardGetAlgorithmResponse>

        /** @see getAlgorithm */
        @MustBeClosed
        fun getAlgorithm(
            params: FlashcardGetAlgorithmParams = FlashcardGetAlgorithmParams.none()
        ): HttpResponseFor<FlashcardGetAlgorithmResponse> =
            getAlgorithm(params, RequestOptions.none())

        /** @see getAlgorithm */
        @MustBeClosed
        fun getAlgorithm(
            requestOptions: RequestOptions
        ): HttpResponseFor<FlashcardGetAlgorithmResponse> =
            getAlgorithm(FlashcardGetAlgorithmParams.none(), requestOptions)

        /**
         * Returns a raw HTTP response, but is otherwise the same as [FlashcardService.getAll].
         */
        @MustBeClosed
        fun getAll(componentId: String): HttpResponse =
            getAll(componentId, FlashcardGetAllParams.none())

        /** @see getAll */
        @MustBeClosed
        fun getAll(
            componentId: String,
            params: FlashcardGetAllParams = FlashcardGetAllParams.none(),
            requestOptions: RequestOptions = RequestOptions.none(),
        ): HttpResponse =
            getAll(params.toBuilder().componentId(componentId).build(), requestOptions)

        /** @see getAll */
        @MustBeClosed
        fun getAll(componentId: String, params: FlashcardGetAllParams = FlashcardGetAllParams.none()): HttpResponse =
            getAll(componentId, params, RequestOptions.none())

        /** @see getAll */
        @MustBeClosed
        fun getAll(
            params: FlashcardGetAllParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): HttpResponse

        /** @see getAll */
        @MustBeClosed
        fun getAll(params: FlashcardGetAllParams): HttpResponse =
            getAll(params, RequestOptions.none())

        /** @see getAll */
        @MustBeClosed
        fun getAll(componentId: String, requestOptions: RequestOptions): HttpResponse =
            getAll(componentId, FlashcardGetAllParams.none(), requestOptions)

        /**
         * Returns a raw HTTP response, but is otherwise the same as [FlashcardService.getDue].
         */
        @MustBeClosed
        fun getDue(componentId: String, params: FlashcardGetDueParams): HttpResponse =
            getDue(componentId, params, RequestOptions.none())

        /** @see getDue */
        @MustBeClosed
        fun getDue(
            componentId: String,
            params: FlashcardGetDueParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): HttpResponse =
            getDue(params.toBuilder().componentId(componentId).build(), requestOptions)

        /** @see getDue */
        @MustBeClosed
        fun getDue(params: FlashcardGetDueParams): HttpResponse =
            getDue(params, RequestOptions.none())

        /** @see getDue */
        @MustBeClosed
        fun getDue(
            params: FlashcardGetDueParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): HttpResponse

        /**
         * Returns a raw HTTP response, but is otherwise the same as [FlashcardService.getStats].
         */
        @MustBeClosed
        fun getStats(componentId: String): HttpResponse =
            getStats(componentId, FlashcardGetStatsParams.none())

        /** @see getStats */
        @MustBeClosed
        fun getStats(
            componentId: String,
            params: FlashcardGetStatsParams = FlashcardGetStatsParams.none(),
            requestOptions: RequestOptions = RequestOptions.none(),
        ): HttpResponse =
            getStats(params.toBuilder().componentId(componentId).build(), requestOptions)

        /** @see getStats */
        @MustBeClosed
        fun getStats(componentId: String, params: FlashcardGetStatsParams = FlashcardGetStatsParams.none()): HttpResponse =
            getStats(componentId, params, RequestOptions.none())

        /** @see getStats */
        @MustBeClosed
        fun getStats(
            params: FlashcardGetStatsParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): HttpResponse

        /** @see getStats */
        @MustBeClosed
        fun getStats(params: FlashcardGetStatsParams): HttpResponse =
            getStats(params, RequestOptions.none())

        /** @see getStats */
        @MustBeClosed
        fun getStats(componentId: String, requestOptions: RequestOptions): HttpResponse =
            getStats(componentId, FlashcardGetStatsParams.none(), requestOptions)

        /**
         * Returns a raw HTTP response, but is otherwise the same as [FlashcardService.getTypes].
         */
        @MustBeClosed
        fun getTypes(): HttpResponseFor<FlashcardGetTypesResponse> =
            getTypes(FlashcardGetTypesParams.none())

        /** @see getTypes */
        @MustBeClosed
        fun getTypes(
            params: FlashcardGetTypesParams = FlashcardGetTypesParams.none(),
            requestOptions: RequestOptions = RequestOptions.none(),
        ): HttpResponseFor<FlashcardGetTypesResponse>

        /** @see getTypes */
        @MustBeClosed
        fun getTypes(params: FlashcardGetTypesParams = FlashcardGetTypesParams.none()): HttpResponseFor<FlashcardGetTypesResponse> =
            getTypes(params, RequestOptions.none())

        /** @see getTypes */
        @MustBeClosed
        fun getTypes(requestOptions: RequestOptions): HttpResponseFor<FlashcardGetTypesResponse> =
            getTypes(FlashcardGetTypesParams.none(), requestOptions)

        /**
         * Returns a raw HTTP response, but is otherwise the same as [FlashcardService.rate].
         */
        @MustBeClosed
        fun rate(
            componentId: String,
            params: FlashcardRateParams,
        ): HttpResponse = rate(componentId, params, RequestOptions.none())

        /** @see rate */
        @MustBeClosed
        fun rate(
            componentId: String,
            params: FlashcardRateParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): HttpResponse = rate(params.toBuilder().componentId(componentId).build(), requestOptions)

        /** @see rate */
        @MustBeClosed
        fun rate(params: FlashcardRateParams): HttpResponse =
            rate(params, RequestOptions.none())

        /** @see rate */
        @MustBeClosed
        fun rate(
            params: FlashcardRateParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): HttpResponse
    }
}
