package com.wellevel.javasdk.services.blocking.v1

import com.google.errorprone.annotations.MustBeClosed
import com.wellevel.javasdk.core.ClientOptions
import com.wellevel.javasdk.core.RequestOptions
import com.wellevel.javasdk.core.http.HttpResponse
import com.wellevel.javasdk.core.http.HttpResponseFor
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
import com.wellevel.javasdk.services.blocking.v1.materials.BulkService
import com.wellevel.javasdk.services.blocking.v1.materials.TestService
import com.wellevel.javasdk.services.blocking.v1.materials.UploadService
import java.util.function.Consumer

/**
 * Blocking entry point for material calls. Each operation has exactly one abstract member taking
 * (params, requestOptions), and every other overload only fills in defaults and forwards to it, so
 * an implementation needs to supply just those abstract members. The overloads that take an id
 * rebuild the params through toBuilder().id(id).build() before forwarding. Because the id is set
 * last, the id argument replaces any id already present in params. Operations declared without a
 * return type return Unit, so the response body is not handed back to the caller. When the payload
 * is needed, use the matching method on withRawResponse(), which returns an HttpResponse instead.
 */
interface MaterialService {

    /**
     * Returns a view of this service that provides access to raw HTTP responses for each method.
     */
    fun withRawResponse(): WithRawResponse

    /**
     * Returns a view of this service with the given option modifications applied.
     *
     * The original service is not modified.
     */
    fun withOptions(modifier: Consumer<ClientOptions.Builder>): MaterialService

    /**
     * Sub-service reached through this service. Its raw-response counterpart is
     * WithRawResponse.upload(), so code that needs raw responses should go through
     * withRawResponse() first rather than through this accessor.
     */
    fun upload(): UploadService

    /**
     * Sub-service reached through this service. The raw-response form is WithRawResponse.bulk().
     * Options applied with withOptions on this view carry over only as far as the implementation
     * passes them to the sub-service.
     */
    fun bulk(): BulkService

    /**
     * Sub-service reached through this service. The raw-response form is WithRawResponse.test().
     */
    fun test(): TestService

    /**
     * Unlike list, search and batchCreate, create has no overload that defaults its params, so a
     * MaterialCreateParams must always be passed. This form sends the call with
     * RequestOptions.none(), so only the client-wide options apply.
     */
    fun create(params: MaterialCreateParams): Material = create(params, RequestOptions.none())

    /**
     * The single abstract create that every create overload funnels into. It returns the parsed
     * Material, unlike most operations here, which return Unit. Per-call settings belong in
     * requestOptions. Settings for a whole derived view belong in withOptions.
     */
    fun create(
        params: MaterialCreateParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): Material

    /** Get Material */
    fun retrieve(id: String): Material = retrieve(id, MaterialRetrieveParams.none())

    /** Get Material */
    fun retrieve(
        id: String,
        params: MaterialRetrieveParams = MaterialRetrieveParams.none(),
        requestOptions: RequestOptions = RequestOptions.none(),
    ): Material = retrieve(params.toBuilder().id(id).build(), requestOptions)

    /** Get Material */
    fun retrieve(
        id: String,
        params: MaterialRetrieveParams = MaterialRetrieveParams.none(),
    ): Material = retrieve(id, params, RequestOptions.none())

    /** Get Material */
    fun retrieve(
        params: MaterialRetrieveParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): Material

    /** Get Material */
    fun retrieve(params: MaterialRetrieveParams): Material =
        retrieve(params, RequestOptions.none())

    /** Get Material */
    fun retrieve(id: String, requestOptions: RequestOptions): Material =
        retrieve(id, MaterialRetrieveParams.none(), requestOptions)

    /** Get All Materials */
    fun list(): List<Material> = list(MaterialListParams.none())

    /** Get All Materials */
    fun list(
        params: MaterialListParams = MaterialListParams.none(),
        requestOptions: RequestOptions = RequestOptions.none(),
    ): List<Material>

