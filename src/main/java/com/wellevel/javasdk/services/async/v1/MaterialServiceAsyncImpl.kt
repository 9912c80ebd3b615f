/*
 * Sends the eleven material requests of the API asynchronously and exposes upload, bulk and test
 * sub-services built from the same client options. Each public method calls the matching
 * raw-response method and passes its result to a helper object, either through thenApply to yield
 * a Material or a list of them, or through thenAccept to yield null. The raw view builds each
 * request, runs every response through one shared error handler and then through a per-call
 * helper. Create, retrieve and list send inline and keep the combined request options for their
 * helper, while the eight others share the private execute method.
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
import com.wellevel.javasdk.models.v1.materials.Material
import com.wellevel.javasdk.models.v1.materials.MaterialBatchCreateParams
import com.wellevel.javasdk.models.v1.materials.MaterialCreateParams
import com.wellevel.javasdk.models.v1.materials.MaterialDebugParams
import com.wellevel.javasdk.models.v1.materials.MaterialDeleteParams
import com.wellevel.javasdk.models.v1.materials.MaterialGetDownloadUrlParams
import com.wellevel.javasdk.models.v1.materials.MaterialListParams
import com.wellevel.javasdk.models.v1.materials.MaterialMoveParams
import com.wellevel.javasdk.models.v1.materials.MaterialRenameParams
import com.wellevel.javasdk.models.v1.materials.MaterialReprocessParams
import com.wellevel.javasdk.models.v1.materials.MaterialRetrieveParams
import com.wellevel.javasdk.models.v1.materials.MaterialSearchParams
import com.wellevel.javasdk.services.async.v1.materials.BulkServiceAsync
import com.wellevel.javasdk.services.async.v1.materials.BulkServiceAsyncImpl
import com.wellevel.javasdk.services.async.v1.materials.TestServiceAsync
import com.wellevel.javasdk.services.async.v1.materials.TestServiceAsyncImpl
import com.wellevel.javasdk.services.async.v1.materials.UploadServiceAsync
import com.wellevel.javasdk.services.async.v1.materials.UploadServiceAsyncImpl
import java.util.concurrent.CompletableFuture
import java.util.function.Consumer
import kotlin.jvm.optionals.getOrNull

/**
 * Holds only the client options; the raw view and the three sub-services are derived from them on
 * demand.
 */
