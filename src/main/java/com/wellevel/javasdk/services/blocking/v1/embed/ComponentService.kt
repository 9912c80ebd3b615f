package com.wellevel.javasdk.services.blocking.v1.embed

import com.google.errorprone.annotations.MustBeClosed
import com.wellevel.javasdk.core.ClientOptions
import com.wellevel.javasdk.core.RequestOptions
import com.wellevel.javasdk.core.http.HttpResponse
import com.wellevel.javasdk.models.v1.embed.component.ComponentInteractParams
import com.wellevel.javasdk.models.v1.embed.component.ComponentRetrieveParams
import java.util.function.Consumer

/** Embedded component endpoints; use withRawResponse to get the HTTP response. */
interface ComponentService {

    /**
     * Returns a view of this service that provides access to raw HTTP responses for each method.
     */
    fun withRawResponse(): WithRawResponse

    /** Returns a view of this service with the provided options applied. */
    fun withOptions(modifier: Consumer<ClientOptions.Builder>): ComponentService

    /** Retrieves the component with the given [componentId]. */
    fun retrieve(componentId: String, params: ComponentRetrieveParams) =
        retrieve(componentId, params, RequestOptions.none())

    /** @see retrieve */
    fun retrieve(
        componentId: String,
        params: ComponentRetrieveParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ) = retrieve(params.toBuilder().componentId(componentId).build(), requestOptions)

    /** @see retrieve */
    fun retrieve(params: ComponentRetrieveParams) = retrieve(params, RequestOptions.none())

    /** @see retrieve */
    fun retrieve(
        params: ComponentRetrieveParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    )

    /** Sends an interaction to the component with the given [componentId]. */
    fun interact(componentId: String, params: ComponentInteractParams) =
        interact(componentId, params, RequestOptions.none())

    /** @see interact */
    fun interact(
        componentId: String,
        params: ComponentInteractParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ) = interact(params.toBuilder().componentId(componentId).build(), requestOptions)

    /** @see interact */
    fun interact(params: ComponentInteractParams) = interact(params, RequestOptions.none())

    /** @see interact */
    fun interact(
        params: ComponentInteractParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    )

    /** A view of [ComponentService] that provides access to raw HTTP responses for each method. */
    interface WithRawResponse {

        /** Returns a view of this service with the provided options applied. */
        fun withOptions(modifier: Consumer<ClientOptions.Builder>): WithRawResponse

        /**
         * Returns a raw HTTP response for `get /api/v1/embed/component/{componentId}`, but is
         * otherwise the same as [ComponentService.retrieve].
         */
        @MustBeClosed
        fun retrieve(componentId: String, params: ComponentRetrieveParams): HttpResponse =
            retrieve(componentId, params, RequestOptions.none())

        /** @see retrieve */
        @MustBeClosed
        fun retrieve(
            componentId: String,
            params: ComponentRetrieveParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): HttpResponse =
            retrieve(params.toBuilder().componentId(componentId).build(), requestOptions)

        /** @see retrieve */
        @MustBeClosed
        fun retrieve(params: ComponentRetrieveParams): HttpResponse =
            retrieve(params, RequestOptions.none())

        /** @see retrieve */
        @MustBeClosed
        fun retrieve(
            params: ComponentRetrieveParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): HttpResponse

        /**
         * Returns a raw HTTP response for `post /api/v1/embed/component/{componentId}/interact`,
         * but is otherwise the same as [ComponentService.interact].
         */
        @MustBeClosed
        fun interact(componentId: String, params: ComponentInteractParams): HttpResponse =
            interact(componentId, params, RequestOptions.none())

        /** @see interact */
        @MustBeClosed
        fun interact(
            componentId: String,
            params: ComponentInteractParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): HttpResponse =
            interact(params.toBuilder().componentId(componentId).build(), requestOptions)

        /** @see interact */
        @MustBeClosed
        fun interact(params: ComponentInteractParams): HttpResponse =
            interact(params, RequestOptions.none())

        /** @see interact */
        @MustBeClosed
        fun interact(
            params: ComponentInteractParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): HttpResponse
    }
}
