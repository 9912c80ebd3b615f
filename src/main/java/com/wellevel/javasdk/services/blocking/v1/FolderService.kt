package com.wellevel.javasdk.services.blocking.v1

import com.google.errorprone.annotations.MustBeClosed
import com.wellevel.javasdk.core.ClientOptions
import com.wellevel.javasdk.core.RequestOptions
import com.wellevel.javasdk.core.http.HttpResponse
import com.wellevel.javasdk.models.v1.folders.FolderCreateParams
import com.wellevel.javasdk.models.v1.folders.FolderDeleteParams
import com.wellevel.javasdk.models.v1.folders.FolderGetTreeParams
import com.wellevel.javasdk.models.v1.folders.FolderListMaterialsParams
import com.wellevel.javasdk.models.v1.folders.FolderListParams
import com.wellevel.javasdk.models.v1.folders.FolderMoveParams
import com.wellevel.javasdk.models.v1.folders.FolderRetrieveParams
import com.wellevel.javasdk.models.v1.folders.FolderUpdateParams
import java.util.function.Consumer

/** Manage folders and their materials. */
interface FolderService {

    /**
     * Returns a view of this service that provides access to raw HTTP responses for each method.
     */
    fun withRawResponse(): WithRawResponse

    /** Returns a view of this service with the given option modifications applied. */
    fun withOptions(modifier: Consumer<ClientOptions.Builder>): FolderService

    /** Create a new folder. */
    fun create(params: FolderCreateParams) =
        create(params, RequestOptions.none())

    /** @see create */
    fun create(
        params: FolderCreateParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    )

    /** Retrieve a folder. */
    fun retrieve(id: String) = retrieve(id, FolderRetrieveParams.none())

    /** @see retrieve */
    fun retrieve(
        id: String,
        params: FolderRetrieveParams = FolderRetrieveParams.none(),
        requestOptions: RequestOptions = RequestOptions.none(),
    ) = retrieve(params.toBuilder().id(id).build(), requestOptions)

    /** @see retrieve */
    fun retrieve(id: String, params: FolderRetrieveParams = FolderRetrieveParams.none()) =
        retrieve(id, params, RequestOptions.none())

    /** @see retrieve */
    fun retrieve(
        params: FolderRetrieveParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    )

    /** @see retrieve */
    fun retrieve(params: FolderRetrieveParams) =
        retrieve(params, RequestOptions.none())

    /** @see retrieve */
    fun retrieve(id: String, requestOptions: RequestOptions) =
        retrieve(id, FolderRetrieveParams.none(), requestOptions)

    /** Update a folder. */
    fun update(id: String) = update(id, FolderUpdateParams.none())

    /** @see update */
    fun update(
        id: String,
        params: FolderUpdateParams = FolderUpdateParams.none(),
        requestOptions: RequestOptions = RequestOptions.none(),
    ) = update(params.toBuilder().id(id).build(), requestOptions)

    /** @see update */
    fun update(id: String, params: FolderUpdateParams = FolderUpdateParams.none()) =
        update(id, params, RequestOptions.none())

    /** @see update */
    fun update(
        params: FolderUpdateParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    )

    /** @see update */
    fun update(params: FolderUpdateParams) = update(params, RequestOptions.none())

    /** @see update */
    fun update(id: String, requestOptions: RequestOptions) =
        update(id, FolderUpdateParams.none(), requestOptions)

    /** List folders. */
    fun list() = list(FolderListParams.none())

    /** @see list */
    fun list(
        params: FolderListParams = FolderListParams.none(),
        requestOptions: RequestOptions = RequestOptions.none(),
    )

    /** @see list */
    fun list(params: FolderListParams = FolderListParams.none()) = list(params, RequestOptions.none())

    /** @see list */
    fun list(requestOptions: RequestOptions) =
        list(FolderListParams.none(), requestOptions)

    /** Delete a folder by ID. */
    fun delete(id: String) = delete(id, FolderDeleteParams.none())

    /** @see delete */
    fun delete(
        id: String,
        params: FolderDeleteParams = FolderDeleteParams.none(),
        requestOptions: RequestOptions = RequestOptions.none(),
    ) = delete(params.toBuilder().id(id).build(), requestOptions)

    /** @see delete */
    fun delete(id: String, params: FolderDeleteParams = FolderDeleteParams.none()) =
        delete(id, params, RequestOptions.none())

    /** @see delete */
    fun delete(
        params: FolderDeleteParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    )

    /** @see delete */
    fun delete(params: FolderDeleteParams) =
        delete(params, RequestOptions.none())

    /** @see delete */
    fun delete(id: String, requestOptions: RequestOptions) =
        delete(id, FolderDeleteParams.none(), requestOptions)

    /** Returns the folder tree. */
    fun getTree() = getTree(FolderGetTreeParams.none())

    /** @see getTree */
    fun getTree(
        params: FolderGetTreeParams = FolderGetTreeParams.none(),
        requestOptions: RequestOptions = RequestOptions.none(),
    )

    /** @see getTree */
    fun getTree(params: FolderGetTreeParams = FolderGetTreeParams.none()) =
        getTree(params, RequestOptions.none())

