/*
 * Declares the asynchronous contract for material operations, where each call returns a
 * CompletableFuture instead of blocking. Each operation has a group of convenience overloads that
 * all end in a single abstract method taking a params object plus RequestOptions. Overloads that
 * take an id set it on a builder made from the params (params.toBuilder().id(id).build()) and pass
 * the built result on. Omitted params fall back to that type's none(), and omitted options fall
 * back to RequestOptions.none(). WithRawResponse repeats the same operations but yields
 * HttpResponseFor or HttpResponse rather than the decoded value, and withOptions on either view
 * returns a view with modified client options.
 */
package com.wellevel.javasdk.services.async.v1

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
import com.wellevel.javasdk.services.async.v1.materials.BulkServiceAsync
import com.wellevel.javasdk.services.async.v1.materials.TestServiceAsync
import com.wellevel.javasdk.services.async.v1.materials.UploadServiceAsync
import java.util.concurrent.CompletableFuture
import java.util.function.Consumer

/**
 * Implementations only have to supply the abstract members: withRawResponse, withOptions, the
 * upload, bulk and test accessors, and, for each of the eleven operations, the overload taking
 * params and requestOptions. That last overload is the only place a request can actually be built,
 * because every other overload of the same name is a default body that reaches it. For example,
 * retrieve("m1") calls retrieve("m1", none()), which calls retrieve("m1", none(), none()), which
 * sets id "m1" and lands on retrieve(params, requestOptions). When a Kotlin call matches several
 * overloads, the one that needs no default arguments is preferred, so adding or removing an
 * overload can change which one a call resolves to. create and getDownloadUrl have no form without
 * params, so their params are always required.
 */
interface MaterialServiceAsync {

    /**
     * Returns a view of this service that provides access to raw HTTP responses for each method.
     */
    fun withRawResponse(): WithRawResponse

    /**
     * Returns a view of this service with the given option modifications applied.
     */
    fun withOptions(modifier: Consumer<ClientOptions.Builder>): MaterialServiceAsync

    /**
     * Abstract accessor for the nested upload service, which exposes upload operations as a
     * separate interface rather than as overloads here. The raw view has a matching accessor that
     * returns UploadServiceAsync.WithRawResponse. Nothing in this interface ties the two together,
     * so an implementation has to keep them pointing at the same underlying service if callers
     * switch between views.
     */
    fun upload(): UploadServiceAsync

    /**
     * Abstract accessor for the nested bulk service, separate from batchCreate on this interface,
     * which sends MaterialBatchCreateParams through its own overload chain. Callers wanting raw
     * responses for bulk calls use WithRawResponse.bulk, which returns
     * BulkServiceAsync.WithRawResponse instead.
     */
    fun bulk(): BulkServiceAsync

    /**
     * Abstract accessor for the nested test service. Like upload and bulk, it is declared with no
     * parameters and no default body, so every implementation must return an instance; the raw
     * counterpart is WithRawResponse.test.
     */
    fun test(): TestServiceAsync

    /** Creates a material. */
    fun create(params: MaterialCreateParams): CompletableFuture<Material> =
        create(params, RequestOptions.none())

