package com.wellevel.javasdk.services.async.v1.materials

import com.wellevel.javasdk.core.ClientOptions
import com.wellevel.javasdk.core.RequestOptions
import com.wellevel.javasdk.core.http.HttpResponse
import com.wellevel.javasdk.core.http.HttpResponseFor
import com.wellevel.javasdk.models.v1.materials.Material
import com.wellevel.javasdk.models.v1.materials.upload.UploadCompleteUploadParams
import com.wellevel.javasdk.models.v1.materials.upload.UploadCreatePresignedUrlParams
import com.wellevel.javasdk.models.v1.materials.upload.UploadUploadFileParams
import com.wellevel.javasdk.models.v1.materials.upload.UploadUploadFromUrlParams
import java.util.concurrent.CompletableFuture
import java.util.function.Consumer

/**
 * Asynchronous upload calls, each returning a CompletableFuture. Implementations only need to
 * supply withRawResponse, withOptions and the abstract overload of each call. The shorter
 * overloads are default methods that forward to those. withOptions returns a new view, so the
 * options of the receiver stay unchanged.
 */
interface UploadServiceAsync {

    /**
     * Returns a view of this service that provides access to raw HTTP responses for each method.
     */
    fun withRawResponse(): WithRawResponse

    /**
     * Returns a view of this service with the given option modifications applied.
     *
     * The original service is not modified.
     */
    fun withOptions(modifier: Consumer<ClientOptions.Builder>): UploadServiceAsync

    /**
     * Completes with null on success, since this call yields no parsed body. Every overload here
     * ends in the two-argument abstract one, with none() for any value left out. The no-argument
     * form exists because Java callers cannot use Kotlin default arguments. Its raw view therefore
     * returns a plain HttpResponse rather than an HttpResponseFor.
     */
    fun completeUpload(): CompletableFuture<Void?> =
        completeUpload(UploadCompleteUploadParams.none())

    /** @see completeUpload */
    fun completeUpload(
        params: UploadCompleteUploadParams = UploadCompleteUploadParams.none(),
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<Void?>

    /** @see completeUpload */
    fun completeUpload(
        params: UploadCompleteUploadParams = UploadCompleteUploadParams.none()
    ): CompletableFuture<Void?> = completeUpload(params, RequestOptions.none())

    /** @see completeUpload */
    fun completeUpload(requestOptions: RequestOptions): CompletableFuture<Void?> =
        completeUpload(UploadCompleteUploadParams.none(), requestOptions)

    /**
     * Same shape as completeUpload: the future holds null on success, and a missing params or
     * requestOptions becomes none(). Despite the name, no URL is returned through this view. Any
     * response content is only reachable through the raw view's HttpResponse.
     */
    fun createPresignedUrl(): CompletableFuture<Void?> =
        createPresignedUrl(UploadCreatePresignedUrlParams.none())

    /** @see createPresignedUrl */
    fun createPresignedUrl(
        params: UploadCreatePresignedUrlParams = UploadCreatePresignedUrlParams.none(),
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<Void?>

    /** @see createPresignedUrl */
    fun createPresignedUrl(
        params: UploadCreatePresignedUrlParams = UploadCreatePresignedUrlParams.none()
    ): CompletableFuture<Void?> = createPresignedUrl(params, RequestOptions.none())

    /** @see createPresignedUrl */
    fun createPresignedUrl(requestOptions: RequestOptions): CompletableFuture<Void?> =
        createPresignedUrl(UploadCreatePresignedUrlParams.none(), requestOptions)

    /**
     * There is no overload without params, because UploadUploadFileParams has no none() default
     * here and must always be supplied. The future yields the parsed Material. The raw view
     * returns HttpResponseFor<Material> so the status and headers can be read alongside it.
     */
    fun uploadFile(
        params: UploadUploadFileParams
    ): CompletableFuture<Material> = uploadFile(params, RequestOptions.none())

    /** @see uploadFile */
    fun uploadFile(
        params: UploadUploadFileParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<Material>

    /**
     * Mirrors uploadFile: params are required, only requestOptions may be omitted, and the result
     * is the parsed Material.
     */
    fun uploadFromUrl(
        params: UploadUploadFromUrlParams
    ): CompletableFuture<Material> = uploadFromUrl(params, RequestOptions.none())

    /** @see uploadFromUrl */
    fun uploadFromUrl(
        params: UploadUploadFromUrlParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<Material>

    /**
     * A view of [UploadServiceAsync] that provides access to raw HTTP responses for each method.
     */
    interface WithRawResponse {

        /**
         * Returns a view of this service with the given option modifications applied.
         *
         * The original service is not modified.
         */
        fun withOptions(modifier: Consumer<ClientOptions.Builder>): WithRawResponse

        /**
         * Returns a raw HTTP response, but is otherwise the same as
         * [UploadServiceAsync.completeUpload].
         */
        fun completeUpload(): CompletableFuture<HttpResponse> =
            completeUpload(UploadCompleteUploadParams.none())

        /** @see completeUpload */
        fun completeUpload(
            params: UploadCompleteUploadParams = UploadCompleteUploadParams.none(),
            requestOptions: RequestOptions = RequestOptions.none(),
        ): CompletableFuture<HttpResponse>

        /** @see completeUpload */
        fun completeUpload(
            params: UploadCompleteUploadParams = UploadCompleteUploadParams.none()
        ): CompletableFuture<HttpResponse> = completeUpload(params, RequestOptions.none())

        /** @see completeUpload */
        fun completeUpload(requestOptions: RequestOptions): CompletableFuture<HttpResponse> =
            completeUpload(UploadCompleteUploadParams.none(), requestOptions)

        /**
         * Returns a raw HTTP response, but is otherwise the same as
         * [UploadServiceAsync.createPresignedUrl].
         */
        fun createPresignedUrl(): CompletableFuture<HttpResponse> =
            createPresignedUrl(UploadCreatePresignedUrlParams.none())

        /** @see createPresignedUrl */
        fun createPresignedUrl(
            params: UploadCreatePresignedUrlParams = UploadCreatePresignedUrlParams.none(),
            requestOptions: RequestOptions = RequestOptions.none(),
        ): CompletableFuture<HttpResponse>

        /** @see createPresignedUrl */
        fun createPresignedUrl(
            params: UploadCreatePresignedUrlParams = UploadCreatePresignedUrlParams.none()
        ): CompletableFuture<HttpResponse> = createPresignedUrl(params, RequestOptions.none())

        /** @see createPresignedUrl */
        fun createPresignedUrl(requestOptions: RequestOptions): CompletableFuture<HttpResponse> =
            createPresignedUrl(UploadCreatePresignedUrlParams.none(), requestOptions)

        /**
         * Returns a raw HTTP response, but is otherwise the same as
         * [UploadServiceAsync.uploadFile].
         */
        fun uploadFile(
            params: UploadUploadFileParams
        ): CompletableFuture<HttpResponseFor<Material>> =
            uploadFile(params, RequestOptions.none())

        /** @see uploadFile */
        fun uploadFile(
            params: UploadUploadFileParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): CompletableFuture<HttpResponseFor<Material>>

        /**
         * Returns a raw HTTP response, but is otherwise the same as
         * [UploadServiceAsync.uploadFromUrl].
         */
        fun uploadFromUrl(
            params: UploadUploadFromUrlParams
        ): CompletableFuture<HttpResponseFor<Material>> =
            uploadFromUrl(params, RequestOptions.none())

        /** @see uploadFromUrl */
        fun uploadFromUrl(
            params: UploadUploadFromUrlParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): CompletableFuture<HttpResponseFor<Material>>
    }
}
