package com.wellevel.javasdk.services.blocking.v1

import com.google.errorprone.annotations.MustBeClosed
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
import java.util.function.Consumer

interface ComponentService {

    /**
     * Returns a view of this service that provides access to raw HTTP responses for each method.
     */
    fun withRawResponse(): WithRawResponse

    /**
     * Returns a view of this service with the provided options applied.
     *
     * The original service is not modified.
     */
    fun withOptions(modifier: Consumer<ClientOptions.Builder>): ComponentService

    /** @see create */
    fun create(params: ComponentCreateParams): Component = create(params, RequestOptions.none())

    /**
     * create is the only operation with no id-taking overloads and no ComponentCreateParams.none()
     * default, so every call has to supply a params object, and the one-argument create above
     * forwards here with RequestOptions.none(). RequestOptions.none() is the default both here and
     * in the one-argument overload, and both must stay in step, because a Kotlin call with one
     * argument resolves to the one-argument overload while Java callers can only reach this form
     * by passing options explicitly. This is the overload an implementation must override, and the
     * override inherits the default declared here rather than declaring its own.
     */
    fun create(
        params: ComponentCreateParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): Component

    /** get information about a single component by id */
    fun retrieve(id: String): Component = retrieve(id, ComponentRetrieveParams.none())

    /** get information about a single component by id */
    fun retrieve(
        id: String,
        params: ComponentRetrieveParams = ComponentRetrieveParams.none(),
        requestOptions: RequestOptions = RequestOptions.none(),
    ): Component = retrieve(params.toBuilder().id(id).build(), requestOptions)

    /** get information about a single component by id */
    fun retrieve(
        id: String,
        params: ComponentRetrieveParams = ComponentRetrieveParams.none(),
    ): Component = retrieve(id, params, RequestOptions.none())

    /** get information about a single component by id */
    fun retrieve(
        params: ComponentRetrieveParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): Component

    /** get information about a single component by id */
    fun retrieve(params: ComponentRetrieveParams): Component =
        retrieve(params, RequestOptions.none())

    /** get information about a single component by id */
    fun retrieve(id: String, requestOptions: RequestOptions): Component =
        retrieve(id, ComponentRetrieveParams.none(), requestOptions)

    /** update information about a single component by id */
    fun update(id: String): Component = update(id, ComponentUpdateParams.none())

    /** update information about a single component by id */
    fun update(
        id: String,
        params: ComponentUpdateParams = ComponentUpdateParams.none(),
        requestOptions: RequestOptions = RequestOptions.none(),
    ): Component = update(params.toBuilder().id(id).build(), requestOptions)

    /** update information about a single component by id */
    fun update(
        id: String,
        params: ComponentUpdateParams = ComponentUpdateParams.none(),
    ): Component = update(id, params, RequestOptions.none())

    /** update information about a single component by id */
    fun update(
        params: ComponentUpdateParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): Component

    /** update information about a single component by id */
    fun update(params: ComponentUpdateParams): Component = update(params, RequestOptions.none())

    /** update information about a single component by id */
    fun update(id: String, requestOptions: RequestOptions): Component =
        update(id, ComponentUpdateParams.none(), requestOptions)

    /** get information about all of your components */
    fun list(): List<Component> = list(ComponentListParams.none())

    /** get information about all of your components */
    fun list(
        params: ComponentListParams = ComponentListParams.none(),
        requestOptions: RequestOptions = RequestOptions.none(),
    ): List<Component>

    /** get information about all of your components */
    fun list(params: ComponentListParams = ComponentListParams.none()): List<Component> =
        list(params, RequestOptions.none())

    /** get information about all of your components */
    fun list(requestOptions: RequestOptions): List<Component> =
        list(ComponentListParams.none(), requestOptions)

    /** delete a component by id */
    fun delete(id: String) = delete(id, ComponentDeleteParams.none())

    /** delete a component by id */
    fun delete(
        id: String,
        params: ComponentDeleteParams = ComponentDeleteParams.none(),
        requestOptions: RequestOptions = RequestOptions.none(),
    ) = delete(params.toBuilder().id(id).build(), requestOptions)

    /** delete a component by id */
    fun delete(id: String, params: ComponentDeleteParams = ComponentDeleteParams.none()) =
        delete(id, params, RequestOptions.none())

    /** delete a component by id */
    fun delete(
        params: ComponentDeleteParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    )

    /** delete a component by id */
    fun delete(params: ComponentDeleteParams) = delete(params, RequestOptions.none())

    /** delete a component by id */
    fun delete(id: String, requestOptions: RequestOptions) =
        delete(id, ComponentDeleteParams.none(), requestOptions)