    /** Get All Materials */
    fun list(params: MaterialListParams = MaterialListParams.none()): List<Material> =
        list(params, RequestOptions.none())

    /** Get All Materials */
    fun list(requestOptions: RequestOptions): List<Material> =
        list(MaterialListParams.none(), requestOptions)

    /** Delete Material */
    fun delete(id: String) = delete(id, MaterialDeleteParams.none())

    /** Delete Material */
    fun delete(
        id: String,
        params: MaterialDeleteParams = MaterialDeleteParams.none(),
        requestOptions: RequestOptions = RequestOptions.none(),
    ) = delete(params.toBuilder().id(id).build(), requestOptions)

    /** Delete Material */
    fun delete(id: String, params: MaterialDeleteParams = MaterialDeleteParams.none()) =
        delete(id, params, RequestOptions.none())

    /** Delete Material */
    fun delete(
        params: MaterialDeleteParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    )

    /** Delete Material */
    fun delete(params: MaterialDeleteParams) = delete(params, RequestOptions.none())

    /** Delete Material */
    fun delete(id: String, requestOptions: RequestOptions) =
        delete(id, MaterialDeleteParams.none(), requestOptions)

    /**
     * Sends a batch create with MaterialBatchCreateParams.none(), meaning no fields set. The
     * result is Unit, so nothing from the response reaches the caller. To inspect what the call
     * returned, use withRawResponse().batchCreate(), which yields an HttpResponse that must be
     * closed.
     */
    fun batchCreate() = batchCreate(MaterialBatchCreateParams.none())

    /**
     * The only abstract batchCreate. Both params and requestOptions have defaults, so Kotlin
     * callers can omit either one. Every other batchCreate overload ends here, so any change to
     * request handling only has to be made in the implementation of this member.
     */
    fun batchCreate(
        params: MaterialBatchCreateParams = MaterialBatchCreateParams.none(),
        requestOptions: RequestOptions = RequestOptions.none(),
    )

    /**
     * Wraps the call with RequestOptions.none(), so per-call options cannot be given through this
     * form. Use the two-argument overload for that, or a view returned by withOptions.
     */
    fun batchCreate(params: MaterialBatchCreateParams = MaterialBatchCreateParams.none()) =
        batchCreate(params, RequestOptions.none())

    /**
     * Pairs the given options with empty batch params. It is meant for callers who want to change
     * per-call settings without setting any request fields.
     */
    fun batchCreate(requestOptions: RequestOptions) =
        batchCreate(MaterialBatchCreateParams.none(), requestOptions)

    /**
     * Debug a material
     *
     * @param id The ID of the material to debug
     */
    fun debug(id: String) = debug(id, MaterialDebugParams.none())

    /**
     * Debug a material
     *
     * @param id The ID of the material to debug
     */
    fun debug(
        id: String,
        params: MaterialDebugParams = MaterialDebugParams.none(),
        requestOptions: RequestOptions = RequestOptions.none(),
    ) = debug(params.toBuilder().id(id).build(), requestOptions)

    /**
     * Debug a material
     *
     * @param id The ID of the material to debug
     */
    fun debug(id: String, params: MaterialDebugParams = MaterialDebugParams.none()) =
        debug(id, params, RequestOptions.none())

    /** Debug a material */
    fun debug(
        params: MaterialDebugParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    )

    /** Debug a material */
    fun debug(params: MaterialDebugParams) = debug(params, RequestOptions.none())

    /**
     * Debug a material
     *
     * @param id The ID of the material to debug
     */
    fun debug(id: String, requestOptions: RequestOptions) =
        debug(id, MaterialDebugParams.none(), requestOptions)

    /** Get Material Download URL */
    fun getDownloadUrl(id: String, params: MaterialGetDownloadUrlParams) =
        getDownloadUrl(id, params, RequestOptions.none())

