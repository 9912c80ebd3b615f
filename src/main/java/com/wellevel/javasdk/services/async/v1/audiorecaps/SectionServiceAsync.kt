package com.wellevel.javasdk.services.async.v1.audiorecaps

import com.wellevel.javasdk.core.ClientOptions
import com.wellevel.javasdk.core.RequestOptions
import com.wellevel.javasdk.core.http.HttpResponse
import com.wellevel.javasdk.models.v1.audiorecaps.sections.SectionListParams
import com.wellevel.javasdk.models.v1.audiorecaps.sections.SectionRetrieveParams
import java.util.concurrent.CompletableFuture
import java.util.function.Consumer

/**
 * Async access to audio recap sections. Every convenience overload ends in one of the two abstract
 * methods taking params plus RequestOptions, so an implementation only has to supply those. The
 * Void? futures carry no body value, so callers learn only whether the call completed or failed.
 */
interface SectionServiceAsync {

    /**
     * Returns a view of this service that provides access to raw HTTP responses for each
     * method.
     */
    fun withRawResponse(): WithRawResponse

    /**
     * Returns a view of this service with the given option modifications applied.
     *
     * The original service is not modified.
     */
    fun withOptions(modifier: Consumer<ClientOptions.Builder>): SectionServiceAsync

    /**
     * The sectionId argument is set on params.toBuilder() after the values params already holds,
     * so it takes precedence over any sectionId in params.
     */
    fun retrieve(sectionId: String, params: SectionRetrieveParams): CompletableFuture<Void?> =
        retrieve(sectionId, params, RequestOptions.none())

    /** @see retrieve */
    fun retrieve(
        sectionId: String,
        params: SectionRetrieveParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<Void?> =
        retrieve(params.toBuilder().sectionId(sectionId).build(), requestOptions)

    /**
     * Passes RequestOptions.none(), so no per-call changes are applied on top of the service's
     * client options.
     */
    fun retrieve(params: SectionRetrieveParams): CompletableFuture<Void?> =
        retrieve(params, RequestOptions.none())

    /** @see retrieve */
    fun retrieve(
        params: SectionRetrieveParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<Void?>

    /**
     * With only a recapId, the call uses SectionListParams.none(), and the recapId is then set on
     * its builder. Any recapId carried in a params object given to the other overloads is likewise
     * replaced by the argument.
     */
    fun list(recapId: String): CompletableFuture<Void?> =
        list(recapId, SectionListParams.none())

    /** @see list */
    fun list(
        recapId: String,
        params: SectionListParams = SectionListParams.none(),
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<Void?> =
        list(params.toBuilder().recapId(recapId).build(), requestOptions)

    /** @see list */
    fun list(
        recapId: String,
        params: SectionListParams = SectionListParams.none(),
    ): CompletableFuture<Void?> =
        list(recapId, params, RequestOptions.none())

    /** @see list */
    fun list(
        params: SectionListParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<Void?>

    /** @see list */
    fun list(params: SectionListParams): CompletableFuture<Void?> =
        list(params, RequestOptions.none())

    /** @see list */
    fun list(recapId: String, requestOptions: RequestOptions): CompletableFuture<Void?> =
        list(recapId, SectionListParams.none(), requestOptions)

    /**
     * A view of [SectionServiceAsync] that provides access to raw HTTP responses for each method.
     */
    interface WithRawResponse {

        /**
         * Returns a view of this service with the given option modifications applied.
         *
         * The original service is not modified.
         */
        fun withOptions(
            modifier: Consumer<ClientOptions.Builder>
        ): SectionServiceAsync.WithRawResponse

        /**
         * Returns a raw HTTP response, but is otherwise the same as
         * [SectionServiceAsync.retrieve].
         */
        fun retrieve(
            sectionId: String,
            params: SectionRetrieveParams,
        ): CompletableFuture<HttpResponse> = retrieve(sectionId, params, RequestOptions.none())

        /** @see retrieve */
        fun retrieve(
            sectionId: String,
            params: SectionRetrieveParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): CompletableFuture<HttpResponse> =
            retrieve(params.toBuilder().sectionId(sectionId).build(), requestOptions)

        // This has the same routing as SectionServiceAsync.retrieve, but the future completes with
        // the HttpResponse itself rather than Void?.
        fun retrieve(params: SectionRetrieveParams): CompletableFuture<HttpResponse> =
            retrieve(params, RequestOptions.none())

        /** @see retrieve */
        fun retrieve(
            params: SectionRetrieveParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): CompletableFuture<HttpResponse>

        /**
         * Returns a raw HTTP response, but is otherwise the same as [SectionServiceAsync.list].
         */
        fun list(recapId: String): CompletableFuture<HttpResponse> =
            list(recapId, SectionListParams.none())

        /** @see list */
        fun list(
            recapId: String,
            params: SectionListParams = SectionListParams.none(),
            requestOptions: RequestOptions = RequestOptions.none(),
        ): CompletableFuture<HttpResponse> =
            list(params.toBuilder().recapId(recapId).build(), requestOptions)

        /** @see list */
        fun list(
            recapId: String,
            params: SectionListParams = SectionListParams.none(),
        ): CompletableFuture<HttpResponse> =
            list(recapId, params, RequestOptions.none())

        /** @see list */
        fun list(
            params: SectionListParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): CompletableFuture<HttpResponse>

        /** @see list */
        fun list(params: SectionListParams): CompletableFuture<HttpResponse> =
            list(params, RequestOptions.none())

        /** @see list */
        fun list(recapId: String, requestOptions: RequestOptions): CompletableFuture<HttpResponse> =
            list(recapId, SectionListParams.none(), requestOptions)
    }
}