    /** activate a component by id */
    fun activate(id: String) = activate(id, ComponentActivateParams.none())

    /** activate a component by id */
    fun activate(
        id: String,
        params: ComponentActivateParams = ComponentActivateParams.none(),
        requestOptions: RequestOptions = RequestOptions.none(),
    ) = activate(params.toBuilder().id(id).build(), requestOptions)

    /** activate a component by id */
    fun activate(id: String, params: ComponentActivateParams = ComponentActivateParams.none()) =
        activate(id, params, RequestOptions.none())

    /** activate a component by id */
    fun activate(
        params: ComponentActivateParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    )

    /** activate a component by id */
    fun activate(params: ComponentActivateParams) = activate(params, RequestOptions.none())

    /** activate a component by id */
    fun activate(id: String, requestOptions: RequestOptions) =
        activate(id, ComponentActivateParams.none(), requestOptions)

    /** deactivate a component by id */
    fun deactivate(id: String) = deactivate(id, ComponentDeactivateParams.none())

    /** deactivate a component by id */
    fun deactivate(
        id: String,
        params: ComponentDeactivateParams = ComponentDeactivateParams.none(),
        requestOptions: RequestOptions = RequestOptions.none(),
    ) = deactivate(params.toBuilder().id(id).build(), requestOptions)

    /** deactivate a component by id */
    fun deactivate(
        id: String,
        params: ComponentDeactivateParams = ComponentDeactivateParams.none(),
    ) = deactivate(id, params, RequestOptions.none())

    /** deactivate a component by id */
    fun deactivate(
        params: ComponentDeactivateParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    )

    /** deactivate a component by id */
    fun deactivate(params: ComponentDeactivateParams) = deactivate(params, RequestOptions.none())

    /** deactivate a component by id */
    fun deactivate(id: String, requestOptions: RequestOptions) =
        deactivate(id, ComponentDeactivateParams.none(), requestOptions)

    /** generate embed information for a component by id */
    fun generateEmbed(id: String): ComponentGenerateEmbedResponse =
        generateEmbed(id, ComponentGenerateEmbedParams.none())

    /** generate embed information for a component by id */
    fun generateEmbed(
        id: String,
        params: ComponentGenerateEmbedParams = ComponentGenerateEmbedParams.none(),
        requestOptions: RequestOptions = RequestOptions.none(),
    ): ComponentGenerateEmbedResponse = generateEmbed(params.toBuilder().id(id).build(), requestOptions)

    /** generate embed information for a component by id */
    fun generateEmbed(
        id: String,
        params: ComponentGenerateEmbedParams = ComponentGenerateEmbedParams.none(),
    ): ComponentGenerateEmbedResponse = generateEmbed(id, params, RequestOptions.none())

    /** generate embed information for a component by id */
    fun generateEmbed(
        params: ComponentGenerateEmbedParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): ComponentGenerateEmbedResponse

    /** generate embed information for a component by id */
    fun generateEmbed(params: ComponentGenerateEmbedParams): ComponentGenerateEmbedResponse =
        generateEmbed(params, RequestOptions.none())

    /** generate embed information for a component by id */
    fun generateEmbed(id: String, requestOptions: RequestOptions): ComponentGenerateEmbedResponse =
        generateEmbed(id, ComponentGenerateEmbedParams.none(), requestOptions)

    /** submit an interaction with a component by id */
    fun interact(id: String) = interact(id, ComponentInteractParams.none())

    /** submit an interaction with a component by id */
    fun interact(
        id: String,
        params: ComponentInteractParams = ComponentInteractParams.none(),
        requestOptions: RequestOptions = RequestOptions.none(),
    ) = interact(params.toBuilder().id(id).build(), requestOptions)

    /** submit an interaction with a component by id */
    fun interact(id: String, params: ComponentInteractParams = ComponentInteractParams.none()) =
        interact(id, params, RequestOptions.none())

    /** submit an interaction with a component by id */
    fun interact(
        params: ComponentInteractParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    )

    /** submit an interaction with a component by id */
    fun interact(params: ComponentInteractParams) = interact(params, RequestOptions.none())

    /** submit an interaction with a component by id */
    fun interact(id: String, requestOptions: RequestOptions) =
        interact(id, ComponentInteractParams.none(), requestOptions)

    /**
     * A view of [ComponentService] that provides access to raw HTTP responses for each method.
     */
    interface WithRawResponse {

        /**
         * Returns a view of this service with the provided options applied.
         *
         * The original service is not modified.
         */
        fun withOptions(modifier: Consumer<ClientOptions.Builder>): WithRawResponse

