/*
 * Declares an asynchronous client surface for four component upload operations: completing an
 * upload, requesting a presigned URL, uploading a file, and uploading from a URL. Each operation
 * has several convenience overloads, and every one of them ends in a single abstract form that
 * takes a params object and RequestOptions. Overloads that take a componentId copy the given
 * params through toBuilder() and set that id, so the explicit id replaces any id already in
 * params. The main methods complete with a Void future, so callers get no response body. The
 * nested raw-response view repeats the same overload chain but yields the HttpResponse.
 */
package com.wellevel.javasdk.services.async.v1.upload

import com.wellevel.javasdk.core.ClientOptions
import com.wellevel.javasdk.core.RequestOptions
import com.wellevel.javasdk.core.http.HttpResponse
import com.wellevel.javasdk.models.v1.upload.component.ComponentCompleteUploadParams
import com.wellevel.javasdk.models.v1.upload.component.ComponentGetPresignedUrlParams
import com.wellevel.javasdk.models.v1.upload.component.ComponentUploadFileParams
import com.wellevel.javasdk.models.v1.upload.component.ComponentUploadUrlParams

import java.util.concurrent.CompletableFuture
import java.util.function.Consumer

/**
 * An implementer only has to supply withRawResponse, withOptions and the four abstract (params,
 * requestOptions) methods, since every other overload delegates to them. For example,
 * uploadFile("c1") calls uploadFile("c1", none()), which calls the three-argument form with
 * RequestOptions.none(). That form builds params whose componentId is "c1" and passes them to the
 * abstract uploadFile. Missing params or options are always filled with none() rather than null.
 * withOptions returns a separate view and takes ClientOptions changes through a builder consumer,
 * so calls on the original service keep their old options.
 */
interface ComponentServiceAsync {

    /**
     * Returns a view of this service that provides access to raw HTTP responses for each
     * method.
     */
    fun withRawResponse(): WithRawResponse

    /**
     * Returns a view of this service with the given option modifications applied.
     */
    fun withOptions(modifier: Consumer<ClientOptions.Builder>): ComponentServiceAsync

    /** Completes the upload of the given component. */
    fun completeUpload(componentId: String): CompletableFuture<Void?> =
        completeUpload(componentId, ComponentCompleteUploadParams.none())

