package com.wellevel.javasdk.services.async.v1.chat

import com.wellevel.javasdk.core.ClientOptions
import com.wellevel.javasdk.core.RequestOptions
import com.wellevel.javasdk.core.http.HttpResponse
import com.wellevel.javasdk.models.v1.chat.sessions.SessionCreateParams
import com.wellevel.javasdk.models.v1.chat.sessions.SessionRetrieveParams
import java.util.concurrent.CompletableFuture
import java.util.function.Consumer

/**
 * Every overload in both views funnels into one abstract method per operation, create(params,
 * requestOptions) or retrieve(params, requestOptions), so an implementation only has to supply
 * those two; the rest default to SessionCreateParams.none() and RequestOptions.none(). When
 * retrieve gets a userId argument, that value is written into the params through
 * toBuilder().userId(userId).build(), so it replaces any userId the params already hold. The typed
 * methods complete with Void and give the caller no response body, while WithRawResponse repeats
 * the same overload set but completes with the HttpResponse. Any overload added to one view should
 * be mirrored in the other and should delegate to the same abstract method, so that both views
 * keep the same defaults.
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

    /** Create a new chat session */
    fun create(): CompletableFuture<Void> = create(SessionCreateParams.none())

    /** @see create */
    fun create(
        params: SessionCreateParams = SessionCreateParams.none(),
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<Void>

    /** @see create */
    fun create(
        params: SessionCreateParams = SessionCreateParams.none()
    ): CompletableFuture<Void> = create(params, RequestOptions.none())

    /** @see create */
    fun create(requestOptions: RequestOptions): CompletableFuture<Void> =
        create(SessionCreateParams.none(), requestOptions)

    /** Get session details */
    fun retrieve(userId: String, params: SessionRetrieveParams): CompletableFuture<Void> =
        retrieve(userId, params, RequestOptions.none())

    /** @see retrieve */
    fun retrieve(
        userId: String,
        params: SessionRetrieveParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<Void> = retrieve(params.toBuilder().userId(userId).build(), requestOptions)

    /** @see retrieve */
    fun retrieve(params: SessionRetrieveParams): CompletableFuture<Void> =
        retrieve(params, RequestOptions.none())

    /** @see retrieve */
    fun retrieve(
        params: SessionRetrieveParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<Void>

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
         * Returns a raw HTTP response, but is otherwise the same as [SessionServiceAsync.create].
         */
        fun create(): CompletableFuture<HttpResponse> = create(SessionCreateParams.none())

        /** @see create */
        fun create(
            params: SessionCreateParams = SessionCreateParams.none(),
            requestOptions: RequestOptions = RequestOptions.none(),
        ): CompletableFuture<HttpResponse>

        /** @see create */
        fun create(
            params: SessionCreateParams = SessionCreateParams.none()
        ): CompletableFuture<HttpResponse> = create(params, RequestOptions.none())

        /** @see create */
        fun create(requestOptions: RequestOptions): CompletableFuture<HttpResponse> =
            create(SessionCreateParams.none(), requestOptions)

        /**
         * Returns a raw HTTP response, but is otherwise the same as [SessionServiceAsync.retrieve].
         */
        fun retrieve(
            userId: String,
            params: SessionRetrieveParams,
        ): CompletableFuture<HttpResponse> = retrieve(userId, params, RequestOptions.none())

        /** @see retrieve */
        fun retrieve(
            userId: String,
            params: SessionRetrieveParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): CompletableFuture<HttpResponse> =
            retrieve(params.toBuilder().userId(userId).build(), requestOptions)

        /** @see retrieve */
        fun retrieve(params: SessionRetrieveParams): CompletableFuture<HttpResponse> =
            retrieve(params, RequestOptions.none())

        /** @see retrieve */
        fun retrieve(
            params: SessionRetrieveParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): CompletableFuture<HttpResponse>
    }
}
