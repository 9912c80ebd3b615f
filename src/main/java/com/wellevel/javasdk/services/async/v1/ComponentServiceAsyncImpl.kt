/*
 * Drives the component API asynchronously as a typed layer over a raw layer. WithRawResponseImpl
 * builds each request from params and clientOptions, executes it on the client's httpClient, runs
 * the response through a shared error handler and wraps it with a per-endpoint block passed to
 * parseable. Create, retrieve, update, list and generateEmbed yield HttpResponseFor values backed
 * by JSON handlers; delete, activate, deactivate and interact yield a bare HttpResponse. The outer
 * class maps those futures with named functions into Component, List<Component>,
 * ComponentGenerateEmbedResponse or Void. Endpoints that need an id check it before building the
 * path.
 */
package com.wellevel.javasdk.services.async.v1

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
import java.util.concurrent.CompletableFuture
import java.util.function.Consumer
import kotlin.jvm.optionals.getOrNull

class ComponentServiceAsyncImpl internal constructor(private val clientOptions: ClientOptions) :
    ComponentServiceAsync {

    /**
     * Synchronized lazy, so concurrent first calls to withRawResponse() share a single raw-layer
     * instance.
     */
    private val withRawResponse: ComponentServiceAsync.WithRawResponse by lazy {
        WithRawResponseImpl(clientOptions)
    }

    override fun withRawResponse(): ComponentServiceAsync.WithRawResponse = withRawResponse

    /**
     * Returns a new service over the options the modified builder produces. This instance keeps
     * its own clientOptions reference.
     */
    override fun withOptions(modifier: Consumer<ClientOptions.Builder>): ComponentServiceAsync =
        ComponentServiceAsyncImpl(clientOptions.toBuilder().apply(modifier::accept).build())

    /**
     * CreateLambda maps the raw layer's HttpResponseFor<Component> to a Component. If the raw
     * future fails, thenApply never runs it and this future fails as well.
     */
    override fun create(
        params: ComponentCreateParams,
        requestOptions: RequestOptions,
    ): CompletableFuture<Component> =
        // post /api/v1/components
        withRawResponse().create(params, requestOptions).thenApply(CreateLambda)

    override fun retrieve(
        params: ComponentRetrieveParams,
        requestOptions: RequestOptions,
    ): CompletableFuture<Component> =
        // get /api/v1/components/{id}
        withRawResponse().retrieve(params, requestOptions).thenApply(RetrieveLambda)

    /**
     * The raw update attaches a body only when params._body() is present, so params without one
     * produce a bodyless PATCH.
     */
    override fun update(
        params: ComponentUpdateParams,
        requestOptions: RequestOptions,
    ): CompletableFuture<Component> =
        // patch /api/v1/components/{id}
        withRawResponse().update(params, requestOptions).thenApply(UpdateParseLambda)

    /**
     * ListLambda maps the raw HttpResponseFor<List<Component>> into the plain list.
     */
    override fun list(
        params: ComponentListParams,
        requestOptions: RequestOptions,
    ): CompletableFuture<List<Component>> =
        // get /api/v1/components
        withRawResponse().list(params, requestOptions).thenApply(ListLambda)

    /**
     * thenAccept passes the HttpResponse to DeleteLambda and completes with null. No model is
     * parsed from a delete.
     */
    override fun delete(
        params: ComponentDeleteParams,
        requestOptions: RequestOptions,
    ): CompletableFuture<Void> =
        // delete /api/v1/components/{id}
        withRawResponse().delete(params, requestOptions).thenAccept(DeleteLambda)

    override fun activate(
        params: ComponentActivateParams,
        requestOptions: RequestOptions,
    ): CompletableFuture<Void> =
        // post /api/v1/components/{id}/activate
        withRawResponse().activate(params, requestOptions).thenAccept(ActivateLambda)

    override fun deactivate(
        params: ComponentDeactivateParams,
        requestOptions: RequestOptions,
    ): CompletableFuture<Void> =
        // post /api/v1/components/{id}/deactivate
        withRawResponse().deactivate(params, requestOptions).thenAccept(DeactivateLambda)

    /**
     * GenerateEmbedLambda maps HttpResponseFor<ComponentGenerateEmbedResponse> to the response
     * model.
     */
    override fun generateEmbed(
        params: ComponentGenerateEmbedParams,
        requestOptions: RequestOptions,
    ): CompletableFuture<ComponentGenerateEmbedResponse> =
        // post /api/v1/components/{id}/embed
        withRawResponse().generateEmbed(params, requestOptions).thenApply(GenerateEmbedLambda)

    override fun interact(
        params: ComponentInteractParams,
        requestOptions: RequestOptions,
    ): CompletableFuture<Void> =
        // post /api/v1/components/{id}/interact
        withRawResponse().interact(params, requestOptions).thenAccept(InteractLambda)

    /**
     * clientOptions and the handler fields below are internal rather than private. Any module code
     * holding this instance can therefore read them.
     */
    class WithRawResponseImpl internal constructor(internal val clientOptions: ClientOptions) :
        ComponentServiceAsync.WithRawResponse {

        // Private and shared by all nine endpoints. Every response goes through it before the
        // endpoint's response block is applied.
        private val errorHandler: Handler<HttpResponse> =
            errorHandler(errorBodyHandler(clientOptions.jsonMapper))

        // Builds a fresh raw layer, and with it a fresh set of handlers, from the modified
        // options.
        override fun withOptions(
            modifier: Consumer<ClientOptions.Builder>
        ): ComponentServiceAsync.WithRawResponse =
            WithRawResponseImpl(clientOptions.toBuilder().apply(modifier::accept).build())

        // One ComponentCreateHandler per instance. It reads the body into a Component with
        // clientOptions.jsonMapper and wraps read failures in WellevelSdkInvalidDataException.
        internal val createHandler: Handler<Component> =
            ComponentCreateHandler(clientOptions.jsonMapper)

        override fun create(
            params: ComponentCreateParams,
            requestOptions: RequestOptions,
        ): CompletableFuture<HttpResponseFor<Component>> {
            // POST to api/v1/components with params._body() always serialized as JSON. No path
            // parameter is needed, so no id check precedes it.
            val request =
                HttpRequest.builder()
                    .method(HttpMethod.POST)
                    .baseUrl(clientOptions.baseUrl())
                    .addPathSegments("api", "v1", "components")
                    .body(json(clientOptions.jsonMapper, params._body()))
                    .build()
                    .prepare(clientOptions, params)
            // Shadows the parameter. Both executeAsync and the response block below receive the
            // merged options.
            val requestOptions = requestOptions.applyDefaults(RequestOptions.from(clientOptions))
            // After errorHandler, parseable gets CreateResponseBlock, which receives the response,
            // this raw service and the merged requestOptions.
            return clientOptions.httpClient.executeAsync(request, requestOptions).thenApply {
                response ->
                errorHandler
                    .handle(response)
                    .parseable(CreateResponseBlock(response, this, requestOptions))
            }
        }

        // Deserializes a single Component through ComponentRetrieveTypeRef, wrapping any read
        // failure.
        internal val retrieveHandler: Handler<Component> =
            ComponentRetrieveHandler(clientOptions.jsonMapper)

        override fun retrieve(
            params: ComponentRetrieveParams,
            requestOptions: RequestOptions,
        ): CompletableFuture<HttpResponseFor<Component>> {
            // getOrNull turns an absent id into null for checkRequired. This runs synchronously,
            // before any future exists.
            checkRequired("id", params.id().getOrNull())
            // GET with no body. params._pathParam(0) follows components in the path.
            val request =
                HttpRequest.builder()
                    .method(HttpMethod.GET)
                    .baseUrl(clientOptions.baseUrl())
                    .addPathSegments("api", "v1", "components", params._pathParam(0))
                    .build()
                    .prepare(clientOptions, params)
            val requestOptions = requestOptions.applyDefaults(RequestOptions.from(clientOptions))
            return clientOptions.httpClient.executeAsync(request, requestOptions).thenApply {
                response ->
                errorHandler
                    .handle(response)
                    .parseable(RetrieveResponseBlock(response, this, requestOptions))
            }
        }

        // Same Component parsing as create, through ComponentUpdateHandler.
        internal val updateHandler: Handler<Component> =
            ComponentUpdateHandler(clientOptions.jsonMapper)

        override fun update(
            params: ComponentUpdateParams,
            requestOptions: RequestOptions,
        ): CompletableFuture<HttpResponseFor<Component>> {
            checkRequired("id", params.id().getOrNull())
            // PATCH on the id path. apply adds the JSON body only if params._body() is present.
            val request =
                HttpRequest.builder()
                    .method(HttpMethod.PATCH)
                    .baseUrl(clientOptions.baseUrl())
                    .addPathSegments("api", "v1", "components", params._pathParam(0))
                    .apply { params._body().ifPresent { body(json(clientOptions.jsonMapper, it)) } }
                    .build()
                    .prepare(clientOptions, params)
            val requestOptions = requestOptions.applyDefaults(RequestOptions.from(clientOptions))
            return clientOptions.httpClient.executeAsync(request, requestOptions).thenApply {
                // UpdateResponseLambda plays the role the ResponseBlock classes play for the other
                // typed endpoints.
                response ->
                errorHandler
                    .handle(response)
                    .parseable(UpdateResponseLambda(response, this, requestOptions))
            }
        }

        // Expects the body to be a JSON array; an empty array parses to an empty list.
        internal val listHandler: Handler<List<Component>> =
            ComponentListHandler(clientOptions.jsonMapper)

        override fun list(
            params: ComponentListParams,
            requestOptions: RequestOptions,
        ): CompletableFuture<HttpResponseFor<List<Component>>> {
            // Collection GET with no id. params reach the request only through prepare.
            val request =
                HttpRequest.builder()
                    .method(HttpMethod.GET)
                    .baseUrl(clientOptions.baseUrl())
                    .addPathSegments("api", "v1", "components")
                    .build()
                    .prepare(clientOptions, params)
            val requestOptions = requestOptions.applyDefaults(RequestOptions.from(clientOptions))
            return clientOptions.httpClient.executeAsync(request, requestOptions).thenApply {
                response ->
                errorHandler
                    .handle(response)
                    .parseable(ListResponseBlock(response, this, requestOptions))
            }
        }

        // emptyHandler, so delete, like activate, deactivate and interact below, takes no typed
        // result from the body.
        internal val deleteHandler: Handler<Void?> = emptyHandler()

        override fun delete(
            params: ComponentDeleteParams,
            requestOptions: RequestOptions,
        ): CompletableFuture<HttpResponse> {
            checkRequired("id", params.id().getOrNull())
            // The builder stays unbuilt so the optional body can still be added. build() returns
            // an HttpRequest, after which the builder chain is no longer available.
            val builder =
                HttpRequest.builder()
                    .method(HttpMethod.DELETE)
                    .baseUrl(clientOptions.baseUrl())
                    .addPathSegments("api", "v1", "components", params._pathParam(0))
            // DeleteRequestBodyBlock runs only when params._body() is present, and it receives the
            // builder and this service. With no body, the DELETE goes out bare.
            params._body().ifPresent(DeleteRequestBodyBlock(builder, this))
            // build() and prepare run only after the body step, so whatever the block adds is part
            // of the prepared request.
            val request = builder.build().prepare(clientOptions, params)
            val requestOptions = requestOptions.applyDefaults(RequestOptions.from(clientOptions))
            // Unlike the typed endpoints, DeleteResponseBlock gets no requestOptions, and the
            // result stays a plain HttpResponse.
            return clientOptions.httpClient.executeAsync(request, requestOptions).thenApply {
                response ->
                errorHandler.handle(response).parseable(DeleteResponseBlock(response, this))
            }
        }

        internal val activateHandler: Handler<Void?> = emptyHandler()

        override fun activate(
            params: ComponentActivateParams,
            requestOptions: RequestOptions,
        ): CompletableFuture<HttpResponse> {
            checkRequired("id", params.id().getOrNull())
            // Same builder-then-optional-body sequence as delete, with activate appended after the
            // id segment.
            val builder =
                HttpRequest.builder()
                    .method(HttpMethod.POST)
                    .baseUrl(clientOptions.baseUrl())
                    .addPathSegments("api", "v1", "components", params._pathParam(0), "activate")
            // ActivateRequestBodyBlock is skipped entirely when params._body() is empty.
            params._body().ifPresent(ActivateRequestBodyBlock(builder, this))
            val request = builder.build().prepare(clientOptions, params)
            val requestOptions = requestOptions.applyDefaults(RequestOptions.from(clientOptions))
            return clientOptions.httpClient.executeAsync(request, requestOptions).thenApply {
                response ->
                errorHandler.handle(response).parseable(ActivateResponseBlock(response, this))
            }
        }

        internal val deactivateHandler: Handler<Void?> = emptyHandler()

        override fun deactivate(
            params: ComponentDeactivateParams,
            requestOptions: RequestOptions,
        ): CompletableFuture<HttpResponse> {
            // The id is checked before deactivate is appended to the path after it.
            checkRequired("id", params.id().getOrNull())
            val builder =
                HttpRequest.builder()
                    .method(HttpMethod.POST)
                    .baseUrl(clientOptions.baseUrl())
                    .addPathSegments("api", "v1", "components", params._pathParam(0), "deactivate")
            // The body block runs before build() for the same reason as in delete.
            params._body().ifPresent(DeactivateRequestBodyBlock(builder, this))
            val request = builder.build().prepare(clientOptions, params)
            val requestOptions = requestOptions.applyDefaults(RequestOptions.from(clientOptions))
            return clientOptions.httpClient.executeAsync(request, requestOptions).thenApply {
                response ->
                errorHandler.handle(response).parseable(DeactivateResponseBlock(response, this))
            }
        }

        // Reads the body through a fresh ComponentGenerateEmbedTypeRef on each call and wraps
        // failures.
        internal val generateEmbedHandler: Handler<ComponentGenerateEmbedResponse> =
            ComponentGenerateEmbedHandler(clientOptions.jsonMapper)

        override fun generateEmbed(
            params: ComponentGenerateEmbedParams,
            requestOptions: RequestOptions,
        ): CompletableFuture<HttpResponseFor<ComponentGenerateEmbedResponse>> {
            checkRequired("id", params.id().getOrNull())
            // The path ends components, id, embed. The JSON body is always attached, unlike
            // activate and deactivate.
            val request =
                HttpRequest.builder()
                    .method(HttpMethod.POST)
                    .baseUrl(clientOptions.baseUrl())
                    .addPathSegments("api", "v1", "components", params._pathParam(0), "embed")
                    .body(json(clientOptions.jsonMapper, params._body()))
                    .build()
                    .prepare(clientOptions, params)
            val requestOptions = requestOptions.applyDefaults(RequestOptions.from(clientOptions))
            // GenerateEmbedResponseBlock gets the merged requestOptions, as the other typed
            // endpoints' blocks do.
            return clientOptions.httpClient.executeAsync(request, requestOptions).thenApply {
                response ->
                errorHandler
                    .handle(response)
                    .parseable(GenerateEmbedResponseBlock(response, this, requestOptions))
            }
        }

        internal val interactHandler: Handler<Void?> = emptyHandler()

        override fun interact(
            params: ComponentInteractParams,
            requestOptions: RequestOptions,
        ): CompletableFuture<HttpResponse> {
            // The id check runs before the path ending in interact is built.
            checkRequired("id", params.id().getOrNull())
            val builder =
                HttpRequest.builder()
                    .method(HttpMethod.POST)
                    .baseUrl(clientOptions.baseUrl())
                    .addPathSegments("api", "v1", "components", params._pathParam(0), "interact")
            // InteractRequestBodyBlock is called only for a present body. Otherwise the POST
            // carries none.
            params._body().ifPresent(InteractRequestBodyBlock(builder, this))
            val request = builder.build().prepare(clientOptions, params)
            val requestOptions = requestOptions.applyDefaults(RequestOptions.from(clientOptions))
            return clientOptions.httpClient.executeAsync(request, requestOptions).thenApply {
                // InteractResponseBlock receives the response and this service. The future yields
                // the plain HttpResponse, which the outer interact hands to InteractLambda.
                response ->
                errorHandler.handle(response).parseable(InteractResponseBlock(response, this))
            }
        }
    }
}
