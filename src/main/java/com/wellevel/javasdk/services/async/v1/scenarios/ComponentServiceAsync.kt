package com.wellevel.javasdk.services.async.v1.scenarios

import com.wellevel.javasdk.core.ClientOptions
import com.wellevel.javasdk.core.RequestOptions
import com.wellevel.javasdk.core.http.HttpResponse
import com.wellevel.javasdk.models.v1.scenarios.component.ComponentDeleteParams
import com.wellevel.javasdk.models.v1.scenarios.component.ComponentRetrieveParams
import com.wellevel.javasdk.models.v1.scenarios.component.ComponentUpdateParams
import java.util.concurrent.CompletableFuture
import java.util.function.Consumer

/** Individual scenario component operations. */
interface ComponentServiceAsync {

    /**
     * Returns a view of this service that provides access to raw HTTP responses for each method.
     */
    fun withRawResponse(): WithRawResponse

    /**
     * Returns a view of this service with the given option modifications applied.
     */
    fun withOptions(modifier: Consumer<ClientOptions.Builder>): ComponentServiceAsync

    /**
     * Retrieve scenario component
     *
     * @see retrieve
     */
    fun retrieve(componentId: String): CompletableFuture<Void?> =
        retrieve(componentId, ComponentRetrieveParams.none())

