package com.wellevel.javasdk.services.async.v1

import com.wellevel.javasdk.core.ClientOptions
import com.wellevel.javasdk.core.RequestOptions
import com.wellevel.javasdk.core.http.HttpResponse
import com.wellevel.javasdk.models.v1.usage.UsageGetStatsParams
import com.wellevel.javasdk.models.v1.usage.UsageGetSummaryParams
import com.wellevel.javasdk.models.v1.usage.UsageListEventsParams
import java.util.concurrent.CompletableFuture
import java.util.function.Consumer

/**
 * Only the two-argument form of each method is abstract. Every shorter overload forwards to it and
 * fills each omitted argument with the matching none() value. An implementation therefore has to
 * supply only getStats, getSummary and listEvents taking params and requestOptions. Java does not
 * see Kotlin default arguments, so the shorter forms are also written out as separate overloads.
 * getSummary has no form without params because its params have no none() default here. The plain
 * methods complete with Void and give no access to the response. The WithRawResponse view mirrors
 * each method but completes with the HttpResponse. Its withOptions returns another raw view, not a
 * plain service.
 */
interface UsageServiceAsync {

    /**
     * Returns a view of this service that provides access to raw HTTP responses for each method.
     */
    fun withRawResponse(): WithRawResponse

    /**
     * Returns a view of this service with the given option modifications applied.
     *
     * The original service is not modified.
     */
    fun withOptions(modifier: Consumer<ClientOptions.Builder>): UsageServiceAsync

    /** Get usage statistics */
    fun getStats(): CompletableFuture<Void> = getStats(UsageGetStatsParams.none())

    /** @see getStats */
    fun getStats(
        params: UsageGetStatsParams = UsageGetStatsParams.none(),
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<Void>

    /** @see getStats */
    fun getStats(
        params: UsageGetStatsParams = UsageGetStatsParams.none()
    ): CompletableFuture<Void> = getStats(params, RequestOptions.none())

    /** @see getStats */
    fun getStats(requestOptions: RequestOptions): CompletableFuture<Void> =
        getStats(UsageGetStatsParams.none(), requestOptions)

    /** Get usage summary */
    fun getSummary(params: UsageGetSummaryParams): CompletableFuture<Void> =
        getSummary(params, RequestOptions.none())

    /** @see getSummary */
    fun getSummary(
        params: UsageGetSummaryParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<Void>

    /** List usage events */
    fun listEvents(): CompletableFuture<Void> = listEvents(UsageListEventsParams.none())

    /** @see listEvents */
    fun listEvents(
        params: UsageListEventsParams = UsageListEventsParams.none(),
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<Void>

    /** @see listEvents */
    fun listEvents(
        params: UsageListEventsParams = UsageListEventsParams.none()
    ): CompletableFuture<Void> = listEvents(params, RequestOptions.none())

    /** @see listEvents */
    fun listEvents(requestOptions: RequestOptions): CompletableFuture<Void> =
        listEvents(UsageListEventsParams.none(), requestOptions)

    /**
     * A view of [UsageServiceAsync] that provides access to raw HTTP responses for each method.
     */
    interface WithRawResponse {

        /**
         * Returns a view of this service with the given option modifications applied.
         *
         * The original service is not modified.
         */
        fun withOptions(modifier: Consumer<ClientOptions.Builder>): WithRawResponse

        /**
         * Returns a raw HTTP response, but is otherwise the same as [UsageServiceAsync.getStats].
         */
        fun getStats(): CompletableFuture<HttpResponse> = getStats(UsageGetStatsParams.none())

        /** @see getStats */
        fun getStats(
            params: UsageGetStatsParams = UsageGetStatsParams.none(),
            requestOptions: RequestOptions = RequestOptions.none(),
        ): CompletableFuture<HttpResponse>

        /** @see getStats */
        fun getStats(
            params: UsageGetStatsParams = UsageGetStatsParams.none()
        ): CompletableFuture<HttpResponse> = getStats(params, RequestOptions.none())

        /** @see getStats */
        fun getStats(requestOptions: RequestOptions): CompletableFuture<HttpResponse> =
            getStats(UsageGetStatsParams.none(), requestOptions)

        /**
         * Returns a raw HTTP response, but is otherwise the same as [UsageServiceAsync.getSummary].
         */
        fun getSummary(params: UsageGetSummaryParams): CompletableFuture<HttpResponse> =
            getSummary(params, RequestOptions.none())

        /** @see getSummary */
        fun getSummary(
            params: UsageGetSummaryParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): CompletableFuture<HttpResponse>

        /**
         * Returns a raw HTTP response, but is otherwise the same as [UsageServiceAsync.listEvents].
         */
        fun listEvents(): CompletableFuture<HttpResponse> =
            listEvents(UsageListEventsParams.none())

        /** @see listEvents */
        fun listEvents(
            params: UsageListEventsParams = UsageListEventsParams.none(),
            requestOptions: RequestOptions = RequestOptions.none(),
        ): CompletableFuture<HttpResponse>

        /** @see listEvents */
        fun listEvents(
            params: UsageListEventsParams = UsageListEventsParams.none()
        ): CompletableFuture<HttpResponse> = listEvents(params, RequestOptions.none())

        /** @see listEvents */
        fun listEvents(requestOptions: RequestOptions): CompletableFuture<HttpResponse> =
            listEvents(UsageListEventsParams.none(), requestOptions)
    }
}
