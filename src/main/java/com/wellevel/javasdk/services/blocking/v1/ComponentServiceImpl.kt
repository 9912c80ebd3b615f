/*
 * Provides blocking create, read, update, list, delete and action calls for components under
 * /api/v1/components. Some return parsed values and some return nothing. ComponentServiceImpl
 * forwards each call to a lazily created WithRawResponseImpl, then either parses the returned
 * response into the typed result or just closes it. The raw class builds the request, checks the
 * id for calls whose path contains one, and merges per-call options with client defaults. It
 * executes the request with clientOptions.httpClient, passes the response through the shared error
 * handler and wraps it so that parsing decodes the body with a method-specific handler. Typed
 * results are validated after decoding when the merged responseValidation option is true.
 */
package com.wellevel.javasdk.services.blocking.v1

import com.wellevel.javasdk.core.ClientOptions
import com.wellevel.javasdk.core.RequestOptions
import com.wellevel.javasdk.core.checkRequired
import com.wellevel.javasdk.core.handlers.emptyHandler
import com.wellevel.javasdk.core.handlers.errorBodyHandler
import com.wellevel.javasdk.core.handlers.errorHandler
import com.wellevel.javasdk.core.http.HttpMethod
import com.wellevel.javasdk.core.http.HttpRequest
import com.wellevel.javasdk.core.http.HttpResponse
import com.wellevel.javasdk.core.http.HttpResponse.Handler
import com.wellevel.javasdk.core.http.HttpResponseFor
import com.wellevel.javasdk.core.http.json
import com.wellevel.javasdk.core.http.parseable
import com.wellevel.javasdk.core.prepare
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
import com.wellevel.javasdk.services.async.v1.ComponentCreateHandler
import com.wellevel.javasdk.services.async.v1.ComponentGenerateEmbedHandler
import com.wellevel.javasdk.services.async.v1.ComponentListHandler
import com.wellevel.javasdk.services.async.v1.ComponentRetrieveHandler
import com.wellevel.javasdk.services.async.v1.ComponentUpdateHandler
import java.util.function.Consumer
import kotlin.jvm.optionals.getOrNull

