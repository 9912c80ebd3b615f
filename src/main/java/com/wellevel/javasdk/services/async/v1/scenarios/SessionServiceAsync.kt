package com.wellevel.javasdk.services.async.v1.scenarios

import com.wellevel.javasdk.core.ClientOptions
import com.wellevel.javasdk.core.RequestOptions
import com.wellevel.javasdk.core.http.HttpResponse
import com.wellevel.javasdk.models.v1.scenarios.sessions.SessionCompleteParams
import com.wellevel.javasdk.models.v1.scenarios.sessions.SessionStartParams
import java.util.concurrent.CompletableFuture
import java.util.function.Consumer

/**
 * Every overload funnels into the two abstract methods, complete(params, requestOptions) and
 * start(params, requestOptions), so an implementation only has to supply those plus
 * withRawResponse and withOptions. The overloads that take a sessionId or id string copy params
 * with toBuilder() and set that value afterwards, so the string argument replaces any id already
 * set in params. For example, complete("a", params) sends "a" even if params was built with
 * sessionId "b". A missing params or requestOptions argument falls back to none(), so
 * complete(sessionId) and start(id) send only the id with default request options. The plain
 * methods return CompletableFuture<Void>, which completes with null and carries no body.
 * WithRawResponse repeats the same overload shape but yields the HttpResponse, so any new method
 * or overload added here needs a matching one there to keep the two views in step. withOptions on
 * either view returns a new view and leaves the receiver unchanged.
 */
interface SessionServiceAsync {

    /**
     * Returns a view of this service that provides access to raw HTTP responses for each method.
     */
    fun withRawResponse(): WithRawResponse

    /**
     * Returns a view of this service with the given option modifications applied.
     *
     * The original service is not modified.
     */
    fun withOptions(modifier: Consumer<ClientOptions.Builder>): SessionServiceAsync

    /** Marks a session as complete. */
    fun complete(sessionId: String): CompletableFuture<Void> =
        complete(sessionId, SessionCompleteParams.none())

    /** @see complete */
    fun complete(
        sessionId: String,
        params: SessionCompleteParams = SessionCompleteParams.none(),
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<Void> =
        complete(params.toBuilder().sessionId(sessionId).build(), requestOptions)

    /** @see complete */
    fun complete(
        sessionId: String,
        params: SessionCompleteParams = SessionCompleteParams.none(),
    ): CompletableFuture<Void> = complete(sessionId, params, RequestOptions.none())

    /** @see complete */
    fun complete(
        params: SessionCompleteParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<Void>

    /** @see complete */
    fun complete(params: SessionCompleteParams): CompletableFuture<Void> =
        complete(params, RequestOptions.none())

    /** @see complete */
    fun complete(sessionId: String, requestOptions: RequestOptions): CompletableFuture<Void> =
        complete(sessionId, SessionCompleteParams.none(), requestOptions)

    /** Signals that the session has started. */
    fun start(id: String): CompletableFuture<Void> = start(id, SessionStartParams.none())

    /** @see start */
    fun start(
        id: String,
        params: SessionStartParams = SessionStartParams.none(),
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<Void> = start(params.toBuilder().id(id).build(), requestOptions)

    /** @see start */
    fun start(
        id: String,
        params: SessionStartParams = SessionStartParams.none(),
    ): CompletableFuture<Void> = start(id, params, RequestOptions.none())

    /** @see start */
    fun start(
        params: SessionStartParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<Void>

    /** @see start */
    fun start(params: SessionStartParams): CompletableFuture<Void> =
        start(params, RequestOptions.none())

    /** @see start */
    fun start(id: String, requestOptions: RequestOptions): CompletableFuture<Void> =
        start(id, SessionStartParams.none(), requestOptions)

    /**
     * A view of [SessionServiceAsync] that provides access to raw HTTP responses for each method.
     */
    interface WithRawResponse {

        /**
         * Returns a view of this service with the given option modifications applied.
         *
         * The original service is not modified.
         */
        fun withOptions(modifier: Consumer<ClientOptions.Builder>): WithRawResponse

        /**
         * Returns a raw HTTP response, but is otherwise the same as
         * [SessionServiceAsync.complete].
         */
        fun complete(sessionId: String): CompletableFuture<HttpResponse> =
            complete(sessionId, SessionCompleteParams.none())

        /** @see complete */
        fun complete(
            sessionId: String,
            params: SessionCompleteParams = SessionCompleteParams.none(),
            requestOptions: RequestOptions = RequestOptions.none(),
        ): CompletableFuture<HttpResponse> =
            complete(params.toBuilder().sessionId(sessionId).build(), requestOptions)

        /** @see complete */
        fun complete(
            sessionId: String,
            params: SessionCompleteParams = SessionCompleteParams.none(),
        ): CompletableFuture<HttpResponse> = complete(sessionId, params, RequestOptions.none())

        /** @see complete */
        fun complete(
            params: SessionCompleteParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): CompletableFuture<HttpResponse>

        /** @see complete */
        fun complete(params: SessionCompleteParams): CompletableFuture<HttpResponse> =
            complete(params, RequestOptions.none())

        /** @see complete */
        fun complete(
            sessionId: String,
            requestOptions: RequestOptions,
        ): CompletableFuture<HttpResponse> =
            complete(sessionId, SessionCompleteParams.none(), requestOptions)

        /**
         * Returns a raw HTTP response, but is otherwise the same as [SessionServiceAsync.start].
         */
        fun start(id: String): CompletableFuture<HttpResponse> =
            start(id, SessionStartParams.none())

        /** @see start */
        fun start(
            id: String,
            params: SessionStartParams = SessionStartParams.none(),
            requestOptions: RequestOptions = RequestOptions.none(),
        ): CompletableFuture<HttpResponse> =
            start(params.toBuilder().id(id).build(), requestOptions)

        /** @see start */
        fun start(
            id: String,
            params: SessionStartParams = SessionStartParams.none(),
        ): CompletableFuture<HttpResponse> = start(id, params, RequestOptions.none())

        /** @see start */
        fun start(
            params: SessionStartParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): CompletableFuture<HttpResponse>

        /** @see start */
        fun start(params: SessionStartParams): CompletableFuture<HttpResponse> =
            start(params, RequestOptions.none())

        /** @see start */
        fun start(id: String, requestOptions: RequestOptions): CompletableFuture<HttpResponse> =
            start(id, SessionStartParams.none(), requestOptions)
    }
}
