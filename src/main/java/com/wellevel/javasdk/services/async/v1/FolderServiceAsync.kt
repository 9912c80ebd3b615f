/*
 * Declares the asynchronous folder API as eight operations, create, retrieve, update, list,
 * delete, getTree, listMaterials and move, each answered with a CompletableFuture. Every
 * convenience overload funnels, through one to three hops, into a single abstract method per
 * operation that takes a params object and RequestOptions. An implementation therefore supplies
 * only those methods plus withRawResponse and withOptions. The typed methods resolve to Void?, so
 * they report only completion, while the nested WithRawResponse view mirrors every overload and
 * resolves to the HttpResponse. Where an operation targets one folder, the id argument is merged
 * into the params by rebuilding them, and omitted params come from the type's none() factory;
 * neither view holds shared state or needs calls in any order.
 */
package com.wellevel.javasdk.services.async.v1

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
import java.util.concurrent.CompletableFuture
import java.util.function.Consumer

/**
 * Implementers must override withRawResponse, withOptions and the params-plus-RequestOptions form
 * of each operation; every other overload is an interface default that builds those arguments and
 * delegates. Several overloads declare Kotlin default values with overlapping shapes, so a call
 * such as retrieve(id, params) resolves to the overload whose parameters match exactly without
 * using a default, and that overload adds RequestOptions.none(). Java callers do not get Kotlin
 * default arguments here, since nothing is annotated with JvmOverloads, so for them the explicit
 * short overloads are the way to omit params or options.
 */
interface FolderServiceAsync {

    /**
     * Returns a view of this service that provides access to raw HTTP responses for each
     * method.
     */
    fun withRawResponse(): WithRawResponse

    /**
     * Returns a view of this service with the provided options applied.
     *
     * The original service is not modified.
     */
    fun withOptions(modifier: Consumer<ClientOptions.Builder>): FolderServiceAsync

    /**
     * create is the only operation whose params cannot be omitted: it has no no-argument or id
     * form, and its params have no none() default, so the caller must always build a
     * FolderCreateParams. This form only adds RequestOptions.none() and hands off to the abstract
     * overload. The future's type is Void?, and Void has no instances, so its only possible value
     * is null; the caller learns only that the request completed.
     */
    fun create(params: FolderCreateParams): CompletableFuture<Void?> =
        create(params, RequestOptions.none())

    /** @see create */
    fun create(
        params: FolderCreateParams,
        requestOptions: RequestOptions = RequestOptions.none()
    ): CompletableFuture<Void?>

    /**
     * retrieve("f1") runs through three hops. First it calls retrieve("f1",
     * FolderRetrieveParams.none()), which matches the (id, params) overload exactly. That overload
     * calls retrieve("f1", params, RequestOptions.none()), which sets "f1" on params.toBuilder()
     * and builds the result. Finally it calls the abstract retrieve(params, requestOptions).
     * Because the id is applied to a builder taken from params, callers can keep reusable params
     * without an id and still target any folder.
     */
    fun retrieve(id: String): CompletableFuture<Void?> =
        retrieve(id, FolderRetrieveParams.none())

    /** @see retrieve */
    fun retrieve(
        id: String,
        params: FolderRetrieveParams = FolderRetrieveParams.none(),
        requestOptions: RequestOptions = RequestOptions.none()
    ): CompletableFuture<Void?> = retrieve(params.toBuilder().id(id).build(), requestOptions)

    /** @see retrieve */
    fun retrieve(
        id: String,
        params: FolderRetrieveParams = FolderRetrieveParams.none()
    ): CompletableFuture<Void?> = retrieve(id, params, RequestOptions.none())

    /** @see retrieve */
    fun retrieve(params: FolderRetrieveParams): CompletableFuture<Void?> =
        retrieve(params, RequestOptions.none())

    /** @see retrieve */
    fun retrieve(
        params: FolderRetrieveParams,
        requestOptions: RequestOptions = RequestOptions.none()
    ): CompletableFuture<Void?>

    /** @see retrieve */
    fun retrieve(id: String, requestOptions: RequestOptions): CompletableFuture<Void?> =
        retrieve(id, FolderRetrieveParams.none(), requestOptions)