    /**
     * @see retrieve
     */
    fun retrieve(
        componentId: String,
        params: ComponentRetrieveParams = ComponentRetrieveParams.none(),
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<Void?> =
        retrieve(params.toBuilder().componentId(componentId).build(), requestOptions)

    /**
     * @see retrieve
     */
    fun retrieve(
        componentId: String,
        params: ComponentRetrieveParams = ComponentRetrieveParams.none(),
    ): CompletableFuture<Void?> = retrieve(componentId, params, RequestOptions.none())

    /**
     * @see retrieve
     */
    fun retrieve(
        params: ComponentRetrieveParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<Void?>

    /**
     * @see retrieve
     */
    fun retrieve(params: ComponentRetrieveParams): CompletableFuture<Void?> =
        retrieve(params, RequestOptions.none())

    /**
     * @see retrieve
     */
    fun retrieve(
        componentId: String,
        requestOptions: RequestOptions
    ): CompletableFuture<Void?> =
        retrieve(componentId, ComponentRetrieveParams.none(), requestOptions)

    /**
     * Update scenario component
     *
     * @see update
     */
    fun update(
        componentId: String,
        params: ComponentUpdateParams,
    ): CompletableFuture<Void?> =
        update(componentId, params, RequestOptions.none())

    /**
     * @see update
     */
    fun update(
        componentId: String,
        params: ComponentUpdateParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<Void?> =
        update(params.toBuilder().componentId(componentId).build(), requestOptions)

    /**
     * @see update
     */
    fun update(
        params: ComponentUpdateParams,
    ): CompletableFuture<Void?> =
        update(params, RequestOptions.none())

    /**
     * @see update
     */
    fun update(
        params: ComponentUpdateParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<Void?>

    /**
     * Delete scenario component
     *
     * @see delete
     */
    fun delete(componentId: String): CompletableFuture<Void?> =
        delete(componentId, ComponentDeleteParams.none())

    /**
     * @see delete
     */
    fun delete(
        componentId: String,
        params: ComponentDeleteParams = ComponentDeleteParams.none(),
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<Void?> =
        delete(params.toBuilder().componentId(componentId).build(), requestOptions)

    /**
     * @see delete
     */
    fun delete(
        componentId: String,
        params: ComponentDeleteParams = ComponentDeleteParams.none(),
    ): CompletableFuture<Void?> = delete(componentId, params, RequestOptions.none())

    /**
     * @see delete
     */
    fun delete(
        params: ComponentDeleteParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<Void?>

    /**
     * @see delete
     */
    fun delete(params: ComponentDeleteParams): CompletableFuture<Void?> =
        delete(params, RequestOptions.none())

    /**
     * @see delete
     */
    fun delete(
        componentId: String,
        requestOptions: RequestOptions
    ): CompletableFuture<Void?> =
        delete(componentId, ComponentDeleteParams.none(), requestOptions)

    /**
     * A view of [ComponentServiceAsync] that provides access to raw HTTP responses for each method.
     */
    interface WithRawResponse {

        /**
         * Returns a view of this service with the given option modifications applied.
         */
        fun withOptions(modifier: Consumer<ClientOptions.Builder>): WithRawResponse

        /**
         * Returns a raw HTTP response, but is otherwise the same as
         * [ComponentServiceAsync.retrieve].
         */
        fun retrieve(componentId: String): CompletableFuture<HttpResponse> =
            retrieve(componentId, ComponentRetrieveParams.none())

        /**
         * @see retrieve
         */
        fun retrieve(
            componentId: String,
            params: ComponentRetrieveParams = ComponentRetrieveParams.none(),
            requestOptions: RequestOptions = RequestOptions.none(),
        ): CompletableFuture<HttpResponse> =
            retrieve(params.toBuilder().componentId(componentId).build(), requestOptions)

        /**
         * @see retrieve
         */
        fun retrieve(
            componentId: String,
            params: ComponentRetrieveParams = ComponentRetrieveParams.none(),
        ): CompletableFuture<HttpResponse> = retrieve(componentId, params, RequestOptions.none())

        /**
         * @see retrieve
         */
        fun retrieve(
            params: ComponentRetrieveParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): CompletableFuture<HttpResponse>

        /**
         * @see retrieve
         */
        fun retrieve(params: ComponentRetrieveParams): CompletableFuture<HttpResponse> =
            retrieve(params, RequestOptions.none())

        /**
         * @see retrieve
         */
        fun retrieve(
            componentId: String,
            requestOptions: RequestOptions
        ): CompletableFuture<HttpResponse> =
            retrieve(componentId, ComponentRetrieveParams.none(), requestOptions)

        /**
         * Returns a raw HTTP response, but is otherwise the same as
         * [ComponentServiceAsync.update].
         */
        fun update(
            componentId: String,
            params: ComponentUpdateParams,
        ): CompletableFuture<HttpResponse> =
            update(componentId, params, RequestOptions.none())

        /**
         * @see update
         */
        fun update(
            componentId: String,
            params: ComponentUpdateParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): CompletableFuture<HttpResponse> =
            update(params.toBuilder().componentId(componentId).build(), requestOptions)

        /**
         * @see update
         */
        fun update(
            params: ComponentUpdateParams,
        ): CompletableFuture<HttpResponse> =
            update(params, RequestOptions.none())

        /**
         * @see update
         */
        fun update(
            params: ComponentUpdateParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): CompletableFuture<HttpResponse>

        /**
         * Returns a raw HTTP response, but is otherwise the same as
         * [ComponentServiceAsync.delete].
         */
        fun delete(componentId: String): CompletableFuture<HttpResponse> =
            delete(componentId, ComponentDeleteParams.none())

        /**
         * @see delete
         */
        fun delete(
            componentId: String,
            params: ComponentDeleteParams = ComponentDeleteParams.none(),
            requestOptions: RequestOptions = RequestOptions.none(),
        ): CompletableFuture<HttpResponse> =
            delete(params.toBuilder().componentId(componentId).build(), requestOptions)

        /**
         * @see delete
         */
        fun delete(
            componentId: String,
            params: ComponentDeleteParams = ComponentDeleteParams.none(),
        ): CompletableFuture<HttpResponse> = delete(componentId, params, RequestOptions.none())

        /**
         * @see delete
         */
        fun delete(
            params: ComponentDeleteParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): CompletableFuture<HttpResponse>

        /**
         * @see delete
         */
        fun delete(params: ComponentDeleteParams): CompletableFuture<HttpResponse> =
            delete(params, RequestOptions.none())

        /**
         * @see delete
         */
        fun delete(
            componentId: String,
            requestOptions: RequestOptions
        ): CompletableFuture<HttpResponse> =
            delete(componentId, ComponentDeleteParams.none(), requestOptions)
    }
}
