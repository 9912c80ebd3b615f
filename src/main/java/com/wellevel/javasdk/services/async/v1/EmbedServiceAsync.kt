package com.wellevel.javasdk.services.async.v1

import com.wellevel.javasdk.core.ClientOptions
import com.wellevel.javasdk.core.RequestOptions
import com.wellevel.javasdk.core.http.HttpResponse
import com.wellevel.javasdk.models.v1.embed.EmbedGetThemeParams
import com.wellevel.javasdk.models.v1.embed.EmbedHealthCheckParams
import com.wellevel.javasdk.models.v1.embed.EmbedVerifyParams
import com.wellevel.javasdk.services.async.v1.embed.ComponentServiceAsync
import java.util.concurrent.CompletableFuture
import java.util.function.Consumer

/**
 * Every call is asynchronous and returns a CompletableFuture. A Void? result carries no body, so
 * completion only signals that the request finished. Implementations must supply just
 * withRawResponse, withOptions, component and the two-argument getTheme, healthCheck and verify.
 * Every shorter overload forwards to one of these, using RequestOptions.none() for omitted
 * options. healthCheck needs no input, so its overloads also fill in EmbedHealthCheckParams.none()
 * when params are left out. WithRawResponse mirrors the same methods but yields the HttpResponse
 * instead of Void?.
 */
interface EmbedServiceAsync {

    /**
     * Returns this service to a [WithRawResponse] based view, which provides access to raw HTTP
     * responses for each method.
     */
    fun withRawResponse(): WithRawResponse

    /**
     * Returns a view of this service with the provided options applied.
     *
     * The original service is not modified.
     */
    fun withOptions(modifier: Consumer<ClientOptions.Builder>): EmbedServiceAsync

    /**
     * Nested service for embed components. It is reached from this service rather than built on
     * its own.
     */
    fun component(): ComponentServiceAsync

    /** @see getTheme */
    fun getTheme(params: EmbedGetThemeParams): CompletableFuture<Void?> =
        getTheme(params, RequestOptions.none())

    /** Gets the embed theme. */
    fun getTheme(
        params: EmbedGetThemeParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<Void?>

    /** @see healthCheck */
    fun healthCheck(): CompletableFuture<Void?> = healthCheck(EmbedHealthCheckParams.none())

    /** Runs the embed health check. */
    fun healthCheck(
        params: EmbedHealthCheckParams = EmbedHealthCheckParams.none(),
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<Void?>

    /** @see healthCheck */
    fun healthCheck(
        params: EmbedHealthCheckParams = EmbedHealthCheckParams.none()
    ): CompletableFuture<Void?> = healthCheck(params, RequestOptions.none())

    /** @see healthCheck */
    fun healthCheck(requestOptions: RequestOptions): CompletableFuture<Void?> =
        healthCheck(EmbedHealthCheckParams.none(), requestOptions)

    /** @see verify */
    fun verify(params: EmbedVerifyParams): CompletableFuture<Void?> =
        verify(params, RequestOptions.none())

    /** Verifies embed parameters. */
    fun verify(
        params: EmbedVerifyParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<Void?>

    /**
     * A view of [EmbedServiceAsync] that provides access to raw HTTP responses for each method.
     */
    interface WithRawResponse {

        /**
         * Returns a view of this service with the provided options applied.
         *
         * The original service is not modified.
         */
        fun withOptions(modifier: Consumer<ClientOptions.Builder>): WithRawResponse

        // Raw counterpart of component(). It returns the component service's own WithRawResponse
        // view, so descending from a raw view keeps raw HttpResponse results.
        fun component(): ComponentServiceAsync.WithRawResponse

        /** @see getTheme */
        fun getTheme(params: EmbedGetThemeParams): CompletableFuture<HttpResponse> =
            getTheme(params, RequestOptions.none())

        /**
         * Returns a raw HTTP response, but is otherwise the same as
         * [EmbedServiceAsync.getTheme].
         */
        fun getTheme(
            params: EmbedGetThemeParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): CompletableFuture<HttpResponse>

        /** @see healthCheck */
        fun healthCheck(): CompletableFuture<HttpResponse> =
            healthCheck(EmbedHealthCheckParams.none())

        /**
         * Returns a raw HTTP response, but is otherwise the same as
         * [EmbedServiceAsync.healthCheck].
         */
        fun healthCheck(
            params: EmbedHealthCheckParams = EmbedHealthCheckParams.none(),
            requestOptions: RequestOptions = RequestOptions.none(),
        ): CompletableFuture<HttpResponse>

        /** @see healthCheck */
        fun healthCheck(
            params: EmbedHealthCheckParams = EmbedHealthCheckParams.none()
        ): CompletableFuture<HttpResponse> = healthCheck(params, RequestOptions.none())

        /**
         * Returns a raw HTTP response, but is otherwise the same as
         * [EmbedServiceAsync.healthCheck].
         */
        fun healthCheck(requestOptions: RequestOptions): CompletableFuture<HttpResponse> =
            healthCheck(EmbedHealthCheckParams.none(), requestOptions)

        /** @see verify */
        fun verify(params: EmbedVerifyParams): CompletableFuture<HttpResponse> =
            verify(params, RequestOptions.none())

        /**
         * Returns a raw HTTP response, but is otherwise the same as
         * [EmbedServiceAsync.verify].
         */
        fun verify(
            params: EmbedVerifyParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): CompletableFuture<HttpResponse>
    }
}