    /** Get Material Download URL */
    fun getDownloadUrl(
        id: String,
        params: MaterialGetDownloadUrlParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ) = getDownloadUrl(params.toBuilder().id(id).build(), requestOptions)

    /** Get Material Download URL */
    fun getDownloadUrl(params: MaterialGetDownloadUrlParams) =
        getDownloadUrl(params, RequestOptions.none())

    /** Get Material Download URL */
    fun getDownloadUrl(
        params: MaterialGetDownloadUrlParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    )

    /** Move Material */
    fun move(id: String) = move(id, MaterialMoveParams.none())

    /** Move Material */
    fun move(
        id: String,
        params: MaterialMoveParams = MaterialMoveParams.none(),
        requestOptions: RequestOptions = RequestOptions.none(),
    ) = move(params.toBuilder().id(id).build(), requestOptions)

    /** Move Material */
    fun move(id: String, params: MaterialMoveParams = MaterialMoveParams.none()) =
        move(id, params, RequestOptions.none())

    /** Move Material */
    fun move(
        params: MaterialMoveParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    )

    /** Move Material */
    fun move(params: MaterialMoveParams) = move(params, RequestOptions.none())

    /** Move Material */
    fun move(id: String, requestOptions: RequestOptions) =
        move(id, MaterialMoveParams.none(), requestOptions)

    /** Rename Material */
    fun rename(id: String) = rename(id, MaterialRenameParams.none())

    /** Rename Material */
    fun rename(
        id: String,
        params: MaterialRenameParams = MaterialRenameParams.none(),
        requestOptions: RequestOptions = RequestOptions.none(),
    ) = rename(params.toBuilder().id(id).build(), requestOptions)

    /** Rename Material */
    fun rename(id: String, params: MaterialRenameParams = MaterialRenameParams.none()) =
        rename(id, params, RequestOptions.none())

    /** Rename Material */
    fun rename(
        params: MaterialRenameParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    )

    /** Rename Material */
    fun rename(params: MaterialRenameParams) = rename(params, RequestOptions.none())

    /** Rename Material */
    fun rename(id: String, requestOptions: RequestOptions) =
        rename(id, MaterialRenameParams.none(), requestOptions)

    /** Reprocess Material */
    fun reprocess(id: String) = reprocess(id, MaterialReprocessParams.none())

    /** Reprocess Material */
    fun reprocess(
        id: String,
        params: MaterialReprocessParams = MaterialReprocessParams.none(),
        requestOptions: RequestOptions = RequestOptions.none(),
    ) = reprocess(params.toBuilder().id(id).build(), requestOptions)

    /** Reprocess Material */
    fun reprocess(id: String, params: MaterialReprocessParams = MaterialReprocessParams.none()) =
        reprocess(id, params, RequestOptions.none())

    /** Reprocess Material */
    fun reprocess(
        params: MaterialReprocessParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    )

    /** Reprocess Material */
    fun reprocess(params: MaterialReprocessParams) = reprocess(params, RequestOptions.none())

    /** Reprocess Material */
    fun reprocess(id: String, requestOptions: RequestOptions) =
        reprocess(id, MaterialReprocessParams.none(), requestOptions)

    /** Search Material */
    fun search() = search(MaterialSearchParams.none())

    /** Search Material */
    fun search(
        params: MaterialSearchParams = MaterialSearchParams.none(),
        requestOptions: RequestOptions = RequestOptions.none(),
    )

    /** Search Material */
    fun search(params: MaterialSearchParams = MaterialSearchParams.none()) =
        search(params, RequestOptions.none())

    /** Search Material */
    fun search(requestOptions: RequestOptions) =
        search(MaterialSearchParams.none(), requestOptions)

    /**
     * A view of [MaterialService] that provides access to raw HTTP responses for each method.
     */
    interface WithRawResponse {