    /** @see getTree */
    fun getTree(requestOptions: RequestOptions) =
        getTree(FolderGetTreeParams.none(), requestOptions)

    /** List materials within this folder. */
    fun listMaterials(id: String) =
        listMaterials(id, FolderListMaterialsParams.none())

    /** @see listMaterials */
    fun listMaterials(
        id: String,
        params: FolderListMaterialsParams = FolderListMaterialsParams.none(),
        requestOptions: RequestOptions = RequestOptions.none(),
    ) = listMaterials(params.toBuilder().id(id).build(), requestOptions)

    /** @see listMaterials */
    fun listMaterials(
        id: String,
        params: FolderListMaterialsParams = FolderListMaterialsParams.none(),
    ) = listMaterials(id, params, RequestOptions.none())

    /** @see listMaterials */
    fun listMaterials(
        params: FolderListMaterialsParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    )

    /** @see listMaterials */
    fun listMaterials(params: FolderListMaterialsParams) =
        listMaterials(params, RequestOptions.none())

    /** @see listMaterials */
    fun listMaterials(
        id: String,
        requestOptions: RequestOptions,
    ) = listMaterials(id, FolderListMaterialsParams.none(), requestOptions)

    /** Move a folder. */
    fun move(id: String) = move(id, FolderMoveParams.none())

    /** @see move */
    fun move(
        id: String,
        params: FolderMoveParams = FolderMoveParams.none(),
        requestOptions: RequestOptions = RequestOptions.none(),
    ) = move(params.toBuilder().id(id).build(), requestOptions)

    /** @see move */
    fun move(id: String, params: FolderMoveParams = FolderMoveParams.none()) =
        move(id, params, RequestOptions.none())

    /** @see move */
    fun move(
        params: FolderMoveParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    )

    /** @see move */
    fun move(params: FolderMoveParams) = move(params, RequestOptions.none())

    /** @see move */
    fun move(id: String, requestOptions: RequestOptions) =
        move(id, FolderMoveParams.none(), requestOptions)

    /**
     * A view of [FolderService] that provides access to raw HTTP responses for each method.
     */
    interface WithRawResponse {

        /** Returns a view of this service with the given option modifications applied. */
        fun withOptions(modifier: Consumer<ClientOptions.Builder>): WithRawResponse

        /** Same as [FolderService.create], but returns the raw HTTP response. */
        @MustBeClosed
        fun create(params: FolderCreateParams): HttpResponse =
            create(params, RequestOptions.none())

        /** @see create */
        @MustBeClosed
        fun create(
            params: FolderCreateParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): HttpResponse

        /** Same as [FolderService.retrieve], but returns the raw HTTP response. */
        @MustBeClosed
        fun retrieve(id: String): HttpResponse =
            retrieve(id, FolderRetrieveParams.none())

        /** @see retrieve */
        @MustBeClosed
        fun retrieve(
            id: String,
            params: FolderRetrieveParams = FolderRetrieveParams.none(),
            requestOptions: RequestOptions = RequestOptions.none(),
        ): HttpResponse = retrieve(params.toBuilder().id(id).build(), requestOptions)

        /** @see retrieve */
        @MustBeClosed
        fun retrieve(
            id: String,
            params: FolderRetrieveParams = FolderRetrieveParams.none(),
        ): HttpResponse = retrieve(id, params, RequestOptions.none())

        /** @see retrieve */
        @MustBeClosed
        fun retrieve(
            params: FolderRetrieveParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): HttpResponse

        /** @see retrieve */
        @MustBeClosed
        fun retrieve(params: FolderRetrieveParams): HttpResponse =
            retrieve(params, RequestOptions.none())

        /** @see retrieve */
        @MustBeClosed
        fun retrieve(
            id: String,
            requestOptions: RequestOptions,
        ): HttpResponse =
            retrieve(id, FolderRetrieveParams.none(), requestOptions)

        /** Same as [FolderService.update], but returns the raw HTTP response. */
        @MustBeClosed
        fun update(id: String): HttpResponse =
            update(id, FolderUpdateParams.none())

        /** @see update */
        @MustBeClosed
        fun update(
            id: String,
            params: FolderUpdateParams = FolderUpdateParams.none(),
            requestOptions: RequestOptions = RequestOptions.none(),
        ): HttpResponse = update(params.toBuilder().id(id).build(), requestOptions)

        /** @see update */
        @MustBeClosed
        fun update(
            id: String,
            params: FolderUpdateParams = FolderUpdateParams.none(),
        ): HttpResponse = update(id, params, RequestOptions.none())

        /** @see update */
        @MustBeClosed
        fun update(
            params: FolderUpdateParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): HttpResponse

        /** @see update */
        @MustBeClosed
        fun update(params: FolderUpdateParams): HttpResponse =
            update(params, RequestOptions.none())

        /** @see update */
        @MustBeClosed
        fun update(
            id: String,
            requestOptions: RequestOptions,
        ): HttpResponse =
            update(id, FolderUpdateParams.none(), requestOptions)