        /**
         * Returns a raw HTTP response, but is otherwise the same as [ComponentService.create].
         */
        @MustBeClosed
        fun create(params: ComponentCreateParams): HttpResponseFor<Component> =
            create(params, RequestOptions.none())

        /**
         * Returns a raw HTTP response, but is otherwise the same as [ComponentService.create].
         */
        @MustBeClosed
        fun create(
            params: ComponentCreateParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): HttpResponseFor<Component>

        /**
         * Returns a raw HTTP response, but is otherwise the same as [ComponentService.retrieve].
         */
        @MustBeClosed
        fun retrieve(id: String): HttpResponseFor<Component> =
            retrieve(id, ComponentRetrieveParams.none())

        /**
         * Returns a raw HTTP response, but is otherwise the same as [ComponentService.retrieve].
         */
        @MustBeClosed
        fun retrieve(
            id: String,
            params: ComponentRetrieveParams = ComponentRetrieveParams.none(),
            requestOptions: RequestOptions = RequestOptions.none(),
        ): HttpResponseFor<Component> = retrieve(params.toBuilder().id(id).build(), requestOptions)

        /**
         * Returns a raw HTTP response, but is otherwise the same as [ComponentService.retrieve].
         */
        @MustBeClosed
        fun retrieve(
            id: String,
            params: ComponentRetrieveParams = ComponentRetrieveParams.none(),
        ): HttpResponseFor<Component> = retrieve(id, params, RequestOptions.none())

        /**
         * Returns a raw HTTP response, but is otherwise the same as [ComponentService.retrieve].
         */
        @MustBeClosed
        fun retrieve(
            params: ComponentRetrieveParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): HttpResponseFor<Component>

        /**
         * Returns a raw HTTP response, but is otherwise the same as [ComponentService.retrieve].
         */
        @MustBeClosed
        fun retrieve(params: ComponentRetrieveParams): HttpResponseFor<Component> =
            retrieve(params, RequestOptions.none())

        /**
         * Returns a raw HTTP response, but is otherwise the same as [ComponentService.retrieve].
         */
        @MustBeClosed
        fun retrieve(id: String, requestOptions: RequestOptions): HttpResponseFor<Component> =
            retrieve(id, ComponentRetrieveParams.none(), requestOptions)

        /**
         * Returns a raw HTTP response, but is otherwise the same as [ComponentService.update].
         */
        @MustBeClosed
        fun update(id: String): HttpResponseFor<Component> =
            update(id, ComponentUpdateParams.none())

        /**
         * Returns a raw HTTP response, but is otherwise the same as [ComponentService.update].
         */
        @MustBeClosed
        fun update(
            id: String,
            params: ComponentUpdateParams = ComponentUpdateParams.none(),
            requestOptions: RequestOptions = RequestOptions.none(),
        ): HttpResponseFor<Component> = update(params.toBuilder().id(id).build(), requestOptions)

        /**
         * Returns a raw HTTP response, but is otherwise the same as [ComponentService.update].
         */
        @MustBeClosed
        fun update(
            id: String,
            params: ComponentUpdateParams = ComponentUpdateParams.none(),
        ): HttpResponseFor<Component> = update(id, params, RequestOptions.none())

        /**
         * Returns a raw HTTP response, but is otherwise the same as [ComponentService.update].
         */
        @MustBeClosed
        fun update(
            params: ComponentUpdateParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): HttpResponseFor<Component>

        /**
         * Returns a raw HTTP response, but is otherwise the same as [ComponentService.update].
         */
        @MustBeClosed
        fun update(params: ComponentUpdateParams): HttpResponseFor<Component> =
            update(params, RequestOptions.none())

        /**
         * Returns a raw HTTP response, but is otherwise the same as [ComponentService.update].
         */
        @MustBeClosed
        fun update(id: String, requestOptions: RequestOptions): HttpResponseFor<Component> =
            update(id, ComponentUpdateParams.none(), requestOptions)

        /**
         * Returns a raw HTTP response, but is otherwise the same as [ComponentService.list].
         */
        @MustBeClosed
        fun list(): HttpResponseFor<List<Component>> = list(ComponentListParams.none())

        /**
         * Returns a raw HTTP response, but is otherwise the same as [ComponentService.list].
         */
        @MustBeClosed
        fun list(
            params: ComponentListParams = ComponentListParams.none(),
            requestOptions: RequestOptions = RequestOptions.none(),
        ): HttpResponseFor<List<Component>>