    /**
     * update follows the same shape as retrieve: update("f1") becomes update("f1",
     * FolderUpdateParams.none()), then update("f1", none, RequestOptions.none()), then the
     * abstract update with params carrying id "f1". Calling update(params) directly skips the id
     * merge, so those params must already hold whatever id the request needs. update(id,
     * requestOptions) passes per-call options without building params first.
     */
    fun update(id: String): CompletableFuture<Void?> = update(id, FolderUpdateParams.none())

    /** @see update */
    fun update(
        id: String,
        params: FolderUpdateParams = FolderUpdateParams.none(),
        requestOptions: RequestOptions = RequestOptions.none()
    ): CompletableFuture<Void?> = update(params.toBuilder().id(id).build(), requestOptions)

    /** @see update */
    fun update(
        id: String,
        params: FolderUpdateParams = FolderUpdateParams.none()
    ): CompletableFuture<Void?> = update(id, params, RequestOptions.none())

    /** @see update */
    fun update(params: FolderUpdateParams): CompletableFuture<Void?> =
        update(params, RequestOptions.none())

    /** @see update */
    fun update(
        params: FolderUpdateParams,
        requestOptions: RequestOptions = RequestOptions.none()
    ): CompletableFuture<Void?>

    /** @see update */
    fun update(id: String, requestOptions: RequestOptions): CompletableFuture<Void?> =
        update(id, FolderUpdateParams.none(), requestOptions)

    /**
     * list takes no id. list() supplies FolderListParams.none() and reaches the abstract
     * list(params, requestOptions) through the one-argument list(params), which adds
     * RequestOptions.none(). The abstract overload itself declares defaults for both parameters,
     * yet a Kotlin call list() resolves to this zero-argument method, because Kotlin prefers the
     * candidate that needs no default values.
     */
    fun list(): CompletableFuture<Void?> = list(FolderListParams.none())

    /** @see list */
    fun list(
        params: FolderListParams = FolderListParams.none(),
        requestOptions: RequestOptions = RequestOptions.none()
    ): CompletableFuture<Void?>

    /** @see list */
    fun list(
        params: FolderListParams = FolderListParams.none()
    ): CompletableFuture<Void?> = list(params, RequestOptions.none())

    /** @see list */
    fun list(requestOptions: RequestOptions): CompletableFuture<Void?> =
        list(FolderListParams.none(), requestOptions)

    /**
     * delete mirrors retrieve: it turns an id into FolderDeleteParams through a builder before
     * calling the abstract delete(params, requestOptions). As with every typed method here, the
     * future is Void?, so it tells the caller only whether the delete finished. To read the
     * response itself, use withRawResponse().delete(...), which takes the same arguments and
     * yields an HttpResponse.
     */
    fun delete(id: String): CompletableFuture<Void?> =
        delete(id, FolderDeleteParams.none())

    /** @see delete */
    fun delete(
        id: String,
        params: FolderDeleteParams = FolderDeleteParams.none(),
        requestOptions: RequestOptions = RequestOptions.none()
    ): CompletableFuture<Void?> = delete(params.toBuilder().id(id).build(), requestOptions)

    /** @see delete */
    fun delete(
        id: String,
        params: FolderDeleteParams = FolderDeleteParams.none()
    ): CompletableFuture<Void?> = delete(id, params, RequestOptions.none())

    /** @see delete */
    fun delete(params: FolderDeleteParams): CompletableFuture<Void?> =
        delete(params, RequestOptions.none())

    /** @see delete */
    fun delete(
        params: FolderDeleteParams,
        requestOptions: RequestOptions = RequestOptions.none()
    ): CompletableFuture<Void?>

    /** @see delete */
    fun delete(id: String, requestOptions: RequestOptions): CompletableFuture<Void?> =
        delete(id, FolderDeleteParams.none(), requestOptions)

    /**
     * getTree needs no id and, like list, has four forms: a zero-argument form, a params form, a
     * requestOptions form and the abstract form taking both. For example, getTree(opts) becomes
     * getTree(FolderGetTreeParams.none(), opts), which is the abstract method itself, so that path
     * has only one hop.
     */
    fun getTree(): CompletableFuture<Void?> = getTree(FolderGetTreeParams.none())

