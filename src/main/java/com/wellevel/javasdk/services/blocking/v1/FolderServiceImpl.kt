/*
 * Maps the folder endpoints for create, retrieve, update, list, delete, tree, material listing and
 * move onto blocking calls in two layers that share one ClientOptions. FolderServiceImpl forwards
 * each call to a lazily created WithRawResponseImpl and closes what comes back, since all eight
 * endpoints here use an empty handler and yield no typed value. The raw layer checks the id path
 * parameter when the path contains one, then builds the request with its method and segments. It
 * attaches a JSON body always for create, and for update and move only when one is present.
 * Request options are merged with client defaults, the request is executed and the response passes
 * through a shared error handler.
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
import com.wellevel.javasdk.core.http.json
import com.wellevel.javasdk.core.http.parseable
import com.wellevel.javasdk.core.prepare
import com.wellevel.javasdk.models.v1.folders.FolderCreateParams
import com.wellevel.javasdk.models.v1.folders.FolderDeleteParams
import com.wellevel.javasdk.models.v1.folders.FolderGetTreeParams
import com.wellevel.javasdk.models.v1.folders.FolderListMaterialsParams
import com.wellevel.javasdk.models.v1.folders.FolderListParams
import com.wellevel.javasdk.models.v1.folders.FolderMoveParams
import com.wellevel.javasdk.models.v1.folders.FolderRetrieveParams
import com.wellevel.javasdk.models.v1.folders.FolderUpdateParams
import java.util.function.Consumer
import kotlin.jvm.optionals.getOrNull

class FolderServiceImpl internal constructor(private val clientOptions: ClientOptions) :
    FolderService {

    /**
     * Built on first access and reused, so each public call on this instance goes through one
     * raw-response object.
     */
    private val withRawResponse: FolderService.WithRawResponse by lazy {
        WithRawResponseImpl(clientOptions)
    }

    override fun withRawResponse(): FolderService.WithRawResponse = withRawResponse

    /**
     * Returns a new service around options produced by applying modifier to a builder seeded from
     * clientOptions; this instance keeps its own options and raw layer.
     */
    override fun withOptions(modifier: Consumer<ClientOptions.Builder>): FolderService =
        FolderServiceImpl(clientOptions.toBuilder().apply(modifier::accept).build())

    override fun create(params: FolderCreateParams, requestOptions: RequestOptions) {
        // post /api/v1/folders
        withRawResponse().create(params, requestOptions).close()
    }

    override fun retrieve(params: FolderRetrieveParams, requestOptions: RequestOptions) {
        // get /api/v1/folders/{id}
        withRawResponse().retrieve(params, requestOptions).close()
    }

    override fun update(params: FolderUpdateParams, requestOptions: RequestOptions) {
        // patch /api/v1/folders/{id}
        withRawResponse().update(params, requestOptions).close()
    }

    override fun list(params: FolderListParams, requestOptions: RequestOptions) {
        // get /api/v1/folders
        withRawResponse().list(params, requestOptions).close()
    }

    override fun delete(params: FolderDeleteParams, requestOptions: RequestOptions) {
        // delete /api/v1/folders/{id}
        withRawResponse().delete(params, requestOptions).close()
    }

    override fun getTree(params: FolderGetTreeParams, requestOptions: RequestOptions) {
        // get /api/v1/folders/tree
        withRawResponse().getTree(params, requestOptions).close()
    }

    override fun listMaterials(params: FolderListMaterialsParams, requestOptions: RequestOptions) {
        // get /api/v1/folders/{id}/materials
        withRawResponse().listMaterials(params, requestOptions).close()
    }

    override fun move(params: FolderMoveParams, requestOptions: RequestOptions) {
        // patch /api/v1/folders/{id}/move
        withRawResponse().move(params, requestOptions).close()
    }

    class WithRawResponseImpl internal constructor(private val clientOptions: ClientOptions) :
        FolderService.WithRawResponse {

        /**
         * Built once per instance from the client's JSON mapper; each method calls it on the
         * response before chaining parseable, so it runs ahead of the empty body handler.
         */
        private val errorHandler: Handler<HttpResponse> =
            errorHandler(errorBodyHandler(clientOptions.jsonMapper))

        /**
         * Same copy-and-modify pattern as the outer withOptions, returning a fresh raw layer
         * instead of changing this one.
         */
        override fun withOptions(
            modifier: Consumer<ClientOptions.Builder>
        ): FolderService.WithRawResponse =
            FolderServiceImpl.WithRawResponseImpl(
                clientOptions.toBuilder().apply(modifier::accept).build()
            )

        /**
         * Void? handler: create returns only the HttpResponse, with no decoded folder.
         */
        private val createHandler: Handler<Void?> = emptyHandler()

        override fun create(
            params: FolderCreateParams,
            requestOptions: RequestOptions,
        ): HttpResponse {
            // No id is needed for create, so there is no checkRequired step, and the JSON body is
            // always attached to the POST.
            val request =
                HttpRequest.builder()
                    .method(HttpMethod.POST)
                    .baseUrl(clientOptions.baseUrl())
                    .addPathSegments("api", "v1", "folders")
                    .body(json(clientOptions.jsonMapper, params._body()))
                    .build()
                    .prepare(clientOptions, params)
            // Merges per-call options with defaults from clientOptions; the shadowing local is
            // what execute receives.
            val requestOptions = requestOptions.applyDefaults(RequestOptions.from(clientOptions))
            return clientOptions.httpClient.execute(request, requestOptions).let { response ->
                errorHandler.handle(response).parseable {
                    // use closes the response after the empty handler runs, including when that
                    // handler throws.
                    response.use { createHandler.handle(it) }
                }
            }
        }

        private val retrieveHandler: Handler<Void?> = emptyHandler()

        override fun retrieve(
            params: FolderRetrieveParams,
            requestOptions: RequestOptions,
        ): HttpResponse {
            // getOrNull turns an absent id into null for checkRequired before any request is
            // built, because _pathParam(0) below depends on it.
            checkRequired("id", params.id().getOrNull())
            val request =
                HttpRequest.builder()
                    .method(HttpMethod.GET)
                    .baseUrl(clientOptions.baseUrl())
                    .addPathSegments("api", "v1", "folders", params._pathParam(0))
                    .build()
                    .prepare(clientOptions, params)
            val requestOptions = requestOptions.applyDefaults(RequestOptions.from(clientOptions))
            return clientOptions.httpClient.execute(request, requestOptions).let { response ->
                errorHandler.handle(response).parseable {
                    response.use { retrieveHandler.handle(it) }
                }
            }
        }

        private val updateHandler: Handler<Void?> = emptyHandler()

        override fun update(
            params: FolderUpdateParams,
            requestOptions: RequestOptions,
        ): HttpResponse {
            // Same id guard as retrieve, since the PATCH targets a single folder path.
            checkRequired("id", params.id().getOrNull())
            val request =
                HttpRequest.builder()
                    .method(HttpMethod.PATCH)
                    .baseUrl(clientOptions.baseUrl())
                    .addPathSegments("api", "v1", "folders", params._pathParam(0))
                    .apply { params._body().ifPresent { body(json(clientOptions.jsonMapper, it)) } }
                    .build()
                    .prepare(clientOptions, params)
            val requestOptions = requestOptions.applyDefaults(RequestOptions.from(clientOptions))
            return clientOptions.httpClient.execute(request, requestOptions).let { response ->
                errorHandler.handle(response).parseable {
                    response.use { updateHandler.handle(it) }
                }
            }
        }

        private val listHandler: Handler<Void?> = emptyHandler()

        override fun list(
            params: FolderListParams,
            requestOptions: RequestOptions,
        ): HttpResponse {
            // Collection path with no id, so neither a check nor a body is involved.
            val request =
                HttpRequest.builder()
                    .method(HttpMethod.GET)
                    .baseUrl(clientOptions.baseUrl())
                    .addPathSegments("api", "v1", "folders")
                    .build()
                    .prepare(clientOptions, params)
            val requestOptions = requestOptions.applyDefaults(RequestOptions.from(clientOptions))
            return clientOptions.httpClient.execute(request, requestOptions).let { response ->
                errorHandler.handle(response).parseable {
                    response.use { listHandler.handle(it) }
                }
            }
        }

        private val deleteHandler: Handler<Void?> = emptyHandler()

        override fun delete(
            params: FolderDeleteParams,
            requestOptions: RequestOptions,
        ): HttpResponse {
            // Id guard runs first; the DELETE then targets api/v1/folders followed by that id.
            checkRequired("id", params.id().getOrNull())
            val request =
                HttpRequest.builder()
                    .method(HttpMethod.DELETE)
                    .baseUrl(clientOptions.baseUrl())
                    .addPathSegments("api", "v1", "folders", params._pathParam(0))
                    .build()
                    .prepare(clientOptions, params)
            val requestOptions = requestOptions.applyDefaults(RequestOptions.from(clientOptions))
            return clientOptions.httpClient.execute(request, requestOptions).let { response ->
                errorHandler.handle(response).parseable {
                    // No body is decoded for a delete; the response is closed by use once the
                    // empty handler returns.
                    response.use { deleteHandler.handle(it) }
                }
            }
        }

        private val getTreeHandler: Handler<Void?> = emptyHandler()

        override fun getTree(
            params: FolderGetTreeParams,
            requestOptions: RequestOptions,
        ): HttpResponse {
            // tree is a fixed segment, not a parameter, so getTree needs no id check.
            val request =
                HttpRequest.builder()
                    .method(HttpMethod.GET)
                    .baseUrl(clientOptions.baseUrl())
                    .addPathSegments("api", "v1", "folders", "tree")
                    .build()
                    .prepare(clientOptions, params)
            val requestOptions = requestOptions.applyDefaults(RequestOptions.from(clientOptions))
            return clientOptions.httpClient.execute(request, requestOptions).let { response ->
                errorHandler.handle(response).parseable {
                    response.use { getTreeHandler.handle(it) }
                }
            }
        }

        private val listMaterialsHandler: Handler<Void?> = emptyHandler()

        override fun listMaterials(
            params: FolderListMaterialsParams,
            requestOptions: RequestOptions,
        ): HttpResponse {
            // The id is required because it forms the segment before materials; with f7 the path
            // becomes api/v1/folders/f7/materials.
            checkRequired("id", params.id().getOrNull())
            val request =
                HttpRequest.builder()
                    .method(HttpMethod.GET)
                    .baseUrl(clientOptions.baseUrl())
                    .addPathSegments("api", "v1", "folders", params._pathParam(0), "materials")
                    .build()
                    .prepare(clientOptions, params)
            val requestOptions = requestOptions.applyDefaults(RequestOptions.from(clientOptions))
            return clientOptions.httpClient.execute(request, requestOptions).let { response ->
                errorHandler.handle(response).parseable {
                    // Like the other GETs here, nothing is decoded, so the caller only gets the
                    // raw response back.
                    response.use { listMaterialsHandler.handle(it) }
                }
            }
        }

        private val moveHandler: Handler<Void?> = emptyHandler()

        override fun move(
            params: FolderMoveParams,
            requestOptions: RequestOptions,
        ): HttpResponse {
            // Id guard before building, since move appends its segment after the folder id.
            checkRequired("id", params.id().getOrNull())
            val request =
                HttpRequest.builder()
                    .method(HttpMethod.PATCH)
                    .baseUrl(clientOptions.baseUrl())
                    .addPathSegments("api", "v1", "folders", params._pathParam(0), "move")
                    .apply { params._body().ifPresent { body(json(clientOptions.jsonMapper, it)) } }
                    .build()
                    .prepare(clientOptions, params)
            val requestOptions = requestOptions.applyDefaults(RequestOptions.from(clientOptions))
            return clientOptions.httpClient.execute(request, requestOptions).let { response ->
                errorHandler.handle(response).parseable {
                    response.use { moveHandler.handle(it) }
                }
            }
        }
    }
}