        /**
         * Returns a view of this service with the given option modifications applied.
         *
         * The original service is not modified.
         */
        fun withOptions(
            modifier: Consumer<ClientOptions.Builder>
        ): WithRawResponse

        // Raw view of the upload sub-service. Methods annotated @MustBeClosed here return
        // responses that hold resources, so the caller must close each one, for example in
        // try-with-resources or with Kotlin's use. The same rule applies to every raw method in
        // this interface.
        fun upload(): UploadService.WithRawResponse

        // Raw view of the bulk sub-service. Responses obtained through it follow the same closing
        // rule as the other raw methods in this interface.
        fun bulk(): BulkService.WithRawResponse

        // Raw view of the test sub-service. Responses obtained through it follow the same closing
        // rule as the other raw methods in this interface.
        fun test(): TestService.WithRawResponse

        /**
         * Returns a raw HTTP response, but is otherwise the same as [MaterialService.create].
         */
        @MustBeClosed
        fun create(params: MaterialCreateParams): HttpResponseFor<Material> =
            create(params, RequestOptions.none())

        /**
         * Returns a raw HTTP response, but is otherwise the same as [MaterialService.create].
         */
        @MustBeClosed
        fun create(
            params: MaterialCreateParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): HttpResponseFor<Material>

        /**
         * Returns a raw HTTP response, but is otherwise the same as [MaterialService.retrieve].
         */
        @MustBeClosed
        fun retrieve(id: String): HttpResponseFor<Material> =
            retrieve(id, MaterialRetrieveParams.none())

        /**
         * Returns a raw HTTP response, but is otherwise the same as [MaterialService.retrieve].
         */
        @MustBeClosed
        fun retrieve(
            id: String,
            params: MaterialRetrieveParams = MaterialRetrieveParams.none(),
            requestOptions: RequestOptions = RequestOptions.none(),
        ): HttpResponseFor<Material> =
            retrieve(params.toBuilder().id(id).build(), requestOptions)

        /**
         * Returns a raw HTTP response, but is otherwise the same as [MaterialService.retrieve].
         */
        @MustBeClosed
        fun retrieve(
            id: String,
            params: MaterialRetrieveParams = MaterialRetrieveParams.none(),
        ): HttpResponseFor<Material> = retrieve(id, params, RequestOptions.none())

        /**
         * Returns a raw HTTP response, but is otherwise the same as [MaterialService.retrieve].
         */
        @MustBeClosed
        fun retrieve(
            params: MaterialRetrieveParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): HttpResponseFor<Material>

        /**
         * Returns a raw HTTP response, but is otherwise the same as [MaterialService.retrieve].
         */
        @MustBeClosed
        fun retrieve(params: MaterialRetrieveParams): HttpResponseFor<Material> =
            retrieve(params, RequestOptions.none())

        /**
         * Returns a raw HTTP response, but is otherwise the same as [MaterialService.retrieve].
         */
        @MustBeClosed
        fun retrieve(id: String, requestOptions: RequestOptions): HttpResponseFor<Material> =
            retrieve(id, MaterialRetrieveParams.none(), requestOptions)

        /**
         * Returns a raw HTTP response, but is otherwise the same as [MaterialService.list].
         */
        @MustBeClosed
        fun list(): HttpResponseFor<List<Material>> = list(MaterialListParams.none())

        /**
         * Returns a raw HTTP response, but is otherwise the same as [MaterialService.list].
         */
        @MustBeClosed
        fun list(
            params: MaterialListParams = MaterialListParams.none(),
            requestOptions: RequestOptions = RequestOptions.none(),
        ): HttpResponseFor<List<Material>>

        /**
         * Returns a raw HTTP response, but is otherwise the same as [MaterialService.list].
         */
        @MustBeClosed
        fun list(
            params: MaterialListParams = MaterialListParams.none()
        ): HttpResponseFor<List<Material>> = list(params, RequestOptions.none())

