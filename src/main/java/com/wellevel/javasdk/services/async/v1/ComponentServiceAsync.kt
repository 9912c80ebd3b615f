package com.wellevel.javasdk.services.async.v1

import com.wellevel.javasdk.core.ClientOptions
import com.wellevel.javasdk.core.RequestOptions
import com.wellevel.javasdk.core.http.HttpResponse
import com.wellevel.javasdk.core.http.HttpResponseFor
import com.wellevel.javasdk.models.v1.components.Component
import com.wellevel.javasdk.models.v1.components.ComponentActivateParams
import com.wellevel.javasdk.models.v1.components.ComponentCreateParams
import com.wellevel.javasdk.models.v1.components.ComponentDeactivateParams
import com.wellevel.javasdk.models.v1.components.ComponentDeleteParams
import com.wellevel.javasdk.models.v1.components.ComponentGenerateEmbedParams
import com.wellevel.javasdk.models.v1.components.ComponentGenerateEmbedResponse
import com.wellevel.javasdk.models.v1.components.ComponentInteractParams
import com.wellevel.javasdk.models.v1.components.ComponentListParams
import com.wellevel.javasdk.models.v1.components.ComponentRetrieveParams
import com.wellevel.javasdk.models.v1.components.ComponentUpdateParams
import java.util.concurrent.CompletableFuture
import java.util.function.Consumer

interface ComponentServiceAsync {

    /**
     * Returns a view of this service that provides access to raw HTTP responses for each method.
     */
    fun withRawResponse(): WithRawResponse

    /**
     * Returns a view of this service with the given option modifications applied.
     *
     * The original service is not modified.
     */
    fun withOptions(modifier: Consumer<ClientOptions.Builder>): ComponentServiceAsync