    /** @see getTree */
    fun getTree(
        params: FolderGetTreeParams = FolderGetTreeParams.none(),
        requestOptions: RequestOptions = RequestOptions.none()
    ): CompletableFuture<Void?>

    /** @see getTree */
    fun getTree(
        params: FolderGetTreeParams = FolderGetTreeParams.none()
    ): CompletableFuture<Void?> = getTree(params, RequestOptions.none())

    /** @see getTree */
    fun getTree(requestOptions: RequestOptions): CompletableFuture<Void?> =
        getTree(FolderGetTreeParams.none(), requestOptions)

    /**
     * listMaterials takes a folder id and follows the id-merging chain. listMaterials("f1", opts)
     * calls listMaterials("f1", FolderListMaterialsParams.none(), opts), which builds params with
     * id "f1" and passes them with opts to the abstract overload. The raw view's listMaterials
     * takes the same arguments and resolves to the HttpResponse instead of Void?.
     */
    fun listMaterials(id: String): CompletableFuture<Void?> =
        listMaterials(id, FolderListMaterialsParams.none())

    /** @see listMaterials */
    fun listMaterials(
        id: String,
        params: FolderListMaterialsParams = FolderListMaterialsParams.none(),
        requestOptions: RequestOptions = RequestOptions.none()
    ): CompletableFuture<Void?> = listMaterials(params.toBuilder().id(id).build(), requestOptions)

    /** @see listMaterials */
    fun listMaterials(
        id: String,
        params: FolderListMaterialsParams = FolderListMaterialsParams.none()
    ): CompletableFuture<Void?> = listMaterials(id, params, RequestOptions.none())

    /** @see listMaterials */
    fun listMaterials(params: FolderListMaterialsParams): CompletableFuture<Void?> =
        listMaterials(params, RequestOptions.none())

    /** @see listMaterials */
    fun listMaterials(
        params: FolderListMaterialsParams,
        requestOptions: RequestOptions = RequestOptions.none()
    ): CompletableFuture<Void?>

    /** @see listMaterials */
    fun listMaterials(id: String, requestOptions: RequestOptions): CompletableFuture<Void?> =
        listMaterials(id, FolderListMaterialsParams.none(), requestOptions)

    /**
     * move uses the same id-merging chain, and any other details of the move travel in
     * FolderMoveParams, since the id argument only fills the params' id. In the nested
     * WithRawResponse view, every overload above is repeated with the same delegation and differs
     * only in resolving to HttpResponse. A change to the overload set, or to how an id is merged,
     * therefore has to be made in both interfaces to keep them matching.
     */
    fun move(id: String): CompletableFuture<Void?> = move(id, FolderMoveParams.none())

    /** @see move */
    fun move(
        id: String,
        params: FolderMoveParams = FolderMoveParams.none(),
        requestOptions: RequestOptions = RequestOptions.none()
    ): CompletableFuture<Void?> = move(params.toBuilder().id(id).build(), requestOptions)

    /** @see move */
    fun move(
        id: String,
        params: FolderMoveParams = FolderMoveParams.none()
    ): CompletableFuture<Void?> = move(id, params, RequestOptions.none())

    /** @see move */
    fun move(params: FolderMoveParams): CompletableFuture<Void?> =
        move(params, RequestOptions.none())

    /** @see move */
    fun move(
        params: FolderMoveParams,
        requestOptions: RequestOptions = RequestOptions.none()
    ): CompletableFuture<Void?>

    /** @see move */
    fun move(id: String, requestOptions: RequestOptions): CompletableFuture<Void?> =
        move(id, FolderMoveParams.none(), requestOptions)

    /**
     * A view of [FolderServiceAsync] that provides access to raw HTTP responses for each method.
     */
    interface WithRawResponse {

        /**
         * Returns a view of this service with the provided options applied.
         *
         * The original service is not modified.
         */
        fun withOptions(modifier: Consumer<ClientOptions.Builder>): WithRawResponse

        /**
         * Returns a raw HTTP response, but is otherwise the same as
         * [FolderServiceAsync.create].
         */
        fun create(params: FolderCreateParams): CompletableFuture<HttpResponse> =
            create(params, RequestOptions.none())

