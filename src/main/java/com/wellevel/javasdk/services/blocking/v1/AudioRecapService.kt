package com.wellevel.javasdk.services.blocking.v1

import com.google.errorprone.annotations.MustBeClosed
import com.wellevel.javasdk.core.ClientOptions
import com.wellevel.javasdk.core.RequestOptions
import com.wellevel.javasdk.core.http.HttpResponse
import com.wellevel.javasdk.models.v1.audiorecaps.AudioRecapAskQuestionParams
import com.wellevel.javasdk.models.v1.audiorecaps.AudioRecapCreateParams
import com.wellevel.javasdk.models.v1.audiorecaps.AudioRecapRetrieveParams
import com.wellevel.javasdk.services.blocking.v1.audiorecaps.SectionService
import java.util.function.Consumer

/**
 * Blocking access to audio recaps. Each convenience overload here funnels into one abstract method
 * per operation that takes params and requestOptions. withOptions returns a new view and leaves
 * this one as it is.
 */
interface AudioRecapService {

    /**
     * Returns a view of this service that provides access to raw HTTP responses for each method.
     */
    fun withRawResponse(): WithRawResponse

    /**
     * Returns a view of this service with the provided options applied.
     */
    fun withOptions(modifier: Consumer<ClientOptions.Builder>): AudioRecapService

    /**
     * Sub-service for the sections of a recap.
     */
    fun sections(): SectionService

    /**
     * Only the two-argument create is abstract. Implementations override that one, and this
     * overload passes RequestOptions.none().
     */
    fun create(params: AudioRecapCreateParams) =
        create(params, RequestOptions.none())

    /** @see create */
    fun create(
        params: AudioRecapCreateParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    )

    /**
     * Each recapId overload writes the id into params through the builder, so the given recapId
     * replaces any recapId already set in params. A call such as retrieve(id, params) picks the
     * two-argument overload over the three-argument one, because Kotlin prefers the candidate that
     * needs no default values. Both paths end in retrieve(params, requestOptions).
     */
    fun retrieve(recapId: String) =
        retrieve(recapId, AudioRecapRetrieveParams.none())

    /** @see retrieve */
    fun retrieve(
        recapId: String,
        params: AudioRecapRetrieveParams = AudioRecapRetrieveParams.none(),
        requestOptions: RequestOptions = RequestOptions.none(),
    ) =
        retrieve(params.toBuilder().recapId(recapId).build(), requestOptions)

    /** @see retrieve */
    fun retrieve(
        recapId: String,
        params: AudioRecapRetrieveParams = AudioRecapRetrieveParams.none(),
    ) =
        retrieve(recapId, params, RequestOptions.none())

    /** @see retrieve */
    fun retrieve(params: AudioRecapRetrieveParams) =
        retrieve(params, RequestOptions.none())

    /** @see retrieve */
    fun retrieve(
        params: AudioRecapRetrieveParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    )

    /** @see retrieve */
    fun retrieve(recapId: String, requestOptions: RequestOptions) =
        retrieve(recapId, AudioRecapRetrieveParams.none(), requestOptions)

    /**
     * askQuestion has no none() default for params, so every overload needs explicit params. As
     * with retrieve, the recapId argument overrides any recapId inside params before the call
     * reaches askQuestion(params, requestOptions).
     */
    fun askQuestion(recapId: String, params: AudioRecapAskQuestionParams) =
        askQuestion(recapId, params, RequestOptions.none())

    /** @see askQuestion */
    fun askQuestion(
        recapId: String,
        params: AudioRecapAskQuestionParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ) =
        askQuestion(params.toBuilder().recapId(recapId).build(), requestOptions)

    /** @see askQuestion */
    fun askQuestion(params: AudioRecapAskQuestionParams) =
        askQuestion(params, RequestOptions.none())

    /** @see askQuestion */
    fun askQuestion(
        params: AudioRecapAskQuestionParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    )

    /**
     * A view of [AudioRecapService] that provides access to raw HTTP responses for each method.
     */
    interface WithRawResponse {

        /**
         * Returns a view of this service with the provided options applied.
         */
        fun withOptions(modifier: Consumer<ClientOptions.Builder>): WithRawResponse

        // Raw view of the sections sub-service, matching sections() on the outer interface. Every
        // HttpResponse from this view is marked @MustBeClosed, so the caller must close it, for
        // example with use {}, even when only the status or headers are read.
        fun sections(): SectionService.WithRawResponse

        /**
         * Returns a raw HTTP response, but is otherwise the same as [AudioRecapService.create].
         */
        @MustBeClosed
        fun create(
            params: AudioRecapCreateParams
        ): HttpResponse =
            create(params, RequestOptions.none())

        /**
         * @see create
         */
        @MustBeClosed
        fun create(
            params: AudioRecapCreateParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): HttpResponse

        /**
         * Returns a raw HTTP response, but is otherwise the same as [AudioRecapService.retrieve].
         */
        @MustBeClosed
        fun retrieve(
            recapId: String
        ): HttpResponse =
            retrieve(recapId, AudioRecapRetrieveParams.none())

        /**
         * @see retrieve
         */
        @MustBeClosed
        fun retrieve(
            recapId: String,
            params: AudioRecapRetrieveParams = AudioRecapRetrieveParams.none(),
            requestOptions: RequestOptions = RequestOptions.none(),
        ): HttpResponse =
            retrieve(params.toBuilder().recapId(recapId).build(), requestOptions)

        /**
         * @see retrieve
         */
        @MustBeClosed
        fun retrieve(
            recapId: String,
            params: AudioRecapRetrieveParams = AudioRecapRetrieveParams.none(),
        ): HttpResponse =
            retrieve(recapId, params, RequestOptions.none())

        /**
         * @see retrieve
         */
        @MustBeClosed
        fun retrieve(
            params: AudioRecapRetrieveParams
        ): HttpResponse =
            retrieve(params, RequestOptions.none())

        /**
         * @see retrieve
         */
        @MustBeClosed
        fun retrieve(
            params: AudioRecapRetrieveParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): HttpResponse

        /**
         * @see retrieve
         */
        @MustBeClosed
        fun retrieve(
            recapId: String,
            requestOptions: RequestOptions,
        ): HttpResponse =
            retrieve(recapId, AudioRecapRetrieveParams.none(), requestOptions)

        /**
         * Returns a raw HTTP response, but is otherwise the same as
         * [AudioRecapService.askQuestion].
         */
        @MustBeClosed
        fun askQuestion(
            recapId: String,
            params: AudioRecapAskQuestionParams,
        ): HttpResponse =
            askQuestion(recapId, params, RequestOptions.none())

        /**
         * @see askQuestion
         */
        @MustBeClosed
        fun askQuestion(
            recapId: String,
            params: AudioRecapAskQuestionParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): HttpResponse =
            askQuestion(params.toBuilder().recapId(recapId).build(), requestOptions)

        /**
         * @see askQuestion
         */
        @MustBeClosed
        fun askQuestion(
            params: AudioRecapAskQuestionParams
        ): HttpResponse =
            askQuestion(params, RequestOptions.none())

        /**
         * @see askQuestion
         */
        @MustBeClosed
        fun askQuestion(
            params: AudioRecapAskQuestionParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): HttpResponse
    }
}
