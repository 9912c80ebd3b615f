package com.wellevel.javasdk.services.blocking.v1.scenarios

import com.google.errorprone.annotations.MustBeClosed
import com.wellevel.javasdk.core.ClientOptions
import com.wellevel.javasdk.core.RequestOptions
import com.wellevel.javasdk.core.http.HttpResponse
import com.wellevel.javasdk.models.v1.scenarios.sessions.SessionCompleteParams
import com.wellevel.javasdk.models.v1.scenarios.sessions.SessionStartParams
import java.util.function.Consumer

/**
 * Every overload below funnels into the abstract complete(params, requestOptions) or start(params,
 * requestOptions), so an implementation supplies only those two plus the view methods. These calls
 * return nothing; use withRawResponse to inspect the HTTP response.
 */
interface SessionService {

    /**
     * Returns a view of this service that provides access to raw HTTP responses for each method.
     */
    fun withRawResponse(): WithRawResponse

    /**
     * Returns a view of this service with the given option modifications applied.
     *
     * The original service is not modified.
     */
    fun withOptions(modifier: Consumer<ClientOptions.Builder>): SessionService

    /** Marks the scenario session as completed. */
    fun complete(sessionId: String) {
        // With neither params nor options given, both fall back to their none() values.
        complete(sessionId, SessionCompleteParams.none())
    }

    /** @see complete */
    fun complete(
        sessionId: String,
        params: SessionCompleteParams = SessionCompleteParams.none(),
        requestOptions: RequestOptions = RequestOptions.none(),
    ) {
        // The sessionId is set after the params' own values, so it replaces any session id already
        // present in params.
        complete(params.toBuilder().sessionId(sessionId).build(), requestOptions)
    }

    /** @see complete */
    fun complete(sessionId: String, params: SessionCompleteParams = SessionCompleteParams.none()) {
        // Kotlin prefers the overload that needs no default arguments, so an explicit two-argument
        // call lands here rather than on the three-parameter form. Java callers cannot use Kotlin
        // default arguments, so each arity is spelled out as its own method.
        complete(sessionId, params, RequestOptions.none())
    }

    /** @see complete */
    fun complete(
        params: SessionCompleteParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    )

    /** @see complete */
    fun complete(params: SessionCompleteParams) {
        // Empty request options mean the client's configured options apply unchanged to this call.
        complete(params, RequestOptions.none())
    }

    /** @see complete */
    fun complete(sessionId: String, requestOptions: RequestOptions) {
        // Lets callers pass per-request options without building an empty SessionCompleteParams
        // themselves.
        complete(sessionId, SessionCompleteParams.none(), requestOptions)
    }

    /** Starts a session for a scenario. */
    fun start(id: String) {
        // Same defaulting as complete: none() params and, through the next overload, none()
        // request options.
        start(id, SessionStartParams.none())
    }

    /** @see start */
    fun start(
        id: String,
        params: SessionStartParams = SessionStartParams.none(),
        requestOptions: RequestOptions = RequestOptions.none(),
    ) {
        // The id argument is applied last, so it overrides any id already set in params.
        start(params.toBuilder().id(id).build(), requestOptions)
    }

    /** @see start */
    fun start(id: String, params: SessionStartParams = SessionStartParams.none()) {
        // Matches the two-argument complete overload, fixing resolution for explicit (id, params)
        // calls.
        start(id, params, RequestOptions.none())
    }

    /** @see start */
    fun start(params: SessionStartParams, requestOptions: RequestOptions = RequestOptions.none())

    /** @see start */
    fun start(params: SessionStartParams) {
        // Forwards to the abstract start with empty request options.
        start(params, RequestOptions.none())
    }

    /** @see start */
    fun start(id: String, requestOptions: RequestOptions) {
        // Lets callers pass request options without building an empty SessionStartParams.
        start(id, SessionStartParams.none(), requestOptions)
    }

    /**
     * A view of [SessionService] that provides access to raw HTTP responses for each method.
     *
     * For the documentation for these operations, see [SessionService] directly.
     */
    interface WithRawResponse {

        /**
         * Returns a view of this service with the given option modifications applied.
         *
         * The original service is not modified.
         */
        fun withOptions(modifier: Consumer<ClientOptions.Builder>): WithRawResponse

        /**
         * Returns a raw HTTP response, but is otherwise the same as [SessionService.complete].
         */
        @MustBeClosed
        fun complete(sessionId: String): HttpResponse =
            complete(sessionId, SessionCompleteParams.none())

        /**
         * Returns a raw HTTP response, but is otherwise the same as [SessionService.complete].
         */
        @MustBeClosed
        fun complete(
            sessionId: String,
            params: SessionCompleteParams = SessionCompleteParams.none(),
            requestOptions: RequestOptions = RequestOptions.none(),
        ): HttpResponse =
            complete(params.toBuilder().sessionId(sessionId).build(), requestOptions)

        /**
         * Returns a raw HTTP response, but is otherwise the same as [SessionService.complete].
         */
        @MustBeClosed
        fun complete(
            sessionId: String,
            params: SessionCompleteParams = SessionCompleteParams.none(),
        ): HttpResponse = complete(sessionId, params, RequestOptions.none())

        /**
         * Returns a raw HTTP response, but is otherwise the same as [SessionService.complete].
         */
        @MustBeClosed
        fun complete(
            params: SessionCompleteParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): HttpResponse

        /**
         * Returns a raw HTTP response, but is otherwise the same as [SessionService.complete].
         */
        @MustBeClosed
        fun complete(params: SessionCompleteParams): HttpResponse =
            complete(params, RequestOptions.none())

        /**
         * Returns a raw HTTP response, but is otherwise the same as [SessionService.complete].
         */
        @MustBeClosed
        fun complete(sessionId: String, requestOptions: RequestOptions): HttpResponse =
            complete(sessionId, SessionCompleteParams.none(), requestOptions)

        /**
         * Returns a raw HTTP response, but is otherwise the same as [SessionService.start].
         */
        @MustBeClosed
        fun start(id: String): HttpResponse = start(id, SessionStartParams.none())

        /**
         * Returns a raw HTTP response, but is otherwise the same as [SessionService.start].
         */
        @MustBeClosed
        fun start(
            id: String,
            params: SessionStartParams = SessionStartParams.none(),
            requestOptions: RequestOptions = RequestOptions.none(),
        ): HttpResponse = start(params.toBuilder().id(id).build(), requestOptions)

        /**
         * Returns a raw HTTP response, but is otherwise the same as [SessionService.start].
         */
        @MustBeClosed
        fun start(
            id: String,
            params: SessionStartParams = SessionStartParams.none(),
        ): HttpResponse = start(id, params, RequestOptions.none())

        /**
         * Returns a raw HTTP response, but is otherwise the same as [SessionService.start].
         */
        @MustBeClosed
        fun start(
            params: SessionStartParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): HttpResponse

        /**
         * Returns a raw HTTP response, but is otherwise the same as [SessionService.start].
         */
        @MustBeClosed
        fun start(params: SessionStartParams): HttpResponse =
            start(params, RequestOptions.none())

        /**
         * Returns a raw HTTP response, but is otherwise the same as [SessionService.start].
         */
        @MustBeClosed
        fun start(id: String, requestOptions: RequestOptions): HttpResponse =
            start(id, SessionStartParams.none(), requestOptions)
    }
}
