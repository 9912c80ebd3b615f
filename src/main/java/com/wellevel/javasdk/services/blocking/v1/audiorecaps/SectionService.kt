package com.wellevel.javasdk.services.blocking.v1.audiorecaps

import com.google.errorprone.annotations.MustBeClosed
import com.wellevel.javasdk.core.ClientOptions
import com.wellevel.javasdk.core.RequestOptions
import com.wellevel.javasdk.core.http.HttpResponse
import com.wellevel.javasdk.models.v1.audiorecaps.sections.SectionListParams
import com.wellevel.javasdk.models.v1.audiorecaps.sections.SectionRetrieveParams
import java.util.function.Consumer

/** Sections of an audio recap. */
interface SectionService {

    /**
     * Returns a view of this service that provides access to raw HTTP responses for each method.
     */
    fun withRawResponse(): WithRawResponse

    /**
     * Returns a view of this service with the given option modifications applied.
     *
     * The original service is not modified.
     */
    fun withOptions(modifier: Consumer<ClientOptions.Builder>): SectionService

    /** Get one section of a recap. The sectionId argument replaces any sectionId in params. */
    fun retrieve(sectionId: String, params: SectionRetrieveParams): Unit =
        retrieve(sectionId, params, RequestOptions.none())

    /** @see retrieve */
    fun retrieve(
        sectionId: String,
        params: SectionRetrieveParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): Unit = retrieve(params.toBuilder().sectionId(sectionId).build(), requestOptions)

    /** @see retrieve */
    fun retrieve(params: SectionRetrieveParams): Unit = retrieve(params, RequestOptions.none())

    /** @see retrieve */
    fun retrieve(
        params: SectionRetrieveParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    )

    /** List the sections of a recap. The recapId argument replaces any recapId in params. */
    fun list(recapId: String): Unit = list(recapId, SectionListParams.none())

    /** @see list */
    fun list(
        recapId: String,
        params: SectionListParams = SectionListParams.none(),
        requestOptions: RequestOptions = RequestOptions.none(),
    ): Unit = list(params.toBuilder().recapId(recapId).build(), requestOptions)

    /** @see list */
    fun list(recapId: String, params: SectionListParams = SectionListParams.none()): Unit =
        list(recapId, params, RequestOptions.none())

    /** @see list */
    fun list(
        params: SectionListParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    )

    /** @see list */
    fun list(params: SectionListParams): Unit = list(params, RequestOptions.none())

    /** @see list */
    fun list(recapId: String, requestOptions: RequestOptions): Unit =
        list(recapId, SectionListParams.none(), requestOptions)

    /**
     * A view of [SectionService] that provides access to raw HTTP responses for each method.
     */
    interface WithRawResponse {

        /**
         * Returns a view of this service with the given option modifications applied.
         *
         * The original service is not modified.
         */
        fun withOptions(modifier: Consumer<ClientOptions.Builder>): WithRawResponse

        /**
         * Returns a raw HTTP response for
         * `get /api/v1/audio-recaps/{recapId}/sections/{sectionId}`, but is otherwise the same as
         * [SectionService.retrieve].
         */
        @MustBeClosed
        fun retrieve(sectionId: String, params: SectionRetrieveParams): HttpResponse =
            retrieve(sectionId, params, RequestOptions.none())

        /** @see retrieve */
        @MustBeClosed
        fun retrieve(
            sectionId: String,
            params: SectionRetrieveParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): HttpResponse = retrieve(params.toBuilder().sectionId(sectionId).build(), requestOptions)

        /** @see retrieve */
        @MustBeClosed
        fun retrieve(params: SectionRetrieveParams): HttpResponse =
            retrieve(params, RequestOptions.none())

        /** @see retrieve */
        @MustBeClosed
        fun retrieve(
            params: SectionRetrieveParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): HttpResponse

        /**
         * Returns a raw HTTP response for `get /api/v1/audio-recaps/{recapId}/sections`, but is
         * otherwise the same as [SectionService.list].
         */
        @MustBeClosed
        fun list(recapId: String): HttpResponse = list(recapId, SectionListParams.none())

        /** @see list */
        @MustBeClosed
        fun list(
            recapId: String,
            params: SectionListParams = SectionListParams.none(),
            requestOptions: RequestOptions = RequestOptions.none(),
        ): HttpResponse = list(params.toBuilder().recapId(recapId).build(), requestOptions)

        /** @see list */
        @MustBeClosed
        fun list(recapId: String, params: SectionListParams = SectionListParams.none()): HttpResponse =
            list(recapId, params, RequestOptions.none())

        /** @see list */
        @MustBeClosed
        fun list(
            params: SectionListParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): HttpResponse

        /** @see list */
        @MustBeClosed
        fun list(params: SectionListParams): HttpResponse = list(params, RequestOptions.none())

        /** @see list */
        @MustBeClosed
        fun list(recapId: String, requestOptions: RequestOptions): HttpResponse =
            list(recapId, SectionListParams.none(), requestOptions)
    }
}