    /** Creates a component. */
    fun create(
        params: ComponentCreateParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<Component>

    /** Retrieves a component by ID. */
    fun retrieve(
        id: String,
        params: ComponentRetrieveParams = ComponentRetrieveParams.none(),
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<Component> = retrieve(params.toBuilder().id(id).build(), requestOptions)

    /** @see retrieve */
    fun retrieve(id: String, requestOptions: RequestOptions): CompletableFuture<Component> =
        retrieve(id, ComponentRetrieveParams.none(), requestOptions)

    /** @see retrieve */
    fun retrieve(
        params: ComponentRetrieveParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<Component>

    /** Updates a component. */
    fun update(
        id: String,
        params: ComponentUpdateParams = ComponentUpdateParams.none(),
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<Component> = update(params.toBuilder().id(id).build(), requestOptions)

    /** @see update */
    fun update(id: String, requestOptions: RequestOptions): CompletableFuture<Component> =
        update(id, ComponentUpdateParams.none(), requestOptions)

    /** @see update */
    fun update(
        params: ComponentUpdateParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<Component>

    /** Lists components. */
    fun list(
        params: ComponentListParams = ComponentListParams.none(),
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<List<Component>>

    /** @see list */
    fun list(requestOptions: RequestOptions): CompletableFuture<List<Component>> =
        list(ComponentListParams.none(), requestOptions)

    /** Deletes a component. */
    fun delete(
        id: String,
        params: ComponentDeleteParams = ComponentDeleteParams.none(),
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<Void> = delete(params.toBuilder().id(id).build(), requestOptions)

    /** @see delete */
    fun delete(id: String, requestOptions: RequestOptions): CompletableFuture<Void> =
        delete(id, ComponentDeleteParams.none(), requestOptions)

    /** @see delete */
    fun delete(
        params: ComponentDeleteParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<Void>

    /** Activates a component. */
    fun activate(
        id: String,
        params: ComponentActivateParams = ComponentActivateParams.none(),
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<Void> = activate(params.toBuilder().id(id).build(), requestOptions)

    /** @see activate */
    fun activate(id: String, requestOptions: RequestOptions): CompletableFuture<Void> =
        activate(id, ComponentActivateParams.none(), requestOptions)

    /** @see activate */
    fun activate(
        params: ComponentActivateParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<Void>

    /** Deactivates a component. */
    fun deactivate(
        id: String,
        params: ComponentDeactivateParams = ComponentDeactivateParams.none(),
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<Void> = deactivate(params.toBuilder().id(id).build(), requestOptions)

    /** @see deactivate */
    fun deactivate(id: String, requestOptions: RequestOptions): CompletableFuture<Void> =
        deactivate(id, ComponentDeactivateParams.none(), requestOptions)

    /** @see deactivate */
    fun deactivate(
        params: ComponentDeactivateParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<Void>

    /** Generates an embed for a component. */
    fun generateEmbed(
        id: String,
        params: ComponentGenerateEmbedParams = ComponentGenerateEmbedParams.none(),
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<ComponentGenerateEmbedResponse> =
        generateEmbed(params.toBuilder().id(id).build(), requestOptions)

    /** @see generateEmbed */
    fun generateEmbed(
        id: String,
        requestOptions: RequestOptions,
    ): CompletableFuture<ComponentGenerateEmbedResponse> =
        generateEmbed(id, ComponentGenerateEmbedParams.none(), requestOptions)

    /** @see generateEmbed */
    fun generateEmbed(
        params: ComponentGenerateEmbedParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<ComponentGenerateEmbedResponse>

    /** Sends an interaction to a component. */
    fun interact(
        id: String,
        params: ComponentInteractParams = ComponentInteractParams.none(),
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<Void> = interact(params.toBuilder().id(id).build(), requestOptions)

    /** @see interact */
    fun interact(id: String, requestOptions: RequestOptions): CompletableFuture<Void> =
        interact(id, ComponentInteractParams.none(), requestOptions)

    /** @see interact */
    fun interact(
        params: ComponentInteractParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<Void>

    /**
     * A view of [ComponentServiceAsync] that provides access to raw HTTP responses for each method.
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
         * [ComponentServiceAsync.create].
         */
        fun create(
            params: ComponentCreateParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): CompletableFuture<HttpResponseFor<Component>>

        /**
         * Returns a raw HTTP response, but is otherwise the same as
         * [ComponentServiceAsync.retrieve].
         */
        fun retrieve(
            id: String,
            params: ComponentRetrieveParams = ComponentRetrieveParams.none(),
            requestOptions: RequestOptions = RequestOptions.none(),
        ): CompletableFuture<HttpResponseFor<Component>> =
            retrieve(params.toBuilder().id(id).build(), requestOptions)

        /**
         * Returns a raw HTTP response, but is otherwise the same as
         * [ComponentServiceAsync.retrieve].
         */
        fun retrieve(
            id: String,
            requestOptions: RequestOptions,
        ): CompletableFuture<HttpResponseFor<Component>> =
            retrieve(id, ComponentRetrieveParams.none(), requestOptions)

        /**
         * Returns a raw HTTP response, but is otherwise the same as
         * [ComponentServiceAsync.retrieve].
         */
        fun retrieve(
            params: ComponentRetrieveParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): CompletableFuture<HttpResponseFor<Component>>

        /**
         * Returns a raw HTTP response, but is otherwise the same as
         * [ComponentServiceAsync.update].
         */
        fun update(
            id: String,
            params: ComponentUpdateParams = ComponentUpdateParams.none(),
            requestOptions: RequestOptions = RequestOptions.none(),
        ): CompletableFuture<HttpResponseFor<Component>> =
            update(params.toBuilder().id(id).build(), requestOptions)

        /**
         * Returns a raw HTTP response, but is otherwise the same as
         * [ComponentServiceAsync.update].
         */
        fun update(
            id: String,
            requestOptions: RequestOptions,
        ): CompletableFuture<HttpResponseFor<Component>> =
            update(id, ComponentUpdateParams.none(), requestOptions)

        /**
         * Returns a raw HTTP response, but is otherwise the same as
         * [ComponentServiceAsync.update].
         */
        fun update(
            params: ComponentUpdateParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): CompletableFuture<HttpResponseFor<Component>>

        /**
         * Returns a raw HTTP response, but is otherwise the same as
         * [ComponentServiceAsync.list].
         */
        fun list(
            params: ComponentListParams = ComponentListParams.none(),
            requestOptions: RequestOptions = RequestOptions.none(),
        ): CompletableFuture<HttpResponseFor<List<Component>>>

        /**
         * Returns a raw HTTP response, but is otherwise the same as
         * [ComponentServiceAsync.list].
         */
        fun list(
            requestOptions: RequestOptions
        ): CompletableFuture<HttpResponseFor<List<Component>>> =
            list(ComponentListParams.none(), requestOptions)

        /**
         * Returns a raw HTTP response, but is otherwise the same as
         * [ComponentServiceAsync.delete].
         */
        fun delete(
            id: String,
            params: ComponentDeleteParams = ComponentDeleteParams.none(),
            requestOptions: RequestOptions = RequestOptions.none(),
        ): CompletableFuture<HttpResponse> = delete(params.toBuilder().id(id).build(), requestOptions)

        /**
         * Returns a raw HTTP response, but is otherwise the same as
         * [ComponentServiceAsync.delete].
         */
        fun delete(id: String, requestOptions: RequestOptions): CompletableFuture<HttpResponse> =
            delete(id, ComponentDeleteParams.none(), requestOptions)

        /**
         * Returns a raw HTTP response, but is otherwise the same as
         * [ComponentServiceAsync.delete].
         */
        fun delete(
            params: ComponentDeleteParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): CompletableFuture<HttpResponse>

        /**
         * Returns a raw HTTP response, but is otherwise the same as
         * [ComponentServiceAsync.activate].
         */
        fun activate(
            id: String,
            params: ComponentActivateParams = ComponentActivateParams.none(),
            requestOptions: RequestOptions = RequestOptions.none(),
        ): CompletableFuture<HttpResponse> =
            activate(params.toBuilder().id(id).build(), requestOptions)

        /**
         * Returns a raw HTTP response, but is otherwise the same as
         * [ComponentServiceAsync.activate].
         */
        fun activate(id: String, requestOptions: RequestOptions): CompletableFuture<HttpResponse> =
            activate(id, ComponentActivateParams.none(), requestOptions)

        /**
         * Returns a raw HTTP response, but is otherwise the same as
         * [ComponentServiceAsync.activate].
         */
        fun activate(
            params: ComponentActivateParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): CompletableFuture<HttpResponse>

        /**
         * Returns a raw HTTP response, but is otherwise the same as
         * [ComponentServiceAsync.deactivate].
         */
        fun deactivate(
            id: String,
            params: ComponentDeactivateParams = ComponentDeactivateParams.none(),
            requestOptions: RequestOptions = RequestOptions.none(),
        ): CompletableFuture<HttpResponse> =
            deactivate(params.toBuilder().id(id).build(), requestOptions)

        /**
         * Returns a raw HTTP response, but is otherwise the same as
         * [ComponentServiceAsync.deactivate].
         */
        fun deactivate(
            id: String,
            requestOptions: RequestOptions,
        ): CompletableFuture<HttpResponse> =
            deactivate(id, ComponentDeactivateParams.none(), requestOptions)

        /**
         * Returns a raw HTTP response, but is otherwise the same as
         * [ComponentServiceAsync.deactivate].
         */
        fun deactivate(
            params: ComponentDeactivateParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): CompletableFuture<HttpResponse>

        /**
         * Returns a raw HTTP response, but is otherwise the same as
         * [ComponentServiceAsync.generateEmbed].
         */
        fun generateEmbed(
            id: String,
            params: ComponentGenerateEmbedParams = ComponentGenerateEmbedParams.none(),
            requestOptions: RequestOptions = RequestOptions.none(),
        ): CompletableFuture<HttpResponseFor<ComponentGenerateEmbedResponse>> =
            generateEmbed(params.toBuilder().id(id).build(), requestOptions)

        /**
         * Returns a raw HTTP response, but is otherwise the same as
         * [ComponentServiceAsync.generateEmbed].
         */
        fun generateEmbed(
            id: String,
            requestOptions: RequestOptions,
        ): CompletableFuture<HttpResponseFor<ComponentGenerateEmbedResponse>> =
            generateEmbed(id, ComponentGenerateEmbedParams.none(), requestOptions)

        /**
         * Returns a raw HTTP response, but is otherwise the same as
         * [ComponentServiceAsync.generateEmbed].
         */
        fun generateEmbed(
            params: ComponentGenerateEmbedParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): CompletableFuture<HttpResponseFor<ComponentGenerateEmbedResponse>>

        /**
         * Returns a raw HTTP response, but is otherwise the same as
         * [ComponentServiceAsync.interact].
         */
        fun interact(
            id: String,
            params: ComponentInteractParams = ComponentInteractParams.none(),
            requestOptions: RequestOptions = RequestOptions.none(),
        ): CompletableFuture<HttpResponse> =
            interact(params.toBuilder().id(id).build(), requestOptions)

        /**
         * Returns a raw HTTP response, but is otherwise the same as
         * [ComponentServiceAsync.interact].
         */
        fun interact(id: String, requestOptions: RequestOptions): CompletableFuture<HttpResponse> =
            interact(id, ComponentInteractParams.none(), requestOptions)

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