        /** @see create */
        fun create(
            params: FolderCreateParams,
            requestOptions: RequestOptions = RequestOptions.none()
        ): CompletableFuture<HttpResponse>

        /**
         * Returns a raw HTTP response, but is otherwise the same as
         * [FolderServiceAsync.retrieve].
         */
        fun retrieve(id: String): CompletableFuture<HttpResponse> =
            retrieve(id, FolderRetrieveParams.none())

        /** @see retrieve */
        fun retrieve(
            id: String,
            params: FolderRetrieveParams = FolderRetrieveParams.none(),
            requestOptions: RequestOptions = RequestOptions.none()
        ): CompletableFuture<HttpResponse> =
            retrieve(params.toBuilder().id(id).build(), requestOptions)

        /** @see retrieve */
        fun retrieve(
            id: String,
            params: FolderRetrieveParams = FolderRetrieveParams.none()
        ): CompletableFuture<HttpResponse> =
            retrieve(id, params, RequestOptions.none())

        /** @see retrieve */
        fun retrieve(params: FolderRetrieveParams): CompletableFuture<HttpResponse> =
            retrieve(params, RequestOptions.none())

        /** @see retrieve */
        fun retrieve(
            params: FolderRetrieveParams,
            requestOptions: RequestOptions = RequestOptions.none()
        ): CompletableFuture<HttpResponse>

        /** @see retrieve */
        fun retrieve(
            id: String,
            requestOptions: RequestOptions
        ): CompletableFuture<HttpResponse> =
            retrieve(id, FolderRetrieveParams.none(), requestOptions)

        /**
         * Returns a raw HTTP response, but is otherwise the same as
         * [FolderServiceAsync.update].
         */
        fun update(id: String): CompletableFuture<HttpResponse> =
            update(id, FolderUpdateParams.none())

        /** @see update */
        fun update(
            id: String,
            params: FolderUpdateParams = FolderUpdateParams.none(),
            requestOptions: RequestOptions = RequestOptions.none()
        ): CompletableFuture<HttpResponse> =
            update(params.toBuilder().id(id).build(), requestOptions)

        /** @see update */
        fun update(
            id: String,
            params: FolderUpdateParams = FolderUpdateParams.none()
        ): CompletableFuture<HttpResponse> =
            update(id, params, RequestOptions.none())

        /** @see update */
        fun update(params: FolderUpdateParams): CompletableFuture<HttpResponse> =
            update(params, RequestOptions.none())

        /** @see update */
        fun update(
            params: FolderUpdateParams,
            requestOptions: RequestOptions = RequestOptions.none()
        ): CompletableFuture<HttpResponse>

        /** @see update */
        fun update(
            id: String,
            requestOptions: RequestOptions
        ): CompletableFuture<HttpResponse> =
            update(id, FolderUpdateParams.none(), requestOptions)

        /**
         * Returns a raw HTTP response, but is otherwise the same as
         * [FolderServiceAsync.list].
         */
        fun list(): CompletableFuture<HttpResponse> = list(FolderListParams.none())

        /** @see list */
        fun list(
            params: FolderListParams = FolderListParams.none(),
            requestOptions: RequestOptions = RequestOptions.none()
        ): CompletableFuture<HttpResponse>

        /** @see list */
        fun list(
            params: FolderListParams = FolderListParams.none()
        ): CompletableFuture<HttpResponse> = list(params, RequestOptions.none())

        /** @see list */
        fun list(requestOptions: RequestOptions): CompletableFuture<HttpResponse> =
            list(FolderListParams.none(), requestOptions)

        /**
         * Returns a raw HTTP response, but is otherwise the same as
         * [FolderServiceAsync.delete].
         */
        fun delete(id: String): CompletableFuture<HttpResponse> =
            delete(id, FolderDeleteParams.none())

        /** @see delete */
        fun delete(
            id: String,
            params: FolderDeleteParams = FolderDeleteParams.none(),
            requestOptions: RequestOptions = RequestOptions.none()
        ): CompletableFuture<HttpResponse> =
            delete(params.toBuilder().id(id).build(), requestOptions)