    /** @see completeUpload */
    fun completeUpload(
        componentId: String,
        params: ComponentCompleteUploadParams = ComponentCompleteUploadParams.none(),
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<Void?> =
        completeUpload(params.toBuilder().componentId(componentId).build(), requestOptions)

    /** @see completeUpload */
    fun completeUpload(
        componentId: String,
        params: ComponentCompleteUploadParams = ComponentCompleteUploadParams.none(),
    ): CompletableFuture<Void?> = completeUpload(componentId, params, RequestOptions.none())

    /** @see completeUpload */
    fun completeUpload(
        params: ComponentCompleteUploadParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<Void?>

    /** @see completeUpload */
    fun completeUpload(params: ComponentCompleteUploadParams): CompletableFuture<Void?> =
        completeUpload(params, RequestOptions.none())

    /** @see completeUpload */
    fun completeUpload(
        componentId: String,
        requestOptions: RequestOptions
    ): CompletableFuture<Void?> =
        completeUpload(componentId, ComponentCompleteUploadParams.none(), requestOptions)

    /** Requests the presigned URL of the given component. */
    fun getPresignedUrl(componentId: String): CompletableFuture<Void?> =
        getPresignedUrl(componentId, ComponentGetPresignedUrlParams.none())

    /** @see getPresignedUrl */
    fun getPresignedUrl(
        componentId: String,
        params: ComponentGetPresignedUrlParams = ComponentGetPresignedUrlParams.none(),
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<Void?> =
        getPresignedUrl(params.toBuilder().componentId(componentId).build(), requestOptions)

    /** @see getPresignedUrl */
    fun getPresignedUrl(
        componentId: String,
        params: ComponentGetPresignedUrlParams = ComponentGetPresignedUrlParams.none(),
    ): CompletableFuture<Void?> = getPresignedUrl(componentId, params, RequestOptions.none())

    /** @see getPresignedUrl */
    fun getPresignedUrl(
        params: ComponentGetPresignedUrlParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<Void?>

    /** @see getPresignedUrl */
    fun getPresignedUrl(params: ComponentGetPresignedUrlParams): CompletableFuture<Void?> =
        getPresignedUrl(params, RequestOptions.none())

    /** @see getPresignedUrl */
    fun getPresignedUrl(componentId: String, requestOptions: RequestOptions): CompletableFuture<Void?> =
        getPresignedUrl(componentId, ComponentGetPresignedUrlParams.none(), requestOptions)

    /** Uploads a file to the given component. */
    fun uploadFile(componentId: String): CompletableFuture<Void?> =
        uploadFile(componentId, ComponentUploadFileParams.none())

    /** @see uploadFile */
    fun uploadFile(
        componentId: String,
        params: ComponentUploadFileParams = ComponentUploadFileParams.none(),
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<Void?> =
        uploadFile(params.toBuilder().componentId(componentId).build(), requestOptions)

    /** @see uploadFile */
    fun uploadFile(
        componentId: String,
        params: ComponentUploadFileParams = ComponentUploadFileParams.none(),
    ): CompletableFuture<Void?> = uploadFile(componentId, params, RequestOptions.none())

    /** @see uploadFile */
    fun uploadFile(
        params: ComponentUploadFileParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<Void?>

    /** @see uploadFile */
    fun uploadFile(params: ComponentUploadFileParams): CompletableFuture<Void?> =
        uploadFile(params, RequestOptions.none())

    /** @see uploadFile */
    fun uploadFile(componentId: String, requestOptions: RequestOptions): CompletableFuture<Void?> =
        uploadFile(componentId, ComponentUploadFileParams.none(), requestOptions)

    /** Uploads the given component from a URL. */
    fun uploadUrl(componentId: String): CompletableFuture<Void?> =
        uploadUrl(componentId, ComponentUploadUrlParams.none())

    /** @see uploadUrl */
    fun uploadUrl(
        componentId: String,
        params: ComponentUploadUrlParams = ComponentUploadUrlParams.none(),
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<Void?> =
        uploadUrl(params.toBuilder().componentId(componentId).build(), requestOptions)

    /** @see uploadUrl */
    fun uploadUrl(
        componentId: String,
        params: ComponentUploadUrlParams = ComponentUploadUrlParams.none(),
    ): CompletableFuture<Void?> = uploadUrl(componentId, params, RequestOptions.none())

    /** @see uploadUrl */
    fun uploadUrl(
        params: ComponentUploadUrlParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<Void?>

    /** @see uploadUrl */
    fun uploadUrl(params: ComponentUploadUrlParams): CompletableFuture<Void?> =
        uploadUrl(params, RequestOptions.none())

    /** @see uploadUrl */
    fun uploadUrl(componentId: String, requestOptions: RequestOptions): CompletableFuture<Void?> =
        uploadUrl(componentId, ComponentUploadUrlParams.none(), requestOptions)

    /**
     * A view of [ComponentServiceAsync] that provides access to raw HTTP responses for each
     * method.
     */
    interface WithRawResponse {

        /**
         * Returns a view of this service with the given option modifications applied.
         */
        fun withOptions(modifier: Consumer<ClientOptions.Builder>): WithRawResponse

        /**
         * Returns a raw HTTP response, but is otherwise the same as
         * [ComponentServiceAsync.completeUpload].
         */
        fun completeUpload(componentId: String): CompletableFuture<HttpResponse> =
            completeUpload(componentId, ComponentCompleteUploadParams.none())

        /** @see completeUpload */
        fun completeUpload(
            componentId: String,
            params: ComponentCompleteUploadParams = ComponentCompleteUploadParams.none(),
            requestOptions: RequestOptions = RequestOptions.none(),
        ): CompletableFuture<HttpResponse> =
            completeUpload(params.toBuilder().componentId(componentId).build(), requestOptions)

        /** @see completeUpload */
        fun completeUpload(
            componentId: String,
            params: ComponentCompleteUploadParams = ComponentCompleteUploadParams.none(),
        ): CompletableFuture<HttpResponse> =
            completeUpload(componentId, params, RequestOptions.none())

        /** @see completeUpload */
        fun completeUpload(
            params: ComponentCompleteUploadParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): CompletableFuture<HttpResponse>

        /** @see completeUpload */
        fun completeUpload(params: ComponentCompleteUploadParams): CompletableFuture<HttpResponse> =
            completeUpload(params, RequestOptions.none())

        /** @see completeUpload */
        fun completeUpload(
            componentId: String,
            requestOptions: RequestOptions
        ): CompletableFuture<HttpResponse> =
            completeUpload(componentId, ComponentCompleteUploadParams.none(), requestOptions)

        /**
         * Returns a raw HTTP response, but is otherwise the same as
         * [ComponentServiceAsync.getPresignedUrl].
         */
        fun getPresignedUrl(componentId: String): CompletableFuture<HttpResponse> =
            getPresignedUrl(componentId, ComponentGetPresignedUrlParams.none())

        /** @see getPresignedUrl */
        fun getPresignedUrl(
            componentId: String,
            params: ComponentGetPresignedUrlParams = ComponentGetPresignedUrlParams.none(),
            requestOptions: RequestOptions = RequestOptions.none(),
        ): CompletableFuture<HttpResponse> =
            getPresignedUrl(
                params.toBuilder().componentId(componentId).build(),
                requestOptions
            )

        /** @see getPresignedUrl */
        fun getPresignedUrl(
            componentId: String,
            params: ComponentGetPresignedUrlParams = ComponentGetPresignedUrlParams.none(),
        ): CompletableFuture<HttpResponse> =
            getPresignedUrl(componentId, params, RequestOptions.none())

        /** @see getPresignedUrl */
        fun getPresignedUrl(
            params: ComponentGetPresignedUrlParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): CompletableFuture<HttpResponse>

        /** @see getPresignedUrl */
        fun getPresignedUrl(params: ComponentGetPresignedUrlParams): CompletableFuture<HttpResponse> =
            getPresignedUrl(params, RequestOptions.none())

        /** @see getPresignedUrl */
        fun getPresignedUrl(
            componentId: String,
            requestOptions: RequestOptions
        ): CompletableFuture<HttpResponse> =
            getPresignedUrl(componentId, ComponentGetPresignedUrlParams.none(), requestOptions)

        /**
         * Returns a raw HTTP response, but is otherwise the same as
         * [ComponentServiceAsync.uploadFile].
         */
        fun uploadFile(componentId: String): CompletableFuture<HttpResponse> =
            uploadFile(componentId, ComponentUploadFileParams.none())

        /** @see uploadFile */
        fun uploadFile(
            componentId: String,
            params: ComponentUploadFileParams = ComponentUploadFileParams.none(),
            requestOptions: RequestOptions = RequestOptions.none(),
        ): CompletableFuture<HttpResponse> =
            uploadFile(params.toBuilder().componentId(componentId).build(), requestOptions)

        /** @see uploadFile */
        fun uploadFile(
            componentId: String,
            params: ComponentUploadFileParams = ComponentUploadFileParams.none(),
        ): CompletableFuture<HttpResponse> =
            uploadFile(componentId, params, RequestOptions.none())

        /** @see uploadFile */
        fun uploadFile(
            params: ComponentUploadFileParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): CompletableFuture<HttpResponse>

        /** @see uploadFile */
        fun uploadFile(params: ComponentUploadFileParams): CompletableFuture<HttpResponse> =
            uploadFile(params, RequestOptions.none())

        /** @see uploadFile */
        fun uploadFile(
            componentId: String,
            requestOptions: RequestOptions
        ): CompletableFuture<HttpResponse> =
            uploadFile(componentId, ComponentUploadFileParams.none(), requestOptions)

        /**
         * Returns a raw HTTP response, but is otherwise the same as
         * [ComponentServiceAsync.uploadUrl].
         */
        fun uploadUrl(componentId: String): CompletableFuture<HttpResponse> =
            uploadUrl(componentId, ComponentUploadUrlParams.none())

        /** @see uploadUrl */
        fun uploadUrl(
            componentId: String,
            params: ComponentUploadUrlParams = ComponentUploadUrlParams.none(),
            requestOptions: RequestOptions = RequestOptions.none(),
        ): CompletableFuture<HttpResponse> =
            uploadUrl(params.toBuilder().componentId(componentId).build(), requestOptions)

        /** @see uploadUrl */
        fun uploadUrl(
            componentId: String,
            params: ComponentUploadUrlParams = ComponentUploadUrlParams.none(),
        ): CompletableFuture<HttpResponse> =
            uploadUrl(componentId, params, RequestOptions.none())

        /** @see uploadUrl */
        fun uploadUrl(
            params: ComponentUploadUrlParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): CompletableFuture<HttpResponse>

        /** @see uploadUrl */
        fun uploadUrl(params: ComponentUploadUrlParams): CompletableFuture<HttpResponse> =
            uploadUrl(params, RequestOptions.none())

        /** @see uploadUrl */
        fun uploadUrl(
            componentId: String,
            requestOptions: RequestOptions
        ): CompletableFuture<HttpResponse> =
            uploadUrl(componentId, ComponentUploadUrlParams.none(), requestOptions)
    }
}
