package com.wellevel.javasdk.services.async.v1

import com.wellevel.javasdk.core.ClientOptions
import com.wellevel.javasdk.core.RequestOptions
import com.wellevel.javasdk.core.http.HttpResponse
import com.wellevel.javasdk.models.v1.explainers.ExplainerCreateParams
import com.wellevel.javasdk.models.v1.explainers.ExplainerHandleWebhookParams
import com.wellevel.javasdk.models.v1.explainers.ExplainerRetrieveParams
import java.util.concurrent.CompletableFuture
import java.util.function.Consumer

/**
 * Asynchronous explainer operations. Each returns a CompletableFuture<Void?> that completes with
 * no value, and WithRawResponse returns the HttpResponse for the same calls. Only withRawResponse,
 * withOptions and the two-argument create, retrieve(params, requestOptions) and handleWebhook are
 * abstract; every other overload forwards to one of them. Omitted options become
 * RequestOptions.none(), and omitted retrieve params become ExplainerRetrieveParams.none(). All
 * retrieve overloads that take a componentId copy params with toBuilder() and set that id before
 * delegating. So a componentId passed as an argument replaces any id already set inside params,
 * and the caller's params object is only read. For example, retrieve("abc") becomes
 * retrieve("abc", none()), then retrieve(none() with componentId "abc", RequestOptions.none()).
 * The raw view follows the same forwarding chain, so both views build identical params for the
 * same arguments.
 */
interface ExplainerServiceAsync {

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
    fun withOptions(modifier: Consumer<ClientOptions.Builder>): ExplainerServiceAsync

    /** @see create */
    fun create(params: ExplainerCreateParams): CompletableFuture<Void?> =
        create(params, RequestOptions.none())

    /** Creates an explainer. */
    fun create(
        params: ExplainerCreateParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<Void?>

    /** @see retrieve */
    fun retrieve(componentId: String): CompletableFuture<Void?> =
        retrieve(componentId, ExplainerRetrieveParams.none())

    /** @see retrieve */
    fun retrieve(
        componentId: String,
        params: ExplainerRetrieveParams = ExplainerRetrieveParams.none(),
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<Void?> = retrieve(params.toBuilder().componentId(componentId).build(), requestOptions)

    /** @see retrieve */
    fun retrieve(
        componentId: String,
        params: ExplainerRetrieveParams = ExplainerRetrieveParams.none(),
    ): CompletableFuture<Void?> = retrieve(componentId, params, RequestOptions.none())

    /** Returns explainer data. */
    fun retrieve(
        params: ExplainerRetrieveParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<Void?>

    /** @see retrieve */
    fun retrieve(params: ExplainerRetrieveParams): CompletableFuture<Void?> =
        retrieve(params, RequestOptions.none())

    /** @see retrieve */
    fun retrieve(componentId: String, requestOptions: RequestOptions): CompletableFuture<Void?> =
        retrieve(componentId, ExplainerRetrieveParams.none(), requestOptions)

    /** @see handleWebhook */
    fun handleWebhook(params: ExplainerHandleWebhookParams): CompletableFuture<Void?> =
        handleWebhook(params, RequestOptions.none())

    /** Handles an explainer webhook. */
    fun handleWebhook(
        params: ExplainerHandleWebhookParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<Void?>

    /**
     * A view of [ExplainerServiceAsync] that provides access to raw HTTP responses for each method.
     */
    interface WithRawResponse {

        /**
         * Returns a view of this service with the provided options applied.
         *
         * The original service is not modified.
         */
        fun withOptions(modifier: Consumer<ClientOptions.Builder>): WithRawResponse

        /** @see create */
        fun create(params: ExplainerCreateParams): CompletableFuture<HttpResponse> =
            create(params, RequestOptions.none())

        /**
         * Returns a raw HTTP response, but is otherwise the same as
         * [ExplainerServiceAsync.create].
         */
        fun create(
            params: ExplainerCreateParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): CompletableFuture<HttpResponse>

        /** @see retrieve */
        fun retrieve(componentId: String): CompletableFuture<HttpResponse> =
            retrieve(componentId, ExplainerRetrieveParams.none())

        /**
         * Returns a raw HTTP response, but is otherwise the same as
         * [ExplainerServiceAsync.retrieve].
         */
        fun retrieve(
            componentId: String,
            params: ExplainerRetrieveParams = ExplainerRetrieveParams.none(),
            requestOptions: RequestOptions = RequestOptions.none(),
        ): CompletableFuture<HttpResponse> =
            retrieve(params.toBuilder().componentId(componentId).build(), requestOptions)

        /** @see retrieve */
        fun retrieve(
            componentId: String,
            params: ExplainerRetrieveParams = ExplainerRetrieveParams.none(),
        ): CompletableFuture<HttpResponse> = retrieve(componentId, params, RequestOptions.none())

        /**
         * Returns a raw HTTP response, but is otherwise the same as
         * [ExplainerServiceAsync.retrieve].
         */
        fun retrieve(
            params: ExplainerRetrieveParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): CompletableFuture<HttpResponse>

        /** @see retrieve */
        fun retrieve(params: ExplainerRetrieveParams): CompletableFuture<HttpResponse> =
            retrieve(params, RequestOptions.none())

        /**
         * Returns a raw HTTP response, but is otherwise the same as
         * [ExplainerServiceAsync.retrieve].
         */
        fun retrieve(
            componentId: String,
            requestOptions: RequestOptions,
        ): CompletableFuture<HttpResponse> =
            retrieve(componentId, ExplainerRetrieveParams.none(), requestOptions)

        /** @see handleWebhook */
        fun handleWebhook(params: ExplainerHandleWebhookParams): CompletableFuture<HttpResponse> =
            handleWebhook(params, RequestOptions.none())

        /**
         * Returns a raw HTTP response, but is otherwise the same as
         * [ExplainerServiceAsync.handleWebhook].
         */
        fun handleWebhook(
            params: ExplainerHandleWebhookParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): CompletableFuture<HttpResponse>
    }
}
