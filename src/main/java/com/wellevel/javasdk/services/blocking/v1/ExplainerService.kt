package com.wellevel.javasdk.services.blocking.v1

import com.google.errorprone.annotations.MustBeClosed
import com.wellevel.javasdk.core.ClientOptions
import com.wellevel.javasdk.core.RequestOptions
import com.wellevel.javasdk.core.http.HttpResponse
import com.wellevel.javasdk.models.v1.explainers.ExplainerCreateParams
import com.wellevel.javasdk.models.v1.explainers.ExplainerHandleWebhookParams
import com.wellevel.javasdk.models.v1.explainers.ExplainerRetrieveParams

import java.util.function.Consumer

/** Explainer endpoints for generating explainer content */
interface ExplainerService {

    /**
     * Returns a view of this service that provides access to raw HTTP responses for each method.
     */
    fun withRawResponse(): WithRawResponse

    /**
     * Returns a view of this service with the given option modifications applied.
     *
     * The original service is not modified.
     */
    fun withOptions(modifier: Consumer<ClientOptions.Builder>): ExplainerService

    /**
     * Generate explainer for component
     */
    fun create(params: ExplainerCreateParams) = create(params, RequestOptions.none())

    /**
     * @see create
     */
    fun create(
        params: ExplainerCreateParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    )

    /**
     * Get explainer for component
     */
    fun retrieve(componentId: String) = retrieve(componentId, ExplainerRetrieveParams.none())

    /**
     * @see retrieve
     */
    fun retrieve(
        componentId: String,
        params: ExplainerRetrieveParams = ExplainerRetrieveParams.none(),
        requestOptions: RequestOptions = RequestOptions.none(),
    ) = retrieve(params.toBuilder().componentId(componentId).build(), requestOptions)

    /**
     * @see retrieve
     */
    fun retrieve(
        componentId: String,
        params: ExplainerRetrieveParams = ExplainerRetrieveParams.none(),
    ) = retrieve(componentId, params, RequestOptions.none())

    /** @see retrieve */
    fun retrieve(
        params: ExplainerRetrieveParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    )

    /** @see retrieve */
    fun retrieve(params: ExplainerRetrieveParams) = retrieve(params, RequestOptions.none())

    /** @see retrieve */
    fun retrieve(componentId: String, requestOptions: RequestOptions) =
        retrieve(componentId, ExplainerRetrieveParams.none(), requestOptions)

    /**
     * Webhook endpoint for explainer background jobs
     */
    fun handleWebhook(params: ExplainerHandleWebhookParams) =
        handleWebhook(params, RequestOptions.none())

    /**
     * @see handleWebhook
     */
    fun handleWebhook(
        params: ExplainerHandleWebhookParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    )

    /**
     * A view of [ExplainerService] that provides access to raw HTTP responses for each method.
     */
    interface WithRawResponse {

        /**
         * Returns a view of this service with the given option modifications applied.
         *
         * The original service is not modified.
         */
        fun withOptions(modifier: Consumer<ClientOptions.Builder>): WithRawResponse

        /**
         * Returns a raw HTTP response for `post /api/v1/explainers/create`, but is otherwise the
         * same as [ExplainerService.create].
         */
        @MustBeClosed
        fun create(params: ExplainerCreateParams): HttpResponse =
            create(params, RequestOptions.none())

        /** @see create */
        @MustBeClosed
        fun create(
            params: ExplainerCreateParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): HttpResponse

        /**
         * Returns a raw HTTP response for `get /api/v1/explainers/component/{componentId}`, but is
         * otherwise the same as [ExplainerService.retrieve].
         */
        @MustBeClosed
        fun retrieve(componentId: String): HttpResponse =
            retrieve(componentId, ExplainerRetrieveParams.none())

        /** @see retrieve */
        @MustBeClosed
        fun retrieve(
            componentId: String,
            params: ExplainerRetrieveParams = ExplainerRetrieveParams.none(),
            requestOptions: RequestOptions = RequestOptions.none(),
        ): HttpResponse =
            retrieve(params.toBuilder().componentId(componentId).build(), requestOptions)

        /** @see retrieve */
        @MustBeClosed
        fun retrieve(
            componentId: String,
            params: ExplainerRetrieveParams = ExplainerRetrieveParams.none(),
        ): HttpResponse = retrieve(componentId, params, RequestOptions.none())

        /** @see retrieve */
        @MustBeClosed
        fun retrieve(
            params: ExplainerRetrieveParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): HttpResponse

        /** @see retrieve */
        @MustBeClosed
        fun retrieve(params: ExplainerRetrieveParams): HttpResponse =
            retrieve(params, RequestOptions.none())

        /** @see retrieve */
        @MustBeClosed
        fun retrieve(componentId: String, requestOptions: RequestOptions): HttpResponse =
            retrieve(componentId, ExplainerRetrieveParams.none(), requestOptions)

        /**
         * Returns a raw HTTP response for `post /api/v1/explainers/webhook`, but is otherwise the
         * same as [ExplainerService.handleWebhook].
         */
        @MustBeClosed
        fun handleWebhook(params: ExplainerHandleWebhookParams): HttpResponse =
            handleWebhook(params, RequestOptions.none())

        /** @see handleWebhook */
        @MustBeClosed
        fun handleWebhook(
            params: ExplainerHandleWebhookParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): HttpResponse
    }
}
