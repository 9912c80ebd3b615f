package com.wellevel.javasdk.services.async.v1.embed

import com.wellevel.javasdk.core.ClientOptions
import com.wellevel.javasdk.core.RequestOptions
import com.wellevel.javasdk.core.http.HttpResponse
import com.wellevel.javasdk.models.v1.embed.component.ComponentInteractParams
import com.wellevel.javasdk.models.v1.embed.component.ComponentRetrieveParams
import java.util.concurrent.CompletableFuture
import java.util.function.Consumer

/**
 * Every call returns a future that completes with no value. Use withRawResponse to get the HTTP
 * response instead.
 */
interface ComponentServiceAsync {

    /**
     * The view's methods match this interface's, but their futures complete with the HttpResponse.
     */
    fun withRawResponse(): WithRawResponse

    /**
     * The modifier is applied to a ClientOptions.Builder, and the result is another
     * ComponentServiceAsync.
     */
    fun withOptions(modifier: Consumer<ClientOptions.Builder>): ComponentServiceAsync

    /** Retrieves the component with the given [componentId]. */
    fun retrieve(
        componentId: String,
        params: ComponentRetrieveParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<Void> =
        retrieve(params.toBuilder().componentId(componentId).build(), requestOptions)

    /**
     * The componentId overload rebuilds params with that id and calls this form, so
     * implementations only need to provide this one.
     */
    fun retrieve(
        params: ComponentRetrieveParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<Void>

    /** Sends an interaction to the component with the given [componentId]. */
    fun interact(
        componentId: String,
        params: ComponentInteractParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<Void> =
        interact(params.toBuilder().componentId(componentId).build(), requestOptions)

    /**
     * As with retrieve, the componentId overload rebuilds params with that id and delegates here.
     */
    fun interact(
        params: ComponentInteractParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<Void>

    /** A view of [ComponentServiceAsync] that provides access to raw HTTP responses for each method. */
    interface WithRawResponse {

        // This returns a WithRawResponse rather than a ComponentServiceAsync, so raw responses
        // stay available after the options change.
        fun withOptions(modifier: Consumer<ClientOptions.Builder>): WithRawResponse

        /**
         * Returns a raw HTTP response, but is otherwise the same as
         * [ComponentServiceAsync.retrieve].
         */
        fun retrieve(
            componentId: String,
            params: ComponentRetrieveParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): CompletableFuture<HttpResponse> =
            retrieve(params.toBuilder().componentId(componentId).build(), requestOptions)

        /**
         * Returns a raw HTTP response, but is otherwise the same as
         * [ComponentServiceAsync.retrieve].
         */
        fun retrieve(
            params: ComponentRetrieveParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): CompletableFuture<HttpResponse>

        /**
         * Returns a raw HTTP response, but is otherwise the same as
         * [ComponentServiceAsync.interact].
         */
        fun interact(
            componentId: String,
            params: ComponentInteractParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): CompletableFuture<HttpResponse> =
            interact(params.toBuilder().componentId(componentId).build(), requestOptions)

        /**
         * Returns a raw HTTP response, but is otherwise the same as
         * [ComponentServiceAsync.interact].
         */
        fun interact(
            params: ComponentInteractParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): CompletableFuture<HttpResponse>
    }
}