        /**
         * Returns a raw HTTP response, but is otherwise the same as [MaterialService.list].
         */
        @MustBeClosed
        fun list(requestOptions: RequestOptions): HttpResponseFor<List<Material>> =
            list(MaterialListParams.none(), requestOptions)

        /**
         * Returns a raw HTTP response, but is otherwise the same as [MaterialService.delete].
         */
        @MustBeClosed
        fun delete(id: String): HttpResponse = delete(id, MaterialDeleteParams.none())

        /**
         * Returns a raw HTTP response, but is otherwise the same as [MaterialService.delete].
         */
        @MustBeClosed
        fun delete(
            id: String,
            params: MaterialDeleteParams = MaterialDeleteParams.none(),
            requestOptions: RequestOptions = RequestOptions.none(),
        ): HttpResponse = delete(params.toBuilder().id(id).build(), requestOptions)

        /**
         * Returns a raw HTTP response, but is otherwise the same as [MaterialService.delete].
         */
        @MustBeClosed
        fun delete(
            id: String,
            params: MaterialDeleteParams = MaterialDeleteParams.none(),
        ): HttpResponse = delete(id, params, RequestOptions.none())

        /**
         * Returns a raw HTTP response, but is otherwise the same as [MaterialService.delete].
         */
        @MustBeClosed
        fun delete(
            params: MaterialDeleteParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): HttpResponse

        /**
         * Returns a raw HTTP response, but is otherwise the same as [MaterialService.delete].
         */
        @MustBeClosed
        fun delete(params: MaterialDeleteParams): HttpResponse =
            delete(params, RequestOptions.none())

        /**
         * Returns a raw HTTP response, but is otherwise the same as [MaterialService.delete].
         */
        @MustBeClosed
        fun delete(id: String, requestOptions: RequestOptions): HttpResponse =
            delete(id, MaterialDeleteParams.none(), requestOptions)

        /**
         * Returns a raw HTTP response, but is otherwise the same as
         * [MaterialService.batchCreate].
         */
        @MustBeClosed
        fun batchCreate(): HttpResponse = batchCreate(MaterialBatchCreateParams.none())

        /**
         * Returns a raw HTTP response, but is otherwise the same as
         * [MaterialService.batchCreate].
         */
        @MustBeClosed
        fun batchCreate(
            params: MaterialBatchCreateParams = MaterialBatchCreateParams.none(),
            requestOptions: RequestOptions = RequestOptions.none(),
        ): HttpResponse

        /**
         * Returns a raw HTTP response, but is otherwise the same as
         * [MaterialService.batchCreate].
         */
        @MustBeClosed
        fun batchCreate(
            params: MaterialBatchCreateParams = MaterialBatchCreateParams.none()
        ): HttpResponse = batchCreate(params, RequestOptions.none())

        /**
         * Returns a raw HTTP response, but is otherwise the same as
         * [MaterialService.batchCreate].
         */
        @MustBeClosed
        fun batchCreate(requestOptions: RequestOptions): HttpResponse =
            batchCreate(MaterialBatchCreateParams.none(), requestOptions)

        /**
         * Returns a raw HTTP response, but is otherwise the same as [MaterialService.debug].
         */
        @MustBeClosed
        fun debug(id: String): HttpResponse = debug(id, MaterialDebugParams.none())

        /**
         * Returns a raw HTTP response, but is otherwise the same as [MaterialService.debug].
         */
        @MustBeClosed
        fun debug(
            id: String,
            params: MaterialDebugParams = MaterialDebugParams.none(),
            requestOptions: RequestOptions = RequestOptions.none(),
        ): HttpResponse = debug(params.toBuilder().id(id).build(), requestOptions)

        /**
         * Returns a raw HTTP response, but is otherwise the same as [MaterialService.debug].
         */
        @MustBeClosed
        fun debug(
            id: String,
            params: MaterialDebugParams = MaterialDebugParams.none(),
        ): HttpResponse = debug(id, params, RequestOptions.none())