        /** @see delete */
        fun delete(
            id: String,
            params: FolderDeleteParams = FolderDeleteParams.none()
        ): CompletableFuture<HttpResponse> =
            delete(id, params, RequestOptions.none())

        /** @see delete */
        fun delete(params: FolderDeleteParams): CompletableFuture<HttpResponse> =
            delete(params, RequestOptions.none())

        /** @see delete */
        fun delete(
            params: FolderDeleteParams,
            requestOptions: RequestOptions = RequestOptions.none()
        ): CompletableFuture<HttpResponse>

        /** @see delete */
        fun delete(
            id: String,
            requestOptions: RequestOptions
        ): CompletableFuture<HttpResponse> =
            delete(id, FolderDeleteParams.none(), requestOptions)

        /**
         * Returns a raw HTTP response, but is otherwise the same as
         * [FolderServiceAsync.getTree].
         */
        fun getTree(): CompletableFuture<HttpResponse> = getTree(FolderGetTreeParams.none())

        /** @see getTree */
        fun getTree(
            params: FolderGetTreeParams = FolderGetTreeParams.none(),
            requestOptions: RequestOptions = RequestOptions.none()
        ): CompletableFuture<HttpResponse>

        /** @see getTree */
        fun getTree(
            params: FolderGetTreeParams = FolderGetTreeParams.none()
        ): CompletableFuture<HttpResponse> =
            getTree(params, RequestOptions.none())

        /** @see getTree */
        fun getTree(requestOptions: RequestOptions): CompletableFuture<HttpResponse> =
            getTree(FolderGetTreeParams.none(), requestOptions)

        /**
         * Returns a raw HTTP response, but is otherwise the same as
         * [FolderServiceAsync.listMaterials].
         */
        fun listMaterials(id: String): CompletableFuture<HttpResponse> =
            listMaterials(id, FolderListMaterialsParams.none())

        /** @see listMaterials */
        fun listMaterials(
            id: String,
            params: FolderListMaterialsParams = FolderListMaterialsParams.none(),
            requestOptions: RequestOptions = RequestOptions.none()
        ): CompletableFuture<HttpResponse> =
            listMaterials(params.toBuilder().id(id).build(), requestOptions)

        /** @see listMaterials */
        fun listMaterials(
            id: String,
            params: FolderListMaterialsParams = FolderListMaterialsParams.none()
        ): CompletableFuture<HttpResponse> =
            listMaterials(id, params, RequestOptions.none())

        /** @see listMaterials */
        fun listMaterials(params: FolderListMaterialsParams): CompletableFuture<HttpResponse> =
            listMaterials(params, RequestOptions.none())

        /** @see listMaterials */
        fun listMaterials(
            params: FolderListMaterialsParams,
            requestOptions: RequestOptions = RequestOptions.none()
        ): CompletableFuture<HttpResponse>

        /** @see listMaterials */
        fun listMaterials(
            id: String,
            requestOptions: RequestOptions
        ): CompletableFuture<HttpResponse> =
            listMaterials(id, FolderListMaterialsParams.none(), requestOptions)

        /**
         * Returns a raw HTTP response, but is otherwise the same as
         * [FolderServiceAsync.move].
         */
        fun move(id: String): CompletableFuture<HttpResponse> =
            move(id, FolderMoveParams.none())

        /** @see move */
        fun move(
            id: String,
            params: FolderMoveParams = FolderMoveParams.none(),
            requestOptions: RequestOptions = RequestOptions.none()
        ): CompletableFuture<HttpResponse> = move(params.toBuilder().id(id).build(), requestOptions)

        /** @see move */
        fun move(
            id: String,
            params: FolderMoveParams = FolderMoveParams.none()
        ): CompletableFuture<HttpResponse> = move(id, params, RequestOptions.none())

        /** @see move */
        fun move(params: FolderMoveParams): CompletableFuture<HttpResponse> =
            move(params, RequestOptions.none())

        /** @see move */
        fun move(
            params: FolderMoveParams,
            requestOptions: RequestOptions = RequestOptions.none()
        ): CompletableFuture<HttpResponse>

        /** @see move */
        fun move(
            id: String,
            requestOptions: RequestOptions
        ): CompletableFuture<HttpResponse> =
            move(id, FolderMoveParams.none(), requestOptions)
    }
}
