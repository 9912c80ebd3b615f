package com.wellevel.javasdk.services.blocking.v1

import com.google.errorprone.annotations.MustBeClosed
import com.wellevel.javasdk.core.ClientOptions
import com.wellevel.javasdk.core.RequestOptions
import com.wellevel.javasdk.core.http.HttpResponse
import com.wellevel.javasdk.models.v1.usage.UsageGetStatsParams
import com.wellevel.javasdk.models.v1.usage.UsageGetSummaryParams
import com.wellevel.javasdk.models.v1.usage.UsageListEventsParams
import java.util.function.Consumer

/**
 * @see [UsageService.WithRawResponse] for accessing raw HTTP responses.
 */
interface UsageService {

    /**
     * Returns a view of this service that provides access to raw HTTP responses for each method.
     */
    fun withRawResponse(): WithRawResponse

    /**
     * Returns a view of this service with the given option modifications applied.
     *
     * The original service is not modified.
     */
    fun withOptions(modifier: Consumer<ClientOptions.Builder>): UsageService

    /** Get usage statistics */
    fun getStats() {
        // Chains through the one-argument overload to the two-argument form, the only one an
        // implementation must provide.
        getStats(UsageGetStatsParams.none())
    }

    /** @see [getStats] */
    fun getStats(
        params: UsageGetStatsParams = UsageGetStatsParams.none(),
        requestOptions: RequestOptions = RequestOptions.none(),
    )

    /** @see [getStats] */
    fun getStats(params: UsageGetStatsParams = UsageGetStatsParams.none()) {
        // Java callers cannot use Kotlin default arguments, so this overload lets them pass params
        // alone. Kotlin calls with only params also resolve here, because Kotlin prefers the
        // overload that needs no defaults.
        getStats(params, RequestOptions.none())
    }

    /** @see [getStats] */
    fun getStats(requestOptions: RequestOptions) {
        // Sends no parameters but still applies the given per-call request options.
        getStats(UsageGetStatsParams.none(), requestOptions)
    }

    /** Get usage summary */
    fun getSummary(params: UsageGetSummaryParams) {
        // Params are required here, so unlike getStats and listEvents there is no no-argument
        // form.
        getSummary(params, RequestOptions.none())
    }

    /** @see [getSummary] */
    fun getSummary(
        params: UsageGetSummaryParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    )

    /** List usage events */
    fun listEvents() {
        // Same delegation chain as getStats(). This form returns Unit, so reading the events takes
        // withRawResponse(), whose HttpResponse must be closed.
        listEvents(UsageListEventsParams.none())
    }

    /** @see [listEvents] */
    fun listEvents(
        params: UsageListEventsParams = UsageListEventsParams.none(),
        requestOptions: RequestOptions = RequestOptions.none(),
    )

    /** @see [listEvents] */
    fun listEvents(params: UsageListEventsParams = UsageListEventsParams.none()) {
        // Lets params be passed alone from Java or Kotlin without choosing request options.
        listEvents(params, RequestOptions.none())
    }

    /** @see [listEvents] */
    fun listEvents(requestOptions: RequestOptions) {
        // Uses empty params, like the no-argument form, but with caller-supplied request options.
        listEvents(UsageListEventsParams.none(), requestOptions)
    }

    /**
     * A view of [UsageService] that provides access to raw HTTP responses for each method.
     */
    interface WithRawResponse {

        /**
         * Returns a view of this service with the given option modifications applied.
         *
         * The original service is not modified.
         */
        fun withOptions(modifier: Consumer<ClientOptions.Builder>): WithRawResponse

        /**
         * Returns a raw HTTP response, but is otherwise the same as [UsageService.getStats].
         */
        @MustBeClosed
        fun getStats(): HttpResponse = getStats(UsageGetStatsParams.none())

        /** @see [getStats] */
        @MustBeClosed
        fun getStats(
            params: UsageGetStatsParams = UsageGetStatsParams.none(),
            requestOptions: RequestOptions = RequestOptions.none(),
        ): HttpResponse

        /** @see [getStats] */
        @MustBeClosed
        fun getStats(params: UsageGetStatsParams = UsageGetStatsParams.none()): HttpResponse =
            getStats(params, RequestOptions.none())

        /** @see [getStats] */
        @MustBeClosed
        fun getStats(requestOptions: RequestOptions): HttpResponse =
            getStats(UsageGetStatsParams.none(), requestOptions)

        /**
         * Returns a raw HTTP response, but is otherwise the same as [UsageService.getSummary].
         */
        @MustBeClosed
        fun getSummary(params: UsageGetSummaryParams): HttpResponse =
            getSummary(params, RequestOptions.none())

        /** @see [getSummary] */
        @MustBeClosed
        fun getSummary(
            params: UsageGetSummaryParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): HttpResponse

        /**
         * Returns a raw HTTP response, but is otherwise the same as [UsageService.listEvents].
         */
        @MustBeClosed
        fun listEvents(): HttpResponse = listEvents(UsageListEventsParams.none())

        /** @see [listEvents] */
        @MustBeClosed
        fun listEvents(
            params: UsageListEventsParams = UsageListEventsParams.none(),
            requestOptions: RequestOptions = RequestOptions.none(),
        ): HttpResponse

        /** @see [listEvents] */
        @MustBeClosed
        fun listEvents(params: UsageListEventsParams = UsageListEventsParams.none()): HttpResponse =
            listEvents(params, RequestOptions.none())

        /** @see [listEvents] */
        @MustBeClosed
        fun listEvents(requestOptions: RequestOptions): HttpResponse =
            listEvents(UsageListEventsParams.none(), requestOptions)
    }
}