        /**
         * Returns a raw HTTP response, but is otherwise the same as [MaterialService.debug].
         */
        @MustBeClosed
        fun debug(
            params: MaterialDebugParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): HttpResponse

        /**
         * Returns a raw HTTP response, but is otherwise the same as [MaterialService.debug].
         */
        @MustBeClosed
        fun debug(params: MaterialDebugParams): HttpResponse =
            debug(params, RequestOptions.none())

        /**
         * Returns a raw HTTP response, but is otherwise the same as [MaterialService.debug].
         */
        @MustBeClosed
        fun debug(id: String, requestOptions: RequestOptions): HttpResponse =
            debug(id, MaterialDebugParams.none(), requestOptions)

        /**
         * Returns a raw HTTP response, but is otherwise the same as
         * [MaterialService.getDownloadUrl].
         */
        @MustBeClosed
        fun getDownloadUrl(id: String, params: MaterialGetDownloadUrlParams): HttpResponse =
            getDownloadUrl(id, params, RequestOptions.none())

        /**
         * Returns a raw HTTP response, but is otherwise the same as
         * [MaterialService.getDownloadUrl].
         */
        @MustBeClosed
        fun getDownloadUrl(
            id: String,
            params: MaterialGetDownloadUrlParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): HttpResponse = getDownloadUrl(params.toBuilder().id(id).build(), requestOptions)

        /**
         * Returns a raw HTTP response, but is otherwise the same as
         * [MaterialService.getDownloadUrl].
         */
        @MustBeClosed
        fun getDownloadUrl(params: MaterialGetDownloadUrlParams): HttpResponse =
            getDownloadUrl(params, RequestOptions.none())

        /**
         * Returns a raw HTTP response, but is otherwise the same as
         * [MaterialService.getDownloadUrl].
         */
        @MustBeClosed
        fun getDownloadUrl(
            params: MaterialGetDownloadUrlParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): HttpResponse

        /**
         * Returns a raw HTTP response, but is otherwise the same as [MaterialService.move].
         */
        @MustBeClosed
        fun move(id: String): HttpResponse = move(id, MaterialMoveParams.none())

        /**
         * Returns a raw HTTP response, but is otherwise the same as [MaterialService.move].
         */
        @MustBeClosed
        fun move(
            id: String,
            params: MaterialMoveParams = MaterialMoveParams.none(),
            requestOptions: RequestOptions = RequestOptions.none(),
        ): HttpResponse = move(params.toBuilder().id(id).build(), requestOptions)

        /**
         * Returns a raw HTTP response, but is otherwise the same as [MaterialService.move].
         */
        @MustBeClosed
        fun move(
            id: String,
            params: MaterialMoveParams = MaterialMoveParams.none(),
        ): HttpResponse = move(id, params, RequestOptions.none())

        /**
         * Returns a raw HTTP response, but is otherwise the same as [MaterialService.move].
         */
        @MustBeClosed
        fun move(
            params: MaterialMoveParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): HttpResponse

        /**
         * Returns a raw HTTP response, but is otherwise the same as [MaterialService.move].
         */
        @MustBeClosed
        fun move(params: MaterialMoveParams): HttpResponse = move(params, RequestOptions.none())

        /**
         * Returns a raw HTTP response, but is otherwise the same as [MaterialService.move].
         */
        @MustBeClosed
        fun move(id: String, requestOptions: RequestOptions): HttpResponse =
            move(id, MaterialMoveParams.none(), requestOptions)

        /**
         * Returns a raw HTTP response, but is otherwise the same as [MaterialService.rename].
         */
        @MustBeClosed
        fun rename(id: String): HttpResponse = rename(id, MaterialRenameParams.none())

        /**
         * Returns a raw HTTP response, but is otherwise the same as [MaterialService.rename].
         */
        @MustBeClosed
        fun rename(
            id: String,
            params: MaterialRenameParams = MaterialRenameParams.none(),
            requestOptions: RequestOptions = RequestOptions.none(),
        ): HttpResponse = rename(params.toBuilder().id(id).build(), requestOptions)