        /**
         * Returns a raw HTTP response, but is otherwise the same as [ComponentService.list].
         */
        @MustBeClosed
        fun list(
            params: ComponentListParams = ComponentListParams.none()
        ): HttpResponseFor<List<Component>> = list(params, RequestOptions.none())

        /**
         * Returns a raw HTTP response, but is otherwise the same as [ComponentService.list].
         */
        @MustBeClosed
        fun list(requestOptions: RequestOptions): HttpResponseFor<List<Component>> =
            list(ComponentListParams.none(), requestOptions)

        /**
         * Returns a raw HTTP response, but is otherwise the same as [ComponentService.delete].
         */
        @MustBeClosed
        fun delete(id: String): HttpResponse = delete(id, ComponentDeleteParams.none())

        /**
         * Returns a raw HTTP response, but is otherwise the same as [ComponentService.delete].
         */
        @MustBeClosed
        fun delete(
            id: String,
            params: ComponentDeleteParams = ComponentDeleteParams.none(),
            requestOptions: RequestOptions = RequestOptions.none(),
        ): HttpResponse = delete(params.toBuilder().id(id).build(), requestOptions)

        /**
         * Returns a raw HTTP response, but is otherwise the same as [ComponentService.delete].
         */
        @MustBeClosed
        fun delete(
            id: String,
            params: ComponentDeleteParams = ComponentDeleteParams.none(),
        ): HttpResponse = delete(id, params, RequestOptions.none())

        /**
         * Returns a raw HTTP response, but is otherwise the same as [ComponentService.delete].
         */
        @MustBeClosed
        fun delete(
            params: ComponentDeleteParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): HttpResponse

        /**
         * Returns a raw HTTP response, but is otherwise the same as [ComponentService.delete].
         */
        @MustBeClosed
        fun delete(params: ComponentDeleteParams): HttpResponse =
            delete(params, RequestOptions.none())

        /**
         * Returns a raw HTTP response, but is otherwise the same as [ComponentService.delete].
         */
        @MustBeClosed
        fun delete(id: String, requestOptions: RequestOptions): HttpResponse =
            delete(id, ComponentDeleteParams.none(), requestOptions)

        /**
         * Returns a raw HTTP response, but is otherwise the same as [ComponentService.activate].
         */
        @MustBeClosed
        fun activate(id: String): HttpResponse = activate(id, ComponentActivateParams.none())

        /**
         * Returns a raw HTTP response, but is otherwise the same as [ComponentService.activate].
         */
        @MustBeClosed
        fun activate(
            id: String,
            params: ComponentActivateParams = ComponentActivateParams.none(),
            requestOptions: RequestOptions = RequestOptions.none(),
        ): HttpResponse = activate(params.toBuilder().id(id).build(), requestOptions)

        /**
         * Returns a raw HTTP response, but is otherwise the same as [ComponentService.activate].
         */
        @MustBeClosed
        fun activate(
            id: String,
            params: ComponentActivateParams = ComponentActivateParams.none(),
        ): HttpResponse = activate(id, params, RequestOptions.none())

        /**
         * Returns a raw HTTP response, but is otherwise the same as [ComponentService.activate].
         */
        @MustBeClosed
        fun activate(
            params: ComponentActivateParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): HttpResponse

        /**
         * Returns a raw HTTP response, but is otherwise the same as [ComponentService.activate].
         */
        @MustBeClosed
        fun activate(params: ComponentActivateParams): HttpResponse =
            activate(params, RequestOptions.none())

        /**
         * Returns a raw HTTP response, but is otherwise the same as [ComponentService.activate].
         */
        @MustBeClosed
        fun activate(id: String, requestOptions: RequestOptions): HttpResponse =
            activate(id, ComponentActivateParams.none(), requestOptions)

        /**
         * Returns a raw HTTP response, but is otherwise the same as [ComponentService.deactivate].
         */
        @MustBeClosed
        fun deactivate(id: String): HttpResponse =
            deactivate(id, ComponentDeactivateParams.none())

        /**
         * Returns a raw HTTP response, but is otherwise the same as [ComponentService.deactivate].
         */
        @MustBeClosed
        fun deactivate(
            id: String,
            params: ComponentDeactivateParams = ComponentDeactivateParams.none(),
            requestOptions: RequestOptions = RequestOptions.none(),
        ): HttpResponse = deactivate(params.toBuilder().id(id).build(), requestOptions)

        /**
         * Returns a raw HTTP response, but is otherwise the same as [ComponentService.deactivate].
         */
        @MustBeClosed
        fun deactivate(
            id: String,
            params: ComponentDeactivateParams = ComponentDeactivateParams.none(),
        ): HttpResponse = deactivate(id, params, RequestOptions.none())