class MaterialServiceAsyncImpl internal constructor(private val clientOptions: ClientOptions) :
    MaterialServiceAsync {

    /**
     * Each lazy field here is built on first access under Kotlin's default synchronized lazy and
     * reused for the life of this instance.
     */
    private val withRawResponse: MaterialServiceAsync.WithRawResponse by lazy {
        WithRawResponseImpl(clientOptions)
    }

    /**
     * The sub-services receive the same ClientOptions as this service, so options changed through
     * withOptions apply to them only in the new instance it returns.
     */
    private val upload: UploadServiceAsync by lazy { UploadServiceAsyncImpl(clientOptions) }

    private val bulk: BulkServiceAsync by lazy { BulkServiceAsyncImpl(clientOptions) }

    private val test: TestServiceAsync by lazy { TestServiceAsyncImpl(clientOptions) }

    override fun withRawResponse(): MaterialServiceAsync.WithRawResponse = withRawResponse

    /**
     * Returns a new service around rebuilt options; its raw view and sub-services are created
     * afresh from those options on first use.
     */
    override fun withOptions(modifier: Consumer<ClientOptions.Builder>): MaterialServiceAsync =
        MaterialServiceAsyncImpl(clientOptions.toBuilder().apply(modifier::accept).build())

    override fun upload(): UploadServiceAsync = upload

    override fun bulk(): BulkServiceAsync = bulk

    override fun test(): TestServiceAsync = test

    /**
     * The raw future yields HttpResponseFor<Material>, which CreateMaterialParser, given to
     * thenApply, maps to the Material the caller gets; a failure in either step fails the returned
     * future.
     */
    override fun create(
        params: MaterialCreateParams,
        requestOptions: RequestOptions,
    ): CompletableFuture<Material> =
        // post /api/v1/materials
        withRawResponse().create(params, requestOptions).thenApply(CreateMaterialParser)

    /**
     * Same shape as create with RetrieveMaterialParser; the raw call's id check runs before any
     * future is returned.
     */
    override fun retrieve(
        params: MaterialRetrieveParams,
        requestOptions: RequestOptions,
    ): CompletableFuture<Material> =
        // get /api/v1/materials/{id}
        withRawResponse().retrieve(params, requestOptions).thenApply(RetrieveMaterialParser)

    /**
     * Resolves with the whole list as one value; nothing here requests further pages.
     */
    override fun list(
        params: MaterialListParams,
        requestOptions: RequestOptions,
    ): CompletableFuture<List<Material>> =
        // get /api/v1/materials
        withRawResponse().list(params, requestOptions).thenApply(ListMaterialsParser)

    /**
     * From here on each method hands a helper object to thenAccept, so the returned future holds
     * null on success and exposes no response data.
     */
    override fun delete(
        params: MaterialDeleteParams,
        requestOptions: RequestOptions,
    ): CompletableFuture<Void?> =
        // delete /api/v1/materials/{id}
        withRawResponse().delete(params, requestOptions).thenAccept(DeleteResponseLambda)

    /**
     * Batch creation is one POST to /api/v1/materials/batch, with no per-item futures.
     */
    override fun batchCreate(
        params: MaterialBatchCreateParams,
        requestOptions: RequestOptions,
    ): CompletableFuture<Void?> =
        // post /api/v1/materials/batch
        withRawResponse().batchCreate(params, requestOptions).thenAccept(BatchCreateResponseLambda)

    override fun debug(
        params: MaterialDebugParams,
        requestOptions: RequestOptions,
    ): CompletableFuture<Void?> =
        // get /api/v1/materials/{id}/debug
        withRawResponse().debug(params, requestOptions).thenAccept(DebugResponseLambda)

    override fun getDownloadUrl(
        params: MaterialGetDownloadUrlParams,
        requestOptions: RequestOptions,
    ): CompletableFuture<Void?> =
        // get /api/v1/materials/{id}/download-url
        withRawResponse()
            .getDownloadUrl(params, requestOptions)
            .thenAccept(GetDownloadUrlResponseLambda)

    override fun move(
        params: MaterialMoveParams,
        requestOptions: RequestOptions,
    ): CompletableFuture<Void?> =
        // patch /api/v1/materials/{id}/move
        withRawResponse().move(params, requestOptions).thenAccept(MoveResponseLambda)

    override fun rename(
        params: MaterialRenameParams,
        requestOptions: RequestOptions,
    ): CompletableFuture<Void?> =
        // patch /api/v1/materials/{id}/rename
        withRawResponse().rename(params, requestOptions).thenAccept(RenameResponseLambda)

    /**
     * Reprocess is a POST on an existing material's sub-path, so it needs an id like delete,
     * debug, move and rename.
     */
    override fun reprocess(
        params: MaterialReprocessParams,
        requestOptions: RequestOptions,
    ): CompletableFuture<Void?> =
        // post /api/v1/materials/{id}/reprocess
        withRawResponse().reprocess(params, requestOptions).thenAccept(ReprocessResponseLambda)

    /**
     * Search is sent as a POST to /api/v1/materials/search, with no id and a body only when the
     * params hold one.
     */
    override fun search(
        params: MaterialSearchParams,
        requestOptions: RequestOptions,
    ): CompletableFuture<Void?> =
        // post /api/v1/materials/search
        withRawResponse().search(params, requestOptions).thenAccept(SearchResponseLambda)

    /** Its options and handlers are internal: the helpers of this package read them. */
    class WithRawResponseImpl internal constructor(internal val clientOptions: ClientOptions) :
        MaterialServiceAsync.WithRawResponse {

        // Built once from this view's JSON mapper and shared by all eleven calls; each response
        // passes through it before the per-call helper sees it.
        private val errorHandler: Handler<HttpResponse> =
            errorHandler(errorBodyHandler(clientOptions.jsonMapper))

        // Raw views of the sub-services, created lazily from this view's options, so a view from
        // withOptions gets sub-views with its own options.
        private val upload: UploadServiceAsync.WithRawResponse by lazy {
            UploadServiceAsyncImpl.WithRawResponseImpl(clientOptions)
        }

        private val bulk: BulkServiceAsync.WithRawResponse by lazy {
            BulkServiceAsyncImpl.WithRawResponseImpl(clientOptions)
        }

        private val test: TestServiceAsync.WithRawResponse by lazy {
            TestServiceAsyncImpl.WithRawResponseImpl(clientOptions)
        }

        // Returns a new raw view, not a full service; its sub-views and handler fields are built
        // anew from the rebuilt options.
        override fun withOptions(
            modifier: Consumer<ClientOptions.Builder>
        ): MaterialServiceAsync.WithRawResponse =
            WithRawResponseImpl(clientOptions.toBuilder().apply(modifier::accept).build())

        override fun upload(): UploadServiceAsync.WithRawResponse = upload

        override fun bulk(): BulkServiceAsync.WithRawResponse = bulk

        override fun test(): TestServiceAsync.WithRawResponse = test

        // Three handlers are typed to a result, create and retrieve to Material and list to
        // List<Material>; every other handler field comes from emptyHandler.
        internal val createHandler: Handler<Material> =
            MaterialJsonHandler(clientOptions.jsonMapper)

        override fun create(
            params: MaterialCreateParams,
            requestOptions: RequestOptions,
        ): CompletableFuture<HttpResponseFor<Material>> {
            // Create always attaches a JSON body from params._body() and has no id check, since
            // its path names no material.
            val request =
                HttpRequest.builder()
                    .method(HttpMethod.POST)
                    .baseUrl(clientOptions.baseUrl())
                    .addPathSegments("api", "v1", "materials")
                    .body(json(clientOptions.jsonMapper, params._body()))
                    .build()
                    .prepare(clientOptions, params)
            // Kept in a local because the response helper below also takes the combined options,
            // which is why create does not go through execute.
            val requestOptions = requestOptions.applyDefaults(RequestOptions.from(clientOptions))
            return clientOptions.httpClient
                .executeAsync(request, requestOptions)
                .thenApply { response ->
                    errorHandler.handle(response).parseable {
                        // The helper is built from the raw response, this and the combined options
                        // and invoked at once inside the parseable block; its result is what that
                        // block returns.
                        MaterialCreateResponse(response, this, requestOptions)()
                    }
                }
        }

        // MaterialRetrieveJsonHandler wraps any failure while reading the body in
        // WellevelSdkInvalidDataException, with the original exception as cause.
        internal val retrieveHandler: Handler<Material> =
            MaterialRetrieveJsonHandler(clientOptions.jsonMapper)

        override fun retrieve(
            params: MaterialRetrieveParams,
            requestOptions: RequestOptions,
        ): CompletableFuture<HttpResponseFor<Material>> {
            // For an id of m1 the request targets /api/v1/materials/m1; the check runs
            // synchronously, so anything it throws leaves this method rather than failing the
            // future.
            checkRequired("id", params.id().getOrNull())
            val request =
                HttpRequest.builder()
                    .method(HttpMethod.GET)
                    .baseUrl(clientOptions.baseUrl())
                    .addPathSegments("api", "v1", "materials", params._pathParam(0))
                    .build()
                    .prepare(clientOptions, params)
            val requestOptions = requestOptions.applyDefaults(RequestOptions.from(clientOptions))
            // Here parseable receives a RetrieveMaterialCall instance directly instead of a block;
            // inside the thenApply lambda this is the raw view, which the call is given along with
            // the response and combined options.
            return clientOptions.httpClient
                .executeAsync(request, requestOptions)
                .thenApply { response ->
                    errorHandler.handle(response)
                        .parseable(RetrieveMaterialCall(response, this, requestOptions))
                }
        }

        internal val listHandler: Handler<List<Material>> =
            MaterialListJsonHandler(clientOptions.jsonMapper)

        override fun list(
            params: MaterialListParams,
            requestOptions: RequestOptions,
        ): CompletableFuture<HttpResponseFor<List<Material>>> {
            // params reach this request only through prepare, since list adds no path parameter
            // and no body.
            val request =
                HttpRequest.builder()
                    .method(HttpMethod.GET)
                    .baseUrl(clientOptions.baseUrl())
                    .addPathSegments("api", "v1", "materials")
                    .build()
                    .prepare(clientOptions, params)
            val requestOptions = requestOptions.applyDefaults(RequestOptions.from(clientOptions))
            return clientOptions.httpClient
                .executeAsync(request, requestOptions)
                .thenApply { response ->
                    errorHandler.handle(response).parseable {
                        // Built like the create helper, from the response, this and the combined
                        // options.
                        MaterialListResponse(response, this, requestOptions)()
                    }
                }
        }

        // From here on every handler is emptyHandler typed Void?, and each raw method returns a
        // plain HttpResponse through execute.
        internal val deleteHandler: Handler<Void?> = emptyHandler()

        override fun delete(
            params: MaterialDeleteParams,
            requestOptions: RequestOptions,
        ): CompletableFuture<HttpResponse> {
            checkRequired("id", params.id().getOrNull())
            // This DELETE may carry a body: when _body() holds a value, MaterialDeleteBody
            // receives the request builder, this view and that value.
            val request =
                HttpRequest.builder()
                    .method(HttpMethod.DELETE)
                    .baseUrl(clientOptions.baseUrl())
                    .addPathSegments("api", "v1", "materials", params._pathParam(0))
                    .apply {
                        params._body().ifPresent {
                            // Inside apply, this is the HttpRequest builder, so the view has to be
                            // named as this@WithRawResponseImpl; the helper takes the builder
                            // first and the view second.
                            MaterialDeleteBody(this, this@WithRawResponseImpl)(it)
                        }
                    }
                    .build()
                    .prepare(clientOptions, params)
            // The block passed to execute has no receiver, so this is the view; execute supplies
            // the response and applies the client defaults to the options itself.
            return execute(request, requestOptions) { MaterialDeleteResponse(it, this)() }
        }

        internal val batchCreateHandler: Handler<Void?> = emptyHandler()

        override fun batchCreate(
            params: MaterialBatchCreateParams,
            requestOptions: RequestOptions,
        ): CompletableFuture<HttpResponse> {
            // Fixed path /api/v1/materials/batch with no id check; a present body goes to
            // MaterialBatchCreateBody with the builder and this view.
            val request =
                HttpRequest.builder()
                    .method(HttpMethod.POST)
                    .baseUrl(clientOptions.baseUrl())
                    .addPathSegments("api", "v1", "materials", "batch")
                    .apply {
                        params._body().ifPresent {
                            MaterialBatchCreateBody(this, this@WithRawResponseImpl)(it)
                        }
                    }
                    .build()
                    .prepare(clientOptions, params)
            return execute(request, requestOptions) { MaterialBatchCreateResponse(it, this)() }
        }

        internal val debugHandler: Handler<Void?> = emptyHandler()

        override fun debug(
            params: MaterialDebugParams,
            requestOptions: RequestOptions,
        ): CompletableFuture<HttpResponse> {
            checkRequired("id", params.id().getOrNull())
            // For an id of m1 this is a GET on /api/v1/materials/m1/debug, sent with no body.
            val request =
                HttpRequest.builder()
                    .method(HttpMethod.GET)
                    .baseUrl(clientOptions.baseUrl())
                    .addPathSegments("api", "v1", "materials", params._pathParam(0), "debug")
                    .build()
                    .prepare(clientOptions, params)
            return execute(request, requestOptions) { MaterialDebugResponse(it, this)() }
        }

        internal val getDownloadUrlHandler: Handler<Void?> = emptyHandler()

        override fun getDownloadUrl(
            params: MaterialGetDownloadUrlParams,
            requestOptions: RequestOptions,
        ): CompletableFuture<HttpResponse> {
            checkRequired("id", params.id().getOrNull())
            // download-url is added as one literal segment, hyphen included, after the id.
            val request =
                HttpRequest.builder()
                    .method(HttpMethod.GET)
                    .baseUrl(clientOptions.baseUrl())
                    .addPathSegments("api", "v1", "materials", params._pathParam(0), "download-url")
                    .build()
                    .prepare(clientOptions, params)
            // Only the response and this view reach the helper; the combined options stay inside
            // execute.
            return execute(request, requestOptions) { MaterialDownloadUrlResponse(it, this)() }
        }

        internal val moveHandler: Handler<Void?> = emptyHandler()

        override fun move(
            params: MaterialMoveParams,
            requestOptions: RequestOptions,
        ): CompletableFuture<HttpResponse> {
            checkRequired("id", params.id().getOrNull())
            // A PATCH to /api/v1/materials/{id}/move; move and rename differ only in their last
            // segment and their body helper.
            val request =
                HttpRequest.builder()
                    .method(HttpMethod.PATCH)
                    .baseUrl(clientOptions.baseUrl())
                    .addPathSegments("api", "v1", "materials", params._pathParam(0), "move")
                    .apply {
                        params._body().ifPresent {
                            MaterialMoveBody(this, this@WithRawResponseImpl)(it)
                        }
                    }
                    .build()
                    .prepare(clientOptions, params)
            return execute(request, requestOptions) { MaterialMoveResponse(it, this)() }
        }

        internal val renameHandler: Handler<Void?> = emptyHandler()

        override fun rename(
            params: MaterialRenameParams,
            requestOptions: RequestOptions,
        ): CompletableFuture<HttpResponse> {
            checkRequired("id", params.id().getOrNull())
            // Rename has a sub-path of its own and sends its body only when the params hold one.
            val request =
                HttpRequest.builder()
                    .method(HttpMethod.PATCH)
                    .baseUrl(clientOptions.baseUrl())
                    .addPathSegments("api", "v1", "materials", params._pathParam(0), "rename")
                    .apply {
                        params._body().ifPresent {
                            MaterialRenameBody(this, this@WithRawResponseImpl)(it)
                        }
                    }
                    .build()
                    .prepare(clientOptions, params)
            return execute(request, requestOptions) { MaterialRenameResponse(it, this)() }
        }

        internal val reprocessHandler: Handler<Void?> = emptyHandler()

        override fun reprocess(
            params: MaterialReprocessParams,
            requestOptions: RequestOptions,
        ): CompletableFuture<HttpResponse> {
            checkRequired("id", params.id().getOrNull())
            // Unlike delete, move and rename, ifPresent gets a ReprocessRequestBodyLambda built
            // beforehand from the builder and this view, so that object is created even when the
            // body is empty.
            val request =
                HttpRequest.builder()
                    .method(HttpMethod.POST)
                    .baseUrl(clientOptions.baseUrl())
                    .addPathSegments("api", "v1", "materials", params._pathParam(0), "reprocess")
                    .apply {
                        params._body()
                            .ifPresent(ReprocessRequestBodyLambda(this, this@WithRawResponseImpl))
                    }
                    .build()
                    .prepare(clientOptions, params)
            return execute(request, requestOptions) { MaterialReprocessResponse(it, this)() }
        }

        internal val searchHandler: Handler<Void?> = emptyHandler()

        override fun search(
            params: MaterialSearchParams,
            requestOptions: RequestOptions,
        ): CompletableFuture<HttpResponse> {
            val request =
                HttpRequest.builder()
                    .method(HttpMethod.POST)
                    .baseUrl(clientOptions.baseUrl())
                    .addPathSegments("api", "v1", "materials", "search")
                    .apply {
                        // As with reprocess, the SearchRequestBodyLambda is constructed before
                        // ifPresent looks at the body.
                        params._body()
                            .ifPresent(SearchRequestBodyLambda(this, this@WithRawResponseImpl))
                    }
                    .build()
                    .prepare(clientOptions, params)
            // SearchHandlerCall is built from the response and this view, like the other helpers
            // passed to execute.
            return execute(request, requestOptions) { SearchHandlerCall(it, this)() }
        }

        /** Sends a call whose body is never mapped; [handle] runs the helper that closes it. */
        private fun execute(
            request: HttpRequest,
            requestOptions: RequestOptions,
            handle: (HttpResponse) -> Void?,
        ): CompletableFuture<HttpResponse> =
            clientOptions.httpClient
                .executeAsync(
                    request,
                    requestOptions.applyDefaults(RequestOptions.from(clientOptions)),
                )
                .thenApply { response ->
                    errorHandler.handle(response).parseable { handle(response) }
                }
    }
}