        /**
         * Returns a raw HTTP response, but is otherwise the same as [MaterialService.rename].
         */
        @MustBeClosed
        fun rename(
            id: String,
            params: MaterialRenameParams = MaterialRenameParams.none(),
        ): HttpResponse = rename(id, params, RequestOptions.none())

        /**
         * Returns a raw HTTP response, but is otherwise the same as [MaterialService.rename].
         */
        @MustBeClosed
        fun rename(
            params: MaterialRenameParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): HttpResponse

        /**
         * Returns a raw HTTP response, but is otherwise the same as [MaterialService.rename].
         */
        @MustBeClosed
        fun rename(params: MaterialRenameParams): HttpResponse =
            rename(params, RequestOptions.none())

        /**
         * Returns a raw HTTP response, but is otherwise the same as [MaterialService.rename].
         */
        @MustBeClosed
        fun rename(id: String, requestOptions: RequestOptions): HttpResponse =
            rename(id, MaterialRenameParams.none(), requestOptions)

        /**
         * Returns a raw HTTP response, but is otherwise the same as [MaterialService.reprocess].
         */
        @MustBeClosed
        fun reprocess(id: String): HttpResponse = reprocess(id, MaterialReprocessParams.none())

        /**
         * Returns a raw HTTP response, but is otherwise the same as [MaterialService.reprocess].
         */
        @MustBeClosed
        fun reprocess(
            id: String,
            params: MaterialReprocessParams = MaterialReprocessParams.none(),
            requestOptions: RequestOptions = RequestOptions.none(),
        ): HttpResponse = reprocess(params.toBuilder().id(id).build(), requestOptions)

        /**
         * Returns a raw HTTP response, but is otherwise the same as [MaterialService.reprocess].
         */
        @MustBeClosed
        fun reprocess(
            id: String,
            params: MaterialReprocessParams = MaterialReprocessParams.none(),
        ): HttpResponse = reprocess(id, params, RequestOptions.none())

        /**
         * Returns a raw HTTP response, but is otherwise the same as [MaterialService.reprocess].
         */
        @MustBeClosed
        fun reprocess(
            params: MaterialReprocessParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): HttpResponse

        /**
         * Returns a raw HTTP response, but is otherwise the same as [MaterialService.reprocess].
         */
        @MustBeClosed
        fun reprocess(params: MaterialReprocessParams): HttpResponse =
            reprocess(params, RequestOptions.none())

        /**
         * Returns a raw HTTP response, but is otherwise the same as [MaterialService.reprocess].
         */
        @MustBeClosed
        fun reprocess(id: String, requestOptions: RequestOptions): HttpResponse =
            reprocess(id, MaterialReprocessParams.none(), requestOptions)

        /**
         * Returns a raw HTTP response, but is otherwise the same as [MaterialService.search].
         */
        @MustBeClosed
        fun search(): HttpResponse = search(MaterialSearchParams.none())

        /**
         * Returns a raw HTTP response, but is otherwise the same as [MaterialService.search].
         */
        @MustBeClosed
        fun search(
            params: MaterialSearchParams = MaterialSearchParams.none(),
            requestOptions: RequestOptions = RequestOptions.none(),
        ): HttpResponse

        /**
         * Returns a raw HTTP response, but is otherwise the same as [MaterialService.search].
         */
        @MustBeClosed
        fun search(params: MaterialSearchParams = MaterialSearchParams.none()): HttpResponse =
            search(params, RequestOptions.none())

        /**
         * Returns a raw HTTP response, but is otherwise the same as [MaterialService.search].
         */
        @MustBeClosed
        fun search(requestOptions: RequestOptions): HttpResponse =
            search(MaterialSearchParams.none(), requestOptions)
    }
}
