package com.wellevel.javasdk.services.blocking.v1

import com.google.errorprone.annotations.MustBeClosed
import com.wellevel.javasdk.core.ClientOptions
import com.wellevel.javasdk.core.RequestOptions
import com.wellevel.javasdk.core.http.HttpResponse
import com.wellevel.javasdk.models.v1.embed.EmbedGetThemeParams
import com.wellevel.javasdk.models.v1.embed.EmbedHealthCheckParams
import com.wellevel.javasdk.models.v1.embed.EmbedVerifyParams
import com.wellevel.javasdk.services.blocking.v1.embed.ComponentService
import java.util.function.Consumer

/**
 * Blocking embed operations, built on the same pattern as the other services. Each endpoint has
 * one abstract form taking params and RequestOptions, and the remaining overloads only supply
 * none() defaults and delegate.
 */
interface EmbedService {

    /**
     * Returns a view of this service that provides access to raw HTTP responses for each method.
     */
    fun withRawResponse(): WithRawResponse

    /**
     * Returns a view of this service with the provided options applied.
     */
    fun withOptions(modifier: Consumer<ClientOptions.Builder>): EmbedService

    /**
     * Nested service. Its raw counterpart is reached through WithRawResponse.component.
     */
    fun component(): ComponentService

    /**
     * getTheme has no parameterless overload, so EmbedGetThemeParams is required. Only the request
     * options default.
     */
    fun getTheme(params: EmbedGetThemeParams) = getTheme(params, RequestOptions.none())

    /** @see getTheme */
    fun getTheme(
        params: EmbedGetThemeParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    )

    /**
     * This is the only endpoint here callable with no arguments. It sends
     * EmbedHealthCheckParams.none() with RequestOptions.none().
     */
    fun healthCheck() = healthCheck(EmbedHealthCheckParams.none())

    /** @see healthCheck */
    fun healthCheck(
        params: EmbedHealthCheckParams = EmbedHealthCheckParams.none()
    ) = healthCheck(params, RequestOptions.none())

    /** @see healthCheck */
    fun healthCheck(
        params: EmbedHealthCheckParams = EmbedHealthCheckParams.none(),
        requestOptions: RequestOptions = RequestOptions.none(),
    )

    /** @see healthCheck */
    fun healthCheck(requestOptions: RequestOptions) =
        healthCheck(EmbedHealthCheckParams.none(), requestOptions)

    /**
     * Like getTheme, verify always needs explicit params.
     */
    fun verify(params: EmbedVerifyParams) = verify(params, RequestOptions.none())

    /** @see verify */
    fun verify(
        params: EmbedVerifyParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    )

    /**
     * A view of [EmbedService] that provides access to raw HTTP responses for each method.
     */
    interface WithRawResponse {

        /**
         * Returns a view of this service with the provided options applied.
         */
        fun withOptions(modifier: Consumer<ClientOptions.Builder>): WithRawResponse

        // Responses returned by this view's endpoint methods are @MustBeClosed. The caller must
        // close each HttpResponse, for example with use {}.
        fun component(): ComponentService.WithRawResponse

        /**
         * Returns a raw HTTP response for [EmbedService.getTheme].
         */
        @MustBeClosed
        fun getTheme(params: EmbedGetThemeParams): HttpResponse =
            getTheme(params, RequestOptions.none())

        /**
         * Returns a raw HTTP response for [EmbedService.getTheme].
         */
        @MustBeClosed
        fun getTheme(
            params: EmbedGetThemeParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): HttpResponse

        /**
         * Returns a raw HTTP response for [EmbedService.healthCheck].
         */
        @MustBeClosed
        fun healthCheck(): HttpResponse = healthCheck(EmbedHealthCheckParams.none())

        /**
         * Returns a raw HTTP response for [EmbedService.healthCheck].
         */
        @MustBeClosed
        fun healthCheck(
            params: EmbedHealthCheckParams = EmbedHealthCheckParams.none()
        ): HttpResponse =
            healthCheck(params, RequestOptions.none())

        /**
         * Returns a raw HTTP response for [EmbedService.healthCheck].
         */
        @MustBeClosed
        fun healthCheck(
            params: EmbedHealthCheckParams = EmbedHealthCheckParams.none(),
            requestOptions: RequestOptions = RequestOptions.none(),
        ): HttpResponse

        /**
         * Returns a raw HTTP response for [EmbedService.healthCheck].
         */
        @MustBeClosed
        fun healthCheck(requestOptions: RequestOptions): HttpResponse =
            healthCheck(EmbedHealthCheckParams.none(), requestOptions)

        /**
         * Returns a raw HTTP response for [EmbedService.verify].
         */
        @MustBeClosed
        fun verify(params: EmbedVerifyParams): HttpResponse =
            verify(params, RequestOptions.none())

        /**
         * Returns a raw HTTP response for [EmbedService.verify].
         */
        @MustBeClosed
        fun verify(
            params: EmbedVerifyParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): HttpResponse
    }
}