class ComponentServiceImpl internal constructor(private val clientOptions: ClientOptions) :
    ComponentService {

    /**
     * Created once on first access. Every method below shares it, so all calls use this instance's
     * clientOptions.
     */
    private val withRawResponse: ComponentService.WithRawResponse by lazy {
        WithRawResponseImpl(clientOptions)
    }

    override fun withRawResponse(): ComponentService.WithRawResponse = withRawResponse

    /**
     * Returns a new service over a modified copy built from clientOptions.toBuilder(). This
     * instance and its delegate stay as they were.
     */
    override fun withOptions(modifier: Consumer<ClientOptions.Builder>): ComponentService =
        ComponentServiceImpl(clientOptions.toBuilder().apply(modifier::accept).build())

    /**
     * parse() runs the create handler and, when validation is on, validates the Component before
     * returning it. Any exception from those steps reaches the caller of create.
     */
    override fun create(params: ComponentCreateParams, requestOptions: RequestOptions): Component =
        // post /api/v1/components
        withRawResponse().create(params, requestOptions).parse()

    /**
     * Like update and generateEmbed, retrieve returns the value decoded by the raw method's
     * handler, validated first when the merged options ask for it.
     */
    override fun retrieve(
        params: ComponentRetrieveParams,
        requestOptions: RequestOptions,
    ): Component =
        // get /api/v1/components/{id}
        withRawResponse().retrieve(params, requestOptions).parse()

    override fun update(params: ComponentUpdateParams, requestOptions: RequestOptions): Component =
        // patch /api/v1/components/{id}
        withRawResponse().update(params, requestOptions).parse()

    /**
     * parse() yields the list decoded by the list handler, which may be empty.
     */
    override fun list(
        params: ComponentListParams,
        requestOptions: RequestOptions,
    ): List<Component> =
        // get /api/v1/components
        withRawResponse().list(params, requestOptions).parse()

    /**
     * The methods with no result (delete, activate, deactivate and interact) close the raw
     * response without parsing it, because their empty handlers produce nothing for the caller.
     */
    override fun delete(params: ComponentDeleteParams, requestOptions: RequestOptions) {
        // delete /api/v1/components/{id}
        withRawResponse().delete(params, requestOptions).close()
    }

    override fun activate(params: ComponentActivateParams, requestOptions: RequestOptions) {
        // post /api/v1/components/{id}/activate
        withRawResponse().activate(params, requestOptions).close()
    }

    override fun deactivate(params: ComponentDeactivateParams, requestOptions: RequestOptions) {
        // post /api/v1/components/{id}/deactivate
        withRawResponse().deactivate(params, requestOptions).close()
    }

    /**
     * Returns the decoded embed response. Unlike the other action calls, this one has a typed
     * result.
     */
    override fun generateEmbed(
        params: ComponentGenerateEmbedParams,
        requestOptions: RequestOptions,
    ): ComponentGenerateEmbedResponse =
        // post /api/v1/components/{id}/embed
        withRawResponse().generateEmbed(params, requestOptions).parse()

    override fun interact(params: ComponentInteractParams, requestOptions: RequestOptions) {
        // post /api/v1/components/{id}/interact
        withRawResponse().interact(params, requestOptions).close()
    }

    class WithRawResponseImpl internal constructor(private val clientOptions: ClientOptions) :
        ComponentService.WithRawResponse {

        /**
         * Built from the JSON mapper at construction and shared by all nine methods. It receives
         * each response before the response is wrapped for parsing.
         */
        private val errorHandler: Handler<HttpResponse> =
            errorHandler(errorBodyHandler(clientOptions.jsonMapper))

        override fun withOptions(
            modifier: Consumer<ClientOptions.Builder>
        ): ComponentService.WithRawResponse =
            WithRawResponseImpl(clientOptions.toBuilder().apply(modifier::accept).build())

        /**
         * Decodes the create response into a Component with the client's JSON mapper. Like the
         * other handler fields, it is built when this object is constructed, since none of them is
         * lazy.
         */
        private val createHandler: Handler<Component> =
            ComponentCreateHandler(clientOptions.jsonMapper)

        override fun create(
            params: ComponentCreateParams,
            requestOptions: RequestOptions,
        ): HttpResponseFor<Component> {
            val request =
                HttpRequest.builder()
                    .method(HttpMethod.POST)
                    .baseUrl(clientOptions.baseUrl())
                    .addPathSegments("api", "v1", "components")
                    .body(json(clientOptions.jsonMapper, params._body()))
                    .build()
                    .prepare(clientOptions, params)
            // The merged options replace the parameter for the rest of the method, so both execute
            // and the responseValidation check below read the merged values.
            val requestOptions = requestOptions.applyDefaults(RequestOptions.from(clientOptions))
            return clientOptions.httpClient.execute(request, requestOptions).let { response ->
                errorHandler.handle(response).parseable {
                    // response.use closes the response as soon as the Component is decoded, so
                    // validation works only on the decoded object.
                    response.use { createHandler.handle(it) }.also {
                        // responseValidation is unwrapped with !!, so the merged options must
                        // carry a value; a null here throws NullPointerException. When the value
                        // is true, parse returns the Component only after validate() completes.
                        if (requestOptions.responseValidation!!) it.validate()
                    }
                }
            }
        }

        /**
         * Uses the same JSON mapper as every other typed handler in this class.
         */
        private val retrieveHandler: Handler<Component> =
            ComponentRetrieveHandler(clientOptions.jsonMapper)

        override fun retrieve(
            params: ComponentRetrieveParams,
            requestOptions: RequestOptions,
        ): HttpResponseFor<Component> {
            // getOrNull hands checkRequired a null when id is absent. The check runs before the
            // builder, so the segment from params._pathParam(0) is used only after it. For a
            // segment c1 the path is /api/v1/components/c1.
            checkRequired("id", params.id().getOrNull())
            val request =
                HttpRequest.builder()
                    .method(HttpMethod.GET)
                    .baseUrl(clientOptions.baseUrl())
                    .addPathSegments("api", "v1", "components", params._pathParam(0))
                    .build()
                    .prepare(clientOptions, params)
            val requestOptions = requestOptions.applyDefaults(RequestOptions.from(clientOptions))
            return clientOptions.httpClient.execute(request, requestOptions).let { response ->
                errorHandler.handle(response).parseable {
                    response.use { retrieveHandler.handle(it) }.also {
                        if (requestOptions.responseValidation!!) it.validate()
                    }
                }
            }
        }

        /**
         * Decodes the PATCH response into a Component, which update validates under the same rule
         * as create.
         */
        private val updateHandler: Handler<Component> =
            ComponentUpdateHandler(clientOptions.jsonMapper)

        override fun update(
            params: ComponentUpdateParams,
            requestOptions: RequestOptions,
        ): HttpResponseFor<Component> {
            checkRequired("id", params.id().getOrNull())
            // PATCH with an optional body. When params._body() is empty, no body is attached, so
            // the request has the id segment and whatever prepare adds.
            val request =
                HttpRequest.builder()
                    .method(HttpMethod.PATCH)
                    .baseUrl(clientOptions.baseUrl())
                    .addPathSegments("api", "v1", "components", params._pathParam(0))
                    .apply { params._body().ifPresent { body(json(clientOptions.jsonMapper, it)) } }
                    .build()
                    .prepare(clientOptions, params)
            val requestOptions = requestOptions.applyDefaults(RequestOptions.from(clientOptions))
            return clientOptions.httpClient.execute(request, requestOptions).let { response ->
                errorHandler.handle(response).parseable {
                    response.use { updateHandler.handle(it) }.also {
                        if (requestOptions.responseValidation!!) it.validate()
                    }
                }
            }
        }

        /**
         * Decodes the list response into List<Component> with the client's JSON mapper.
         */
        private val listHandler: Handler<List<Component>> =
            ComponentListHandler(clientOptions.jsonMapper)

        override fun list(
            params: ComponentListParams,
            requestOptions: RequestOptions,
        ): HttpResponseFor<List<Component>> {
            val request =
                HttpRequest.builder()
                    .method(HttpMethod.GET)
                    .baseUrl(clientOptions.baseUrl())
                    .addPathSegments("api", "v1", "components")
                    .build()
                    .prepare(clientOptions, params)
            val requestOptions = requestOptions.applyDefaults(RequestOptions.from(clientOptions))
            return clientOptions.httpClient.execute(request, requestOptions).let { response ->
                errorHandler.handle(response).parseable {
                    response.use { listHandler.handle(it) }.also {
                        // Validation runs per element. With three components validate() runs three
                        // times, and an empty list runs it zero times and is returned unchanged.
                        if (requestOptions.responseValidation!!) it.forEach { c -> c.validate() }
                    }
                }
            }
        }

        private val deleteHandler: Handler<Void?> = emptyHandler()

        override fun delete(
            params: ComponentDeleteParams,
            requestOptions: RequestOptions,
        ): HttpResponse {
            checkRequired("id", params.id().getOrNull())
            // DELETE may carry a JSON body. It is attached only when params._body() is present;
            // otherwise the request has only the id segment.
            val request =
                HttpRequest.builder()
                    .method(HttpMethod.DELETE)
                    .baseUrl(clientOptions.baseUrl())
                    .addPathSegments("api", "v1", "components", params._pathParam(0))
                    .apply { params._body().ifPresent { body(json(clientOptions.jsonMapper, it)) } }
                    .build()
                    .prepare(clientOptions, params)
            val requestOptions = requestOptions.applyDefaults(RequestOptions.from(clientOptions))
            return clientOptions.httpClient.execute(request, requestOptions).let { response ->
                errorHandler.handle(response).parseable {
                    // There is no validation step here, because the empty handler returns nothing
                    // to validate. The lambda only runs the handler and closes the response.
                    response.use { deleteHandler.handle(it) }
                }
            }
        }

        private val activateHandler: Handler<Void?> = emptyHandler()

        override fun activate(
            params: ComponentActivateParams,
            requestOptions: RequestOptions,
        ): HttpResponse {
            // activate, deactivate and interact share this shape: an id check, a POST to the id
            // path plus an action segment, an optional body and an empty handler. With a segment
            // c1 this request goes to /api/v1/components/c1/activate.
            checkRequired("id", params.id().getOrNull())
            val request =
                HttpRequest.builder()
                    .method(HttpMethod.POST)
                    .baseUrl(clientOptions.baseUrl())
                    .addPathSegments("api", "v1", "components", params._pathParam(0), "activate")
                    .apply { params._body().ifPresent { body(json(clientOptions.jsonMapper, it)) } }
                    .build()
                    .prepare(clientOptions, params)
            val requestOptions = requestOptions.applyDefaults(RequestOptions.from(clientOptions))
            return clientOptions.httpClient.execute(request, requestOptions).let { response ->
                errorHandler.handle(response).parseable {
                    response.use { activateHandler.handle(it) }
                }
            }
        }

        private val deactivateHandler: Handler<Void?> = emptyHandler()

        override fun deactivate(
            params: ComponentDeactivateParams,
            requestOptions: RequestOptions,
        ): HttpResponse {
            // Same as activate except for the final segment, so with segment c1 the path is
            // /api/v1/components/c1/deactivate.
            checkRequired("id", params.id().getOrNull())
            val request =
                HttpRequest.builder()
                    .method(HttpMethod.POST)
                    .baseUrl(clientOptions.baseUrl())
                    .addPathSegments("api", "v1", "components", params._pathParam(0), "deactivate")
                    .apply { params._body().ifPresent { body(json(clientOptions.jsonMapper, it)) } }
                    .build()
                    .prepare(clientOptions, params)
            val requestOptions = requestOptions.applyDefaults(RequestOptions.from(clientOptions))
            return clientOptions.httpClient.execute(request, requestOptions).let { response ->
                errorHandler.handle(response).parseable {
                    response.use { deactivateHandler.handle(it) }
                }
            }
        }

        /**
         * Decodes the embed response into ComponentGenerateEmbedResponse with the client's JSON
         * mapper.
         */
        private val generateEmbedHandler: Handler<ComponentGenerateEmbedResponse> =
            ComponentGenerateEmbedHandler(clientOptions.jsonMapper)

        override fun generateEmbed(
            params: ComponentGenerateEmbedParams,
            requestOptions: RequestOptions,
        ): HttpResponseFor<ComponentGenerateEmbedResponse> {
            checkRequired("id", params.id().getOrNull())
            // Unlike the other action calls, embed always sends a JSON body from params._body()
            // without an ifPresent check.
            val request =
                HttpRequest.builder()
                    .method(HttpMethod.POST)
                    .baseUrl(clientOptions.baseUrl())
                    .addPathSegments("api", "v1", "components", params._pathParam(0), "embed")
                    .body(json(clientOptions.jsonMapper, params._body()))
                    .build()
                    .prepare(clientOptions, params)
            val requestOptions = requestOptions.applyDefaults(RequestOptions.from(clientOptions))
            return clientOptions.httpClient.execute(request, requestOptions).let { response ->
                errorHandler.handle(response).parseable {
                    response.use { generateEmbedHandler.handle(it) }.also {
                        // The rule is the same as in create: the !! needs a non-null merged
                        // responseValidation, and validate() runs only when that value is true.
                        if (requestOptions.responseValidation!!) it.validate()
                    }
                }
            }
        }

        private val interactHandler: Handler<Void?> = emptyHandler()

        override fun interact(
            params: ComponentInteractParams,
            requestOptions: RequestOptions,
        ): HttpResponse {
            // The id check is shared with the other action calls. For a segment c1 the request
            // goes to /api/v1/components/c1/interact, with a body only when params._body() is
            // present.
            checkRequired("id", params.id().getOrNull())
            val request =
                HttpRequest.builder()
                    .method(HttpMethod.POST)
                    .baseUrl(clientOptions.baseUrl())
                    .addPathSegments("api", "v1", "components", params._pathParam(0), "interact")
                    .apply { params._body().ifPresent { body(json(clientOptions.jsonMapper, it)) } }
                    .build()
                    .prepare(clientOptions, params)
            val requestOptions = requestOptions.applyDefaults(RequestOptions.from(clientOptions))
            return clientOptions.httpClient.execute(request, requestOptions).let { response ->
                errorHandler.handle(response).parseable {
                    response.use { interactHandler.handle(it) }
                }
            }
        }
    }
}
