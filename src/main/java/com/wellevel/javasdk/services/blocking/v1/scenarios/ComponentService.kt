package com.wellevel.javasdk.services.blocking.v1.scenarios

import com.google.errorprone.annotations.MustBeClosed
import com.wellevel.javasdk.core.ClientOptions
import com.wellevel.javasdk.core.RequestOptions
import com.wellevel.javasdk.core.http.HttpResponse
import com.wellevel.javasdk.models.v1.scenarios.component.ComponentDeleteParams
import com.wellevel.javasdk.models.v1.scenarios.component.ComponentRetrieveParams
import com.wellevel.javasdk.models.v1.scenarios.component.ComponentUpdateParams
import java.util.function.Consumer

/** Retrieves, updates and deletes scenario components. */
interface ComponentService {

    /**
     * A view of [ComponentService] that provides access to raw HTTP responses for each method.
     */
    fun withRawResponse(): WithRawResponse

    /** Returns a view of this service with the provided options applied. */
    fun withOptions(modifier: Consumer<ClientOptions.Builder>): ComponentService

    /** Retrieves a scenario component. */
    fun retrieve(componentId: String): Unit = retrieve(componentId, ComponentRetrieveParams.none())

    /** Retrieves a scenario component. */
    fun retrieve(
        componentId: String,
        params: ComponentRetrieveParams = ComponentRetrieveParams.none(),
        requestOptions: RequestOptions = RequestOptions.none(),
    ): Unit = retrieve(params.toBuilder().componentId(componentId).build(), requestOptions)

    /** @see retrieve */
    fun retrieve(
        componentId: String,
        params: ComponentRetrieveParams = ComponentRetrieveParams.none(),
    ): Unit = retrieve(componentId, params, RequestOptions.none())

    /** Retrieves a scenario component. */
    fun retrieve(
        params: ComponentRetrieveParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    )

    /** @see retrieve */
    fun retrieve(params: ComponentRetrieveParams): Unit = retrieve(params, RequestOptions.none())

    /** @see retrieve */
    fun retrieve(componentId: String, requestOptions: RequestOptions): Unit =
        retrieve(componentId, ComponentRetrieveParams.none(), requestOptions)

    /** Updates a scenario component. */
    fun update(componentId: String, params: ComponentUpdateParams): Unit =
        update(componentId, params, RequestOptions.none())

    /** Updates a scenario component. */
    fun update(
        componentId: String,
        params: ComponentUpdateParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): Unit = update(params.toBuilder().componentId(componentId).build(), requestOptions)

    /** @see update */
    fun update(params: ComponentUpdateParams): Unit = update(params, RequestOptions.none())

    /** Updates a scenario component. */
    fun update(
        params: ComponentUpdateParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    )

    /** Deletes a scenario component. */
    fun delete(componentId: String): Unit = delete(componentId, ComponentDeleteParams.none())

    /** Deletes a scenario component. */
    fun delete(
        componentId: String,
        params: ComponentDeleteParams = ComponentDeleteParams.none(),
        requestOptions: RequestOptions = RequestOptions.none(),
    ): Unit =
        delete(params.toBuilder().componentId(componentId).build(), requestOptions)

    /** @see delete */
    fun delete(
        componentId: String,
        params: ComponentDeleteParams = ComponentDeleteParams.none(),
    ): Unit = delete(componentId, params, RequestOptions.none())

    /** Deletes a scenario component. */
    fun delete(
        params: ComponentDeleteParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    )

    /** @see delete */
    fun delete(params: ComponentDeleteParams): Unit = delete(params, RequestOptions.none())

    /** @see delete */
    fun delete(componentId: String, requestOptions: RequestOptions): Unit =
        delete(componentId, ComponentDeleteParams.none(), requestOptions)

    /**
     * A view of [ComponentService] that provides access to raw HTTP responses for each method.
     */
    interface WithRawResponse {

        /** Returns a view of this service with the provided options applied. */
        fun withOptions(modifier: Consumer<ClientOptions.Builder>): WithRawResponse

        /** Returns the raw HTTP response of [ComponentService.retrieve]. */
        @MustBeClosed
        fun retrieve(componentId: String): HttpResponse =
            retrieve(componentId, ComponentRetrieveParams.none())

        /** Returns the raw HTTP response of [ComponentService.retrieve]. */
        @MustBeClosed
        fun retrieve(
            componentId: String,
            params: ComponentRetrieveParams = ComponentRetrieveParams.none(),
            requestOptions: RequestOptions = RequestOptions.none(),
        ): HttpResponse =
            retrieve(params.toBuilder().componentId(componentId).build(), requestOptions)

        /** @see retrieve */
        @MustBeClosed
        fun retrieve(
            componentId: String,
            params: ComponentRetrieveParams = ComponentRetrieveParams.none(),
        ): HttpResponse = retrieve(componentId, params, RequestOptions.none())

        /** Returns the raw HTTP response of [ComponentService.retrieve]. */
        @MustBeClosed
        fun retrieve(
            params: ComponentRetrieveParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): HttpResponse

        /** @see retrieve */
        @MustBeClosed
        fun retrieve(params: ComponentRetrieveParams): HttpResponse =
            retrieve(params, RequestOptions.none())

        /** @see retrieve */
        @MustBeClosed
        fun retrieve(componentId: String, requestOptions: RequestOptions): HttpResponse =
            retrieve(componentId, ComponentRetrieveParams.none(), requestOptions)

        /** Returns the raw HTTP response of [ComponentService.update]. */
        @MustBeClosed
        fun update(componentId: String, params: ComponentUpdateParams): HttpResponse =
            update(componentId, params, RequestOptions.none())

        /** Returns the raw HTTP response of [ComponentService.update]. */
        @MustBeClosed
        fun update(
            componentId: String,
            params: ComponentUpdateParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): HttpResponse =
            update(params.toBuilder().componentId(componentId).build(), requestOptions)

        /** @see update */
        @MustBeClosed
        fun update(params: ComponentUpdateParams): HttpResponse =
            update(params, RequestOptions.none())

        /** Returns the raw HTTP response of [ComponentService.update]. */
        @MustBeClosed
        fun update(
            params: ComponentUpdateParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): HttpResponse

        /** Returns the raw HTTP response of [ComponentService.delete]. */
        @MustBeClosed
        fun delete(componentId: String): HttpResponse =
            delete(componentId, ComponentDeleteParams.none())

        /** Returns the raw HTTP response of [ComponentService.delete]. */
        @MustBeClosed
        fun delete(
            componentId: String,
            params: ComponentDeleteParams = ComponentDeleteParams.none(),
            requestOptions: RequestOptions = RequestOptions.none(),
        ): HttpResponse =
            delete(params.toBuilder().componentId(componentId).build(), requestOptions)

        /** @see delete */
        @MustBeClosed
        fun delete(
            componentId: String,
            params: ComponentDeleteParams = ComponentDeleteParams.none(),
        ): HttpResponse = delete(componentId, params, RequestOptions.none())

        /** Returns the raw HTTP response of [ComponentService.delete]. */
        @MustBeClosed
        fun delete(
            params: ComponentDeleteParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): HttpResponse

        /** @see delete */
        @MustBeClosed
        fun delete(params: ComponentDeleteParams): HttpResponse =
            delete(params, RequestOptions.none())

        /** @see delete */
        @MustBeClosed
        fun delete(componentId: String, requestOptions: RequestOptions): HttpResponse =
            delete(componentId, ComponentDeleteParams.none(), requestOptions)
    }
}