        /**
         * Returns a raw HTTP response, but is otherwise the same as [ComponentService.deactivate].
         */
        @MustBeClosed
        fun deactivate(
            params: ComponentDeactivateParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): HttpResponse

        /**
         * Returns a raw HTTP response, but is otherwise the same as [ComponentService.deactivate].
         */
        @MustBeClosed
        fun deactivate(params: ComponentDeactivateParams): HttpResponse =
            deactivate(params, RequestOptions.none())

        /**
         * Returns a raw HTTP response, but is otherwise the same as [ComponentService.deactivate].
         */
        @MustBeClosed
        fun deactivate(id: String, requestOptions: RequestOptions): HttpResponse =
            deactivate(id, ComponentDeactivateParams.none(), requestOptions)

        /**
         * Returns a raw HTTP response, but is otherwise the same as
         * [ComponentService.generateEmbed].
         */
        @MustBeClosed
        fun generateEmbed(id: String): HttpResponseFor<ComponentGenerateEmbedResponse> =
            generateEmbed(id, ComponentGenerateEmbedParams.none())

        /**
         * Returns a raw HTTP response, but is otherwise the same as
         * [ComponentService.generateEmbed].
         */
        @MustBeClosed
        fun generateEmbed(
            id: String,
            params: ComponentGenerateEmbedParams = ComponentGenerateEmbedParams.none(),
            requestOptions: RequestOptions = RequestOptions.none(),
        ): HttpResponseFor<ComponentGenerateEmbedResponse> =
            generateEmbed(params.toBuilder().id(id).build(), requestOptions)

        /**
         * Returns a raw HTTP response, but is otherwise the same as
         * [ComponentService.generateEmbed].
         */
        @MustBeClosed
        fun generateEmbed(
            id: String,
            params: ComponentGenerateEmbedParams = ComponentGenerateEmbedParams.none(),
        ): HttpResponseFor<ComponentGenerateEmbedResponse> =
            generateEmbed(id, params, RequestOptions.none())

        /**
         * Returns a raw HTTP response, but is otherwise the same as
         * [ComponentService.generateEmbed].
         */
        @MustBeClosed
        fun generateEmbed(
            params: ComponentGenerateEmbedParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): HttpResponseFor<ComponentGenerateEmbedResponse>

        /**
         * Returns a raw HTTP response, but is otherwise the same as
         * [ComponentService.generateEmbed].
         */
        @MustBeClosed
        fun generateEmbed(
            params: ComponentGenerateEmbedParams
        ): HttpResponseFor<ComponentGenerateEmbedResponse> =
            generateEmbed(params, RequestOptions.none())

        /**
         * Returns a raw HTTP response, but is otherwise the same as
         * [ComponentService.generateEmbed].
         */
        @MustBeClosed
        fun generateEmbed(
            id: String,
            requestOptions: RequestOptions,
        ): HttpResponseFor<ComponentGenerateEmbedResponse> =
            generateEmbed(id, ComponentGenerateEmbedParams.none(), requestOptions)

        /**
         * Returns a raw HTTP response, but is otherwise the same as [ComponentService.interact].
         */
        @MustBeClosed
        fun interact(id: String): HttpResponse = interact(id, ComponentInteractParams.none())

        /**
         * Returns a raw HTTP response, but is otherwise the same as [ComponentService.interact].
         */
        @MustBeClosed
        fun interact(
            id: String,
            params: ComponentInteractParams = ComponentInteractParams.none(),
            requestOptions: RequestOptions = RequestOptions.none(),
        ): HttpResponse = interact(params.toBuilder().id(id).build(), requestOptions)

        /**
         * Returns a raw HTTP response, but is otherwise the same as [ComponentService.interact].
         */
        @MustBeClosed
        fun interact(
            id: String,
            params: ComponentInteractParams = ComponentInteractParams.none(),
        ): HttpResponse = interact(id, params, RequestOptions.none())

        /**
         * Returns a raw HTTP response, but is otherwise the same as [ComponentService.interact].
         */
        @MustBeClosed
        fun interact(
            params: ComponentInteractParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): HttpResponse

        /**
         * Returns a raw HTTP response, but is otherwise the same as [ComponentService.interact].
         */
        @MustBeClosed
        fun interact(params: ComponentInteractParams): HttpResponse =
            interact(params, RequestOptions.none())

        /**
         * Returns a raw HTTP response, but is otherwise the same as [ComponentService.interact].
         */
        @MustBeClosed
        fun interact(id: String, requestOptions: RequestOptions): HttpResponse =
            interact(id, ComponentInteractParams.none(), requestOptions)
    }
}