    /** @see create */
    fun create(
        params: MaterialCreateParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<Material>

    /** Retrieves a material by id. */
    fun retrieve(id: String): CompletableFuture<Material> =
        retrieve(id, MaterialRetrieveParams.none())

    /** @see retrieve */
    fun retrieve(
        id: String,
        params: MaterialRetrieveParams = MaterialRetrieveParams.none(),
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<Material> = retrieve(params.toBuilder().id(id).build(), requestOptions)

    /** @see retrieve */
    fun retrieve(
        id: String,
        params: MaterialRetrieveParams = MaterialRetrieveParams.none(),
    ): CompletableFuture<Material> =
        retrieve(id, params, RequestOptions.none())

    /** @see retrieve */
    fun retrieve(
        params: MaterialRetrieveParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<Material>

    /** @see retrieve */
    fun retrieve(params: MaterialRetrieveParams): CompletableFuture<Material> =
        retrieve(params, RequestOptions.none())

    /** @see retrieve */
    fun retrieve(id: String, requestOptions: RequestOptions): CompletableFuture<Material> =
        retrieve(id, MaterialRetrieveParams.none(), requestOptions)

    /** Lists materials. */
    fun list(): CompletableFuture<List<Material>> = list(MaterialListParams.none())

    /** @see list */
    fun list(
        params: MaterialListParams = MaterialListParams.none(),
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<List<Material>>

    /** @see list */
    fun list(params: MaterialListParams = MaterialListParams.none()): CompletableFuture<List<Material>> =
        list(params, RequestOptions.none())

    /** @see list */
    fun list(requestOptions: RequestOptions): CompletableFuture<List<Material>> =
        list(MaterialListParams.none(), requestOptions)

    /** Deletes a material. */
    fun delete(id: String): CompletableFuture<Void?> = delete(id, MaterialDeleteParams.none())

    /** @see delete */
    fun delete(
        id: String,
        params: MaterialDeleteParams = MaterialDeleteParams.none(),
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<Void?> = delete(params.toBuilder().id(id).build(), requestOptions)

    /** @see delete */
    fun delete(
        id: String,
        params: MaterialDeleteParams = MaterialDeleteParams.none(),
    ): CompletableFuture<Void?> =
        delete(id, params, RequestOptions.none())

    /** @see delete */
    fun delete(
        params: MaterialDeleteParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<Void?>

    /** @see delete */
    fun delete(params: MaterialDeleteParams): CompletableFuture<Void?> =
        delete(params, RequestOptions.none())

    /** @see delete */
    fun delete(id: String, requestOptions: RequestOptions): CompletableFuture<Void?> =
        delete(id, MaterialDeleteParams.none(), requestOptions)

    /** Creates several materials in one request. */
    fun batchCreate(): CompletableFuture<Void?> =
        batchCreate(MaterialBatchCreateParams.none())

    /** @see batchCreate */
    fun batchCreate(
        params: MaterialBatchCreateParams = MaterialBatchCreateParams.none(),
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<Void?>

    /** @see batchCreate */
    fun batchCreate(
        params: MaterialBatchCreateParams = MaterialBatchCreateParams.none()
    ): CompletableFuture<Void?> =
        batchCreate(params, RequestOptions.none())

    /** @see batchCreate */
    fun batchCreate(requestOptions: RequestOptions): CompletableFuture<Void?> =
        batchCreate(MaterialBatchCreateParams.none(), requestOptions)

    /** Gets debug information for a material. */
    fun debug(id: String): CompletableFuture<Void?> =
        debug(id, MaterialDebugParams.none())

    /** @see debug */
    fun debug(
        id: String,
        params: MaterialDebugParams = MaterialDebugParams.none(),
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<Void?> = debug(params.toBuilder().id(id).build(), requestOptions)

    /** @see debug */
    fun debug(
        id: String,
        params: MaterialDebugParams = MaterialDebugParams.none(),
    ): CompletableFuture<Void?> =
        debug(id, params, RequestOptions.none())

    /** @see debug */
    fun debug(
        params: MaterialDebugParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<Void?>

    /** @see debug */
    fun debug(params: MaterialDebugParams): CompletableFuture<Void?> =
        debug(params, RequestOptions.none())

    /** @see debug */
    fun debug(id: String, requestOptions: RequestOptions): CompletableFuture<Void?> =
        debug(id, MaterialDebugParams.none(), requestOptions)

    /** Gets a download URL for a material. */
    fun getDownloadUrl(id: String, params: MaterialGetDownloadUrlParams): CompletableFuture<Void?> =
        getDownloadUrl(id, params, RequestOptions.none())

    /** @see getDownloadUrl */
    fun getDownloadUrl(
        id: String,
        params: MaterialGetDownloadUrlParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<Void?> = getDownloadUrl(params.toBuilder().id(id).build(), requestOptions)

    /** @see getDownloadUrl */
    fun getDownloadUrl(params: MaterialGetDownloadUrlParams): CompletableFuture<Void?> =
        getDownloadUrl(params, RequestOptions.none())

    /** @see getDownloadUrl */
    fun getDownloadUrl(
        params: MaterialGetDownloadUrlParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<Void?>

    /** Moves a material. */
    fun move(id: String): CompletableFuture<Void?> =
        move(id, MaterialMoveParams.none())

    /** @see move */
    fun move(
        id: String,
        params: MaterialMoveParams = MaterialMoveParams.none(),
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<Void?> = move(params.toBuilder().id(id).build(), requestOptions)

    /** @see move */
    fun move(
        id: String,
        params: MaterialMoveParams = MaterialMoveParams.none(),
    ): CompletableFuture<Void?> =
        move(id, params, RequestOptions.none())

    /** @see move */
    fun move(
        params: MaterialMoveParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<Void?>

    /** @see move */
    fun move(params: MaterialMoveParams): CompletableFuture<Void?> =
        move(params, RequestOptions.none())

    /** @see move */
    fun move(id: String, requestOptions: RequestOptions): CompletableFuture<Void?> =
        move(id, MaterialMoveParams.none(), requestOptions)

    /** Renames a material. */
    fun rename(id: String): CompletableFuture<Void?> =
        rename(id, MaterialRenameParams.none())

    /** @see rename */
    fun rename(
        id: String,
        params: MaterialRenameParams = MaterialRenameParams.none(),
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<Void?> = rename(params.toBuilder().id(id).build(), requestOptions)

    /** @see rename */
    fun rename(
        id: String,
        params: MaterialRenameParams = MaterialRenameParams.none(),
    ): CompletableFuture<Void?> =
        rename(id, params, RequestOptions.none())

    /** @see rename */
    fun rename(
        params: MaterialRenameParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<Void?>

    /** @see rename */
    fun rename(params: MaterialRenameParams): CompletableFuture<Void?> =
        rename(params, RequestOptions.none())

    /** @see rename */
    fun rename(id: String, requestOptions: RequestOptions): CompletableFuture<Void?> =
        rename(id, MaterialRenameParams.none(), requestOptions)

    /** Reprocesses a material. */
    fun reprocess(id: String): CompletableFuture<Void?> =
        reprocess(id, MaterialReprocessParams.none())

    /** @see reprocess */
    fun reprocess(
        id: String,
        params: MaterialReprocessParams = MaterialReprocessParams.none(),
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<Void?> = reprocess(params.toBuilder().id(id).build(), requestOptions)

    /** @see reprocess */
    fun reprocess(
        id: String,
        params: MaterialReprocessParams = MaterialReprocessParams.none(),
    ): CompletableFuture<Void?> =
        reprocess(id, params, RequestOptions.none())

    /** @see reprocess */
    fun reprocess(
        params: MaterialReprocessParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<Void?>

    /** @see reprocess */
    fun reprocess(params: MaterialReprocessParams): CompletableFuture<Void?> =
        reprocess(params, RequestOptions.none())

    /** @see reprocess */
    fun reprocess(id: String, requestOptions: RequestOptions): CompletableFuture<Void?> =
        reprocess(id, MaterialReprocessParams.none(), requestOptions)

    /** Searches materials. */
    fun search(): CompletableFuture<Void?> =
        search(MaterialSearchParams.none())

    /** @see search */
    fun search(
        params: MaterialSearchParams = MaterialSearchParams.none(),
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<Void?>

    /** @see search */
    fun search(params: MaterialSearchParams = MaterialSearchParams.none()): CompletableFuture<Void?> =
        search(params, RequestOptions.none())

    /** @see search */
    fun search(requestOptions: RequestOptions): CompletableFuture<Void?> =
        search(MaterialSearchParams.none(), requestOptions)

    /**
     * A view of [MaterialServiceAsync] that provides access to raw HTTP responses for each method.
     */
    interface WithRawResponse {

        /**
         * Returns a view of this service with the given option modifications applied.
         */
        fun withOptions(modifier: Consumer<ClientOptions.Builder>): WithRawResponse

        // Raw-response counterpart of upload(), returning the nested service's own WithRawResponse
        // type so that upload calls made through this view also yield HTTP responses rather than
        // decoded values.
        fun upload(): UploadServiceAsync.WithRawResponse

        // Raw-response counterpart of bulk(). Below, the operations of this view return
        // HttpResponseFor for create, retrieve and list, which carry a decoded body type, and a
        // plain HttpResponse for the rest, matching the Void? results on the outer interface.
        fun bulk(): BulkServiceAsync.WithRawResponse

        // Raw-response counterpart of test(). The overloads that follow use the same delegation as
        // the outer interface, so again only the params-plus-requestOptions form of each operation
        // is abstract and needs an implementation.
        fun test(): TestServiceAsync.WithRawResponse

        /**
         * Returns a raw HTTP response, but is otherwise the same as [MaterialServiceAsync.create].
         */
        fun create(
            params: MaterialCreateParams
        ): CompletableFuture<HttpResponseFor<Material>> =
            create(params, RequestOptions.none())

        /** @see create */
        fun create(
            params: MaterialCreateParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): CompletableFuture<HttpResponseFor<Material>>

        /**
         * Returns a raw HTTP response, but is otherwise the same as
         * [MaterialServiceAsync.retrieve].
         */
        fun retrieve(id: String): CompletableFuture<HttpResponseFor<Material>> =
            retrieve(id, MaterialRetrieveParams.none())

        /** @see retrieve */
        fun retrieve(
            id: String,
            params: MaterialRetrieveParams = MaterialRetrieveParams.none(),
            requestOptions: RequestOptions = RequestOptions.none(),
        ): CompletableFuture<HttpResponseFor<Material>> = retrieve(
            params.toBuilder().id(id).build(),
            requestOptions,
        )

        /** @see retrieve */
        fun retrieve(
            id: String,
            params: MaterialRetrieveParams = MaterialRetrieveParams.none(),
        ): CompletableFuture<HttpResponseFor<Material>> =
            retrieve(id, params, RequestOptions.none())

        /** @see retrieve */
        fun retrieve(
            params: MaterialRetrieveParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): CompletableFuture<HttpResponseFor<Material>>

        /** @see retrieve */
        fun retrieve(
            params: MaterialRetrieveParams
        ): CompletableFuture<HttpResponseFor<Material>> = retrieve(params, RequestOptions.none())

        /** @see retrieve */
        fun retrieve(
            id: String,
            requestOptions: RequestOptions,
        ): CompletableFuture<HttpResponseFor<Material>> =
            retrieve(id, MaterialRetrieveParams.none(), requestOptions)

        /**
         * Returns a raw HTTP response, but is otherwise the same as [MaterialServiceAsync.list].
         */
        fun list(): CompletableFuture<HttpResponseFor<List<Material>>> =
            list(MaterialListParams.none())

        /** @see list */
        fun list(
            params: MaterialListParams = MaterialListParams.none(),
            requestOptions: RequestOptions = RequestOptions.none(),
        ): CompletableFuture<HttpResponseFor<List<Material>>>

        /** @see list */
        fun list(
            params: MaterialListParams = MaterialListParams.none()
        ): CompletableFuture<HttpResponseFor<List<Material>>> =
            list(params, RequestOptions.none())

        /** @see list */
        fun list(requestOptions: RequestOptions): CompletableFuture<HttpResponseFor<List<Material>>> =
            list(MaterialListParams.none(), requestOptions)

        /**
         * Returns a raw HTTP response, but is otherwise the same as [MaterialServiceAsync.delete].
         */
        fun delete(id: String): CompletableFuture<HttpResponse> =
            delete(id, MaterialDeleteParams.none())

        /** @see delete */
        fun delete(
            id: String,
            params: MaterialDeleteParams = MaterialDeleteParams.none(),
            requestOptions: RequestOptions = RequestOptions.none(),
        ): CompletableFuture<HttpResponse> = delete(
            params.toBuilder().id(id).build(),
            requestOptions,
        )

        /** @see delete */
        fun delete(
            id: String,
            params: MaterialDeleteParams = MaterialDeleteParams.none(),
        ): CompletableFuture<HttpResponse> =
            delete(id, params, RequestOptions.none())

        /** @see delete */
        fun delete(
            params: MaterialDeleteParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): CompletableFuture<HttpResponse>

        /** @see delete */
        fun delete(params: MaterialDeleteParams): CompletableFuture<HttpResponse> =
            delete(params, RequestOptions.none())

        /** @see delete */
        fun delete(id: String, requestOptions: RequestOptions): CompletableFuture<HttpResponse> =
            delete(id, MaterialDeleteParams.none(), requestOptions)

        /**
         * Returns a raw HTTP response, but is otherwise the same as
         * [MaterialServiceAsync.batchCreate].
         */
        fun batchCreate(): CompletableFuture<HttpResponse> =
            batchCreate(MaterialBatchCreateParams.none())

        /** @see batchCreate */
        fun batchCreate(
            params: MaterialBatchCreateParams = MaterialBatchCreateParams.none(),
            requestOptions: RequestOptions = RequestOptions.none(),
        ): CompletableFuture<HttpResponse>

        /** @see batchCreate */
        fun batchCreate(
            params: MaterialBatchCreateParams = MaterialBatchCreateParams.none()
        ): CompletableFuture<HttpResponse> =
            batchCreate(params, RequestOptions.none())

        /** @see batchCreate */
        fun batchCreate(requestOptions: RequestOptions): CompletableFuture<HttpResponse> =
            batchCreate(MaterialBatchCreateParams.none(), requestOptions)

        /**
         * Returns a raw HTTP response, but is otherwise the same as [MaterialServiceAsync.debug].
         */
        fun debug(id: String): CompletableFuture<HttpResponse> =
            debug(id, MaterialDebugParams.none())

        /** @see debug */
        fun debug(
            id: String,
            params: MaterialDebugParams = MaterialDebugParams.none(),
            requestOptions: RequestOptions = RequestOptions.none(),
        ): CompletableFuture<HttpResponse> = debug(params.toBuilder().id(id).build(), requestOptions)

        /** @see debug */
        fun debug(
            id: String,
            params: MaterialDebugParams = MaterialDebugParams.none(),
        ): CompletableFuture<HttpResponse> =
            debug(id, params, RequestOptions.none())

        /** @see debug */
        fun debug(
            params: MaterialDebugParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): CompletableFuture<HttpResponse>

        /** @see debug */
        fun debug(params: MaterialDebugParams): CompletableFuture<HttpResponse> =
            debug(params, RequestOptions.none())

        /** @see debug */
        fun debug(id: String, requestOptions: RequestOptions): CompletableFuture<HttpResponse> =
            debug(id, MaterialDebugParams.none(), requestOptions)

        /**
         * Returns a raw HTTP response, but is otherwise the same as
         * [MaterialServiceAsync.getDownloadUrl].
         */
        fun getDownloadUrl(
            id: String,
            params: MaterialGetDownloadUrlParams,
        ): CompletableFuture<HttpResponse> = getDownloadUrl(id, params, RequestOptions.none())

        /** @see getDownloadUrl */
        fun getDownloadUrl(
            id: String,
            params: MaterialGetDownloadUrlParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): CompletableFuture<HttpResponse> = getDownloadUrl(
            params.toBuilder().id(id).build(),
            requestOptions,
        )

        /** @see getDownloadUrl */
        fun getDownloadUrl(
            params: MaterialGetDownloadUrlParams
        ): CompletableFuture<HttpResponse> = getDownloadUrl(params, RequestOptions.none())

        /** @see getDownloadUrl */
        fun getDownloadUrl(
            params: MaterialGetDownloadUrlParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): CompletableFuture<HttpResponse>

        /**
         * Returns a raw HTTP response, but is otherwise the same as [MaterialServiceAsync.move].
         */
        fun move(id: String): CompletableFuture<HttpResponse> =
            move(id, MaterialMoveParams.none())

        /** @see move */
        fun move(
            id: String,
            params: MaterialMoveParams = MaterialMoveParams.none(),
            requestOptions: RequestOptions = RequestOptions.none(),
        ): CompletableFuture<HttpResponse> = move(params.toBuilder().id(id).build(), requestOptions)

        /** @see move */
        fun move(
            id: String,
            params: MaterialMoveParams = MaterialMoveParams.none(),
        ): CompletableFuture<HttpResponse> =
            move(id, params, RequestOptions.none())

        /** @see move */
        fun move(
            params: MaterialMoveParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): CompletableFuture<HttpResponse>

        /** @see move */
        fun move(params: MaterialMoveParams): CompletableFuture<HttpResponse> =
            move(params, RequestOptions.none())

        /** @see move */
        fun move(id: String, requestOptions: RequestOptions): CompletableFuture<HttpResponse> =
            move(id, MaterialMoveParams.none(), requestOptions)

        /**
         * Returns a raw HTTP response, but is otherwise the same as [MaterialServiceAsync.rename].
         */
        fun rename(id: String): CompletableFuture<HttpResponse> =
            rename(id, MaterialRenameParams.none())

        /** @see rename */
        fun rename(
            id: String,
            params: MaterialRenameParams = MaterialRenameParams.none(),
            requestOptions: RequestOptions = RequestOptions.none(),
        ): CompletableFuture<HttpResponse> = rename(params.toBuilder().id(id).build(), requestOptions)

        /** @see rename */
        fun rename(
            id: String,
            params: MaterialRenameParams = MaterialRenameParams.none(),
        ): CompletableFuture<HttpResponse> =
            rename(id, params, RequestOptions.none())

        /** @see rename */
        fun rename(
            params: MaterialRenameParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): CompletableFuture<HttpResponse>

        /** @see rename */
        fun rename(params: MaterialRenameParams): CompletableFuture<HttpResponse> =
            rename(params, RequestOptions.none())

        /** @see rename */
        fun rename(id: String, requestOptions: RequestOptions): CompletableFuture<HttpResponse> =
            rename(id, MaterialRenameParams.none(), requestOptions)

        /**
         * Returns a raw HTTP response, but is otherwise the same as
         * [MaterialServiceAsync.reprocess].
         */
        fun reprocess(id: String): CompletableFuture<HttpResponse> =
            reprocess(id, MaterialReprocessParams.none())

        /** @see reprocess */
        fun reprocess(
            id: String,
            params: MaterialReprocessParams = MaterialReprocessParams.none(),
            requestOptions: RequestOptions = RequestOptions.none(),
        ): CompletableFuture<HttpResponse> = reprocess(params.toBuilder().id(id).build(), requestOptions)

        /** @see reprocess */
        fun reprocess(
            id: String,
            params: MaterialReprocessParams = MaterialReprocessParams.none(),
        ): CompletableFuture<HttpResponse> =
            reprocess(id, params, RequestOptions.none())

        /** @see reprocess */
        fun reprocess(
            params: MaterialReprocessParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): CompletableFuture<HttpResponse>

        /** @see reprocess */
        fun reprocess(params: MaterialReprocessParams): CompletableFuture<HttpResponse> =
            reprocess(params, RequestOptions.none())

        /** @see reprocess */
        fun reprocess(id: String, requestOptions: RequestOptions): CompletableFuture<HttpResponse> =
            reprocess(id, MaterialReprocessParams.none(), requestOptions)

        /**
         * Returns a raw HTTP response, but is otherwise the same as [MaterialServiceAsync.search].
         */
        fun search(): CompletableFuture<HttpResponse> =
            search(MaterialSearchParams.none())

        /** @see search */
        fun search(
            params: MaterialSearchParams = MaterialSearchParams.none(),
            requestOptions: RequestOptions = RequestOptions.none(),
        ): CompletableFuture<HttpResponse>

        /** @see search */
        fun search(
            params: MaterialSearchParams = MaterialSearchParams.none()
        ): CompletableFuture<HttpResponse> =
            search(params, RequestOptions.none())

        /** @see search */
        fun search(requestOptions: RequestOptions): CompletableFuture<HttpResponse> =
            search(MaterialSearchParams.none(), requestOptions)
    }
}