        /** Same as [FolderService.list], but returns the raw HTTP response. */
        @MustBeClosed
        fun list(): HttpResponse = list(FolderListParams.none())

        /** @see list */
        @MustBeClosed
        fun list(
            params: FolderListParams = FolderListParams.none(),
            requestOptions: RequestOptions = RequestOptions.none(),
        ): HttpResponse

        /** @see list */
        @MustBeClosed
        fun list(params: FolderListParams = FolderListParams.none()): HttpResponse =
            list(params, RequestOptions.none())

        /** @see list */
        @MustBeClosed
        fun list(requestOptions: RequestOptions): HttpResponse =
            list(FolderListParams.none(), requestOptions)

        /** Same as [FolderService.delete], but returns the raw HTTP response. */
        @MustBeClosed
        fun delete(id: String): HttpResponse =
            delete(id, FolderDeleteParams.none())

        /** @see delete */
        @MustBeClosed
        fun delete(
            id: String,
            params: FolderDeleteParams = FolderDeleteParams.none(),
            requestOptions: RequestOptions = RequestOptions.none(),
        ): HttpResponse =
            delete(params.toBuilder().id(id).build(), requestOptions)

        /** @see delete */
        @MustBeClosed
        fun delete(
            id: String,
            params: FolderDeleteParams = FolderDeleteParams.none(),
        ): HttpResponse = delete(id, params, RequestOptions.none())

        /** @see delete */
        @MustBeClosed
        fun delete(
            params: FolderDeleteParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): HttpResponse

        /** @see delete */
        @MustBeClosed
        fun delete(params: FolderDeleteParams): HttpResponse =
            delete(params, RequestOptions.none())

        /** @see delete */
        @MustBeClosed
        fun delete(
            id: String,
            requestOptions: RequestOptions,
        ): HttpResponse =
            delete(id, FolderDeleteParams.none(), requestOptions)

        /** Same as [FolderService.getTree], but returns the raw HTTP response. */
        @MustBeClosed
        fun getTree(): HttpResponse =
            getTree(FolderGetTreeParams.none())

        /** @see getTree */
        @MustBeClosed
        fun getTree(
            params: FolderGetTreeParams = FolderGetTreeParams.none(),
            requestOptions: RequestOptions = RequestOptions.none(),
        ): HttpResponse

        /** @see getTree */
        @MustBeClosed
        fun getTree(params: FolderGetTreeParams = FolderGetTreeParams.none()): HttpResponse =
            getTree(params, RequestOptions.none())

        /** @see getTree */
        @MustBeClosed
        fun getTree(
            requestOptions: RequestOptions
        ): HttpResponse =
            getTree(FolderGetTreeParams.none(), requestOptions)

        /** Same as [FolderService.listMaterials], but returns the raw HTTP response. */
        @MustBeClosed
        fun listMaterials(id: String): HttpResponse =
            listMaterials(id, FolderListMaterialsParams.none())

        /** @see listMaterials */
        @MustBeClosed
        fun listMaterials(
            id: String,
            params: FolderListMaterialsParams = FolderListMaterialsParams.none(),
            requestOptions: RequestOptions = RequestOptions.none(),
        ): HttpResponse =
            listMaterials(params.toBuilder().id(id).build(), requestOptions)

        /** @see listMaterials */
        @MustBeClosed
        fun listMaterials(
            id: String,
            params: FolderListMaterialsParams = FolderListMaterialsParams.none(),
        ): HttpResponse =
            listMaterials(id, params, RequestOptions.none())

        /** @see listMaterials */
        @MustBeClosed
        fun listMaterials(
            params: FolderListMaterialsParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): HttpResponse

        /** @see listMaterials */
        @MustBeClosed
        fun listMaterials(
            params: FolderListMaterialsParams
        ): HttpResponse =
            listMaterials(params, RequestOptions.none())

        /** @see listMaterials */
        @MustBeClosed
        fun listMaterials(
            id: String,
            requestOptions: RequestOptions,
        ): HttpResponse =
            listMaterials(id, FolderListMaterialsParams.none(), requestOptions)

        /** Same as [FolderService.move], but returns the raw HTTP response. */
        @MustBeClosed
        fun move(id: String): HttpResponse =
            move(id, FolderMoveParams.none())

        /** @see move */
        @MustBeClosed
        fun move(
            id: String,
            params: FolderMoveParams = FolderMoveParams.none(),
            requestOptions: RequestOptions = RequestOptions.none(),
        ): HttpResponse = move(params.toBuilder().id(id).build(), requestOptions)

        /** @see move */
        @MustBeClosed
        fun move(id: String, params: FolderMoveParams = FolderMoveParams.none()): HttpResponse =
            move(id, params, RequestOptions.none())

        /** @see move */
        @MustBeClosed
        fun move(
            params: FolderMoveParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): HttpResponse

        /** @see move */
        @MustBeClosed
        fun move(params: FolderMoveParams): HttpResponse =
            move(params, RequestOptions.none())

        /** @see move */
        @MustBeClosed
        fun move(
            id: String,
            requestOptions: RequestOptions,
        ): HttpResponse =
            move(id, FolderMoveParams.none(), requestOptions)
    }
}
