package com.wellevel.javasdk.services.async.v1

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

import java.util.concurrent.CompletableFuture
import java.util.function.Consumer

interface FlashcardServiceAsync {

    /**
     * Returns a view of this service that provides access to raw HTTP responses for each
     * method.
     */
    fun withRawResponse(): WithRawResponse

    /**
     * Returns a view of this service with the given option modifications applied.
     */
    fun withOptions(modifier: Consumer<ClientOptions.Builder>): FlashcardServiceAsync

    /**
     * Batch-processes flashcards for the given component.
     */
    fun batchProcess(
        componentId: String,
        params: FlashcardBatchProcessParams,
    ): CompletableFuture<FlashcardBatchProcessResponse> =
        batchProcess(componentId, params, RequestOptions.none())

    /**
     * @see batchProcess
     */
    fun batchProcess(
        componentId: String,
        params: FlashcardBatchProcessParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<FlashcardBatchProcessResponse> =
        batchProcess(params.toBuilder().componentId(componentId).build(), requestOptions)

    /**
     * Batch-processes flashcards for the component given in the params.
     */
    fun batchProcess(
        params: FlashcardBatchProcessParams
    ): CompletableFuture<FlashcardBatchProcessResponse> =
        batchProcess(params, RequestOptions.none())

    /** @see batchProcess */
    fun batchProcess(
        params: FlashcardBatchProcessParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<FlashcardBatchProcessResponse>

    /**
     * Returns the flashcard algorithm configuration.
     */
    fun getAlgorithm(): CompletableFuture<FlashcardGetAlgorithmResponse> =
        getAlgorithm(FlashcardGetAlgorithmParams.none())

    /**
     * @see getAlgorithm
     */
    fun getAlgorithm(
        params: FlashcardGetAlgorithmParams = FlashcardGetAlgorithmParams.none(),
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<FlashcardGetAlgorithmResponse>

    /**
     * @see getAlgorithm
     */
    fun getAlgorithm(
        params: FlashcardGetAlgorithmParams = FlashcardGetAlgorithmParams.none()
    ): CompletableFuture<FlashcardGetAlgorithmResponse> =
        getAlgorithm(params, RequestOptions.none())

    /**
     * @see getAlgorithm
     */
    fun getAlgorithm(
        requestOptions: RequestOptions
    ): CompletableFuture<FlashcardGetAlgorithmResponse> =
        getAlgorithm(FlashcardGetAlgorithmParams.none(), requestOptions)

    /**
     * Returns the flashcards of a component.
     */
    fun getAll(componentId: String): CompletableFuture<Void> =
        getAll(componentId, FlashcardGetAllParams.none())

    /**
     * @see getAll
     */
    fun getAll(
        componentId: String,
        params: FlashcardGetAllParams = FlashcardGetAllParams.none(),
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<Void> = getAll(params.toBuilder().componentId(componentId).build(), requestOptions)

    /**
     * @see getAll
     */
    fun getAll(
        componentId: String,
        params: FlashcardGetAllParams = FlashcardGetAllParams.none(),
    ): CompletableFuture<Void> = getAll(componentId, params, RequestOptions.none())

    /** @see getAll */
    fun getAll(
        params: FlashcardGetAllParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<Void>

    /** @see getAll */
    fun getAll(params: FlashcardGetAllParams): CompletableFuture<Void> =
        getAll(params, RequestOptions.none())

    /**
     * @see getAll
     */
    fun getAll(componentId: String, requestOptions: RequestOptions): CompletableFuture<Void> =
        getAll(componentId, FlashcardGetAllParams.none(), requestOptions)

    /**
     * Returns the flashcards of a component that are due for review.
     */
    fun getDue(componentId: String, params: FlashcardGetDueParams): CompletableFuture<Void> =
        getDue(componentId, params, RequestOptions.none())

    /**
     * @see getDue
     */
    fun getDue(
        componentId: String,
        params: FlashcardGetDueParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<Void> =
        getDue(params.toBuilder().componentId(componentId).build(), requestOptions)

    /** @see getDue */
    fun getDue(params: FlashcardGetDueParams): CompletableFuture<Void> =
        getDue(params, RequestOptions.none())

    /** @see getDue */
    fun getDue(
        params: FlashcardGetDueParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<Void>

    /**
     * Returns flashcard statistics for a component.
     */
    fun getStats(componentId: String): CompletableFuture<Void> =
        getStats(componentId, FlashcardGetStatsParams.none())

    /**
     * @see getStats
     */
    fun getStats(
        componentId: String,
        params: FlashcardGetStatsParams = FlashcardGetStatsParams.none(),
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<Void> =
        getStats(params.toBuilder().componentId(componentId).build(), requestOptions)

    /**
     * @see getStats
     */
    fun getStats(
        componentId: String,
        params: FlashcardGetStatsParams = FlashcardGetStatsParams.none(),
    ): CompletableFuture<Void> = getStats(componentId, params, RequestOptions.none())

    /** @see getStats */
    fun getStats(
        params: FlashcardGetStatsParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<Void>

    /** @see getStats */
    fun getStats(params: FlashcardGetStatsParams): CompletableFuture<Void> =
        getStats(params, RequestOptions.none())

    /**
     * @see getStats
     */
    fun getStats(componentId: String, requestOptions: RequestOptions): CompletableFuture<Void> =
        getStats(componentId, FlashcardGetStatsParams.none(), requestOptions)

    /**
     * Returns the flashcard types.
     */
    fun getTypes(): CompletableFuture<FlashcardGetTypesResponse> =
        getTypes(FlashcardGetTypesParams.none())

    /**
     * @see getTypes
     */
    fun getTypes(
        params: FlashcardGetTypesParams = FlashcardGetTypesParams.none(),
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<FlashcardGetTypesResponse>

    /**
     * @see getTypes
     */
    fun getTypes(
        params: FlashcardGetTypesParams = FlashcardGetTypesParams.none()
    ): CompletableFuture<FlashcardGetTypesResponse> =
        getTypes(params, RequestOptions.none())

    /**
     * @see getTypes
     */
    fun getTypes(requestOptions: RequestOptions): CompletableFuture<FlashcardGetTypesResponse> =
        getTypes(FlashcardGetTypesParams.none(), requestOptions)

    /**
     * Records a flashcard rating.
     */
    fun rate(componentId: String, params: FlashcardRateParams): CompletableFuture<Void> =
        rate(componentId, params, RequestOptions.none())

    /**
     * @see rate
     */
    fun rate(
        componentId: String,
        params: FlashcardRateParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<Void> = rate(params.toBuilder().componentId(componentId).build(), requestOptions)

    /**
     * @see rate
     */
    fun rate(params: FlashcardRateParams): CompletableFuture<Void> =
        rate(params, RequestOptions.none())

    /** @see rate */
    fun rate(
        params: FlashcardRateParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<Void>

    /**
     * A view of [FlashcardServiceAsync] that provides access to raw HTTP responses for each
     * method.
     */
    interface WithRawResponse {

        /**
         * Returns a view of this service with the given option modifications applied.
         */
        fun withOptions(
            modifier: Consumer<ClientOptions.Builder>
        ): FlashcardServiceAsync.WithRawResponse

        /**
         * Returns a raw HTTP response, but is otherwise the same as
         * [FlashcardServiceAsync.batchProcess].
         */
        fun batchProcess(
            componentId: String,
            params: FlashcardBatchProcessParams,
        ): CompletableFuture<HttpResponseFor<FlashcardBatchProcessResponse>> =
            batchProcess(componentId, params, RequestOptions.none())

        /**
         * @see batchProcess
         */
        fun batchProcess(
            componentId: String,
            params: FlashcardBatchProcessParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): CompletableFuture<HttpResponseFor<FlashcardBatchProcessResponse>> =
            batchProcess(params.toBuilder().componentId(componentId).build(), requestOptions)

        /**
         * Returns a raw HTTP response, but is otherwise the same as
         * [FlashcardServiceAsync.batchProcess].
         */
        fun batchProcess(
            params: FlashcardBatchProcessParams
        ): CompletableFuture<HttpResponseFor<FlashcardBatchProcessResponse>> =
            batchProcess(params, RequestOptions.none())

        /** @see batchProcess */
        fun batchProcess(
            params: FlashcardBatchProcessParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): CompletableFuture<HttpResponseFor<FlashcardBatchProcessResponse>>

        /**
         * Returns a raw HTTP response, but is otherwise the same as
         * [FlashcardServiceAsync.getAlgorithm].
         */
        fun getAlgorithm():
            CompletableFuture<HttpResponseFor<FlashcardGetAlgorithmResponse>> =
            getAlgorithm(FlashcardGetAlgorithmParams.none())

        /**
         * @see getAlgorithm
         */
        fun getAlgorithm(
            params: FlashcardGetAlgorithmParams = FlashcardGetAlgorithmParams.none(),
            requestOptions: RequestOptions = RequestOptions.none(),
        ): CompletableFuture<HttpResponseFor<FlashcardGetAlgorithmResponse>>

        /**
         * @see getAlgorithm
         */
        fun getAlgorithm(
            params: FlashcardGetAlgorithmParams = FlashcardGetAlgorithmParams.none()
        ): CompletableFuture<HttpResponseFor<FlashcardGetAlgorithmResponse>> =
            getAlgorithm(params, RequestOptions.none())

        /**
         * @see getAlgorithm
         */
        fun getAlgorithm(
            requestOptions: RequestOptions
        ): CompletableFuture<HttpResponseFor<FlashcardGetAlgorithmResponse>> =
            getAlgorithm(FlashcardGetAlgorithmParams.none(), requestOptions)

        /**
         * Returns a raw HTTP response, but is otherwise the same as
         * [FlashcardServiceAsync.getAll].
         */
        fun getAll(componentId: String): CompletableFuture<HttpResponse> =
            getAll(componentId, FlashcardGetAllParams.none())

        /**
         * @see getAll
         */
        fun getAll(
            componentId: String,
            params: FlashcardGetAllParams = FlashcardGetAllParams.none(),
            requestOptions: RequestOptions = RequestOptions.none(),
        ): CompletableFuture<HttpResponse> =
            getAll(params.toBuilder().componentId(componentId).build(), requestOptions)

        /**
         * @see getAll
         */
        fun getAll(
            componentId: String,
            params: FlashcardGetAllParams = FlashcardGetAllParams.none(),
        ): CompletableFuture<HttpResponse> = getAll(componentId, params, RequestOptions.none())

        /**
         * Returns a raw HTTP response, but is otherwise the same as
         * [FlashcardServiceAsync.getAll].
         */
        fun getAll(
            params: FlashcardGetAllParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): CompletableFuture<HttpResponse>

        /**
         * Returns a raw HTTP response, but is otherwise the same as
         * [FlashcardServiceAsync.getAll].
         */
        fun getAll(params: FlashcardGetAllParams): CompletableFuture<HttpResponse> =
            getAll(params, RequestOptions.none())

        /**
         * @see getAll
         */
        fun getAll(
            componentId: String,
            requestOptions: RequestOptions,
        ): CompletableFuture<HttpResponse> =
            getAll(componentId, FlashcardGetAllParams.none(), requestOptions)

        /**
         * Returns a raw HTTP response, but is otherwise the same as
         * [FlashcardServiceAsync.getDue].
         */
        fun getDue(
            componentId: String,
            params: FlashcardGetDueParams,
        ): CompletableFuture<HttpResponse> = getDue(componentId, params, RequestOptions.none())

        /**
         * @see getDue
         */
        fun getDue(
            componentId: String,
            params: FlashcardGetDueParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): CompletableFuture<HttpResponse> =
            getDue(params.toBuilder().componentId(componentId).build(), requestOptions)

        /**
         * Returns a raw HTTP response, but is otherwise the same as
         * [FlashcardServiceAsync.getDue].
         */
        fun getDue(params: FlashcardGetDueParams): CompletableFuture<HttpResponse> =
            getDue(params, RequestOptions.none())

        /**
         * Returns a raw HTTP response, but is otherwise the same as
         * [FlashcardServiceAsync.getDue].
         */
        fun getDue(
            params: FlashcardGetDueParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): CompletableFuture<HttpResponse>

        /**
         * Returns a raw HTTP response, but is otherwise the same as
         * [FlashcardServiceAsync.getStats].
         */
        fun getStats(componentId: String): CompletableFuture<HttpResponse> =
            getStats(componentId, FlashcardGetStatsParams.none())

        /**
         * @see getStats
         */
        fun getStats(
            componentId: String,
            params: FlashcardGetStatsParams = FlashcardGetStatsParams.none(),
            requestOptions: RequestOptions = RequestOptions.none(),
        ): CompletableFuture<HttpResponse> =
            getStats(params.toBuilder().componentId(componentId).build(), requestOptions)

        /**
         * @see getStats
         */
        fun getStats(
            componentId: String,
            params: FlashcardGetStatsParams = FlashcardGetStatsParams.none(),
        ): CompletableFuture<HttpResponse> = getStats(componentId, params, RequestOptions.none())

        /**
         * Returns a raw HTTP response, but is otherwise the same as
         * [FlashcardServiceAsync.getStats].
         */
        fun getStats(
            params: FlashcardGetStatsParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): CompletableFuture<HttpResponse>

        /**
         * Returns a raw HTTP response, but is otherwise the same as
         * [FlashcardServiceAsync.getStats].
         */
        fun getStats(params: FlashcardGetStatsParams): CompletableFuture<HttpResponse> =
            getStats(params, RequestOptions.none())

        /**
         * @see getStats
         */
        fun getStats(
            componentId: String,
            requestOptions: RequestOptions,
        ): CompletableFuture<HttpResponse> =
            getStats(componentId, FlashcardGetStatsParams.none(), requestOptions)

        /**
         * Returns a raw HTTP response, but is otherwise the same as
         * [FlashcardServiceAsync.getTypes].
         */
        fun getTypes(): CompletableFuture<HttpResponseFor<FlashcardGetTypesResponse>> =
            getTypes(FlashcardGetTypesParams.none())

        /**
         * @see getTypes
         */
        fun getTypes(
            params: FlashcardGetTypesParams = FlashcardGetTypesParams.none(),
            requestOptions: RequestOptions = RequestOptions.none(),
        ): CompletableFuture<HttpResponseFor<FlashcardGetTypesResponse>>

        /**
         * @see getTypes
         */
        fun getTypes(
            params: FlashcardGetTypesParams = FlashcardGetTypesParams.none()
        ): CompletableFuture<HttpResponseFor<FlashcardGetTypesResponse>> =
            getTypes(params, RequestOptions.none())

        /**
         * @see getTypes
         */
        fun getTypes(
            requestOptions: RequestOptions
        ): CompletableFuture<HttpResponseFor<FlashcardGetTypesResponse>> =
            getTypes(FlashcardGetTypesParams.none(), requestOptions)

        /**
         * Returns a raw HTTP response, but is otherwise the same as
         * [FlashcardServiceAsync.rate].
         */
        fun rate(componentId: String, params: FlashcardRateParams): CompletableFuture<HttpResponse> =
            rate(componentId, params, RequestOptions.none())

        /**
         * @see rate
         */
        fun rate(
            componentId: String,
            params: FlashcardRateParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): CompletableFuture<HttpResponse> =
            rate(params.toBuilder().componentId(componentId).build(), requestOptions)

        /**
         * Returns a raw HTTP response, but is otherwise the same as
         * [FlashcardServiceAsync.rate].
         */
        fun rate(params: FlashcardRateParams): CompletableFuture<HttpResponse> =
            rate(params, RequestOptions.none())

        /**
         * Returns a raw HTTP response, but is otherwise the same as
         * [FlashcardServiceAsync.rate].
         */
        fun rate(
            params: FlashcardRateParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): CompletableFuture<HttpResponse>
    }
}
