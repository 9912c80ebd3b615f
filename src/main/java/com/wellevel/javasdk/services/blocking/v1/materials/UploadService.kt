package com.wellevel.javasdk.services.blocking.v1.materials

import com.google.errorprone.annotations.MustBeClosed
import com.wellevel.javasdk.core.ClientOptions
import com.wellevel.javasdk.core.RequestOptions
import com.wellevel.javasdk.core.http.HttpResponse
import com.wellevel.javasdk.core.http.HttpResponseFor
import com.wellevel.javasdk.models.v1.materials.Material
import com.wellevel.javasdk.models.v1.materials.upload.UploadCompleteUploadParams
import com.wellevel.javasdk.models.v1.materials.upload.UploadCreatePresignedUrlParams
import com.wellevel.javasdk.models.v1.materials.upload.UploadUploadFileParams
import com.wellevel.javasdk.models.v1.materials.upload.UploadUploadFromUrlParams
import java.util.function.Consumer

/**
 * Handles file uploads for new materials.
 */
interface UploadService {

  /**
   * Returns a view of this service that provides access to raw HTTP responses for each method.
   */
  fun withRawResponse(): WithRawResponse

  /**
   * Returns a view of this service with the provided options applied.
   *
   * The original service is not modified.
   */
  fun withOptions(modifier: Consumer<ClientOptions.Builder>): UploadService

  /** Completes an upload. */
  fun completeUpload() = completeUpload(UploadCompleteUploadParams.none())

  /** @see completeUpload */
  fun completeUpload(
    params: UploadCompleteUploadParams = UploadCompleteUploadParams.none(),
    requestOptions: RequestOptions = RequestOptions.none(),
  )

  /** @see completeUpload */
  fun completeUpload(
    params: UploadCompleteUploadParams = UploadCompleteUploadParams.none()
  ) = completeUpload(params, RequestOptions.none())

  /** @see completeUpload */
  fun completeUpload(requestOptions: RequestOptions) =
    completeUpload(UploadCompleteUploadParams.none(), requestOptions)

  /** Creates a presigned URL for uploading a file. */
  fun createPresignedUrl() = createPresignedUrl(UploadCreatePresignedUrlParams.none())

  /** @see createPresignedUrl */
  fun createPresignedUrl(
    params: UploadCreatePresignedUrlParams = UploadCreatePresignedUrlParams.none(),
    requestOptions: RequestOptions = RequestOptions.none(),
  )

  /** @see createPresignedUrl */
  fun createPresignedUrl(
    params: UploadCreatePresignedUrlParams = UploadCreatePresignedUrlParams.none()
  ) = createPresignedUrl(params, RequestOptions.none())

  /** @see createPresignedUrl */
  fun createPresignedUrl(requestOptions: RequestOptions) =
    createPresignedUrl(UploadCreatePresignedUrlParams.none(), requestOptions)

  /** Creates a material from an uploaded file. */
  fun uploadFile(params: UploadUploadFileParams): Material =
    uploadFile(params, RequestOptions.none())

  /** @see uploadFile */
  fun uploadFile(
    params: UploadUploadFileParams,
    requestOptions: RequestOptions = RequestOptions.none(),
  ): Material

  /** Creates a material from a URL. */
  fun uploadFromUrl(params: UploadUploadFromUrlParams): Material =
    uploadFromUrl(params, RequestOptions.none())

  /** @see uploadFromUrl */
  fun uploadFromUrl(
    params: UploadUploadFromUrlParams,
    requestOptions: RequestOptions = RequestOptions.none(),
  ): Material

  /**
   * A view of [UploadService] that provides access to raw HTTP responses for each method.
   */
  interface WithRawResponse {

    /**
     * Returns a view of this service with the provided options applied.
     *
     * The original service is not modified.
     */
    fun withOptions(modifier: Consumer<ClientOptions.Builder>): WithRawResponse

    /**
     * Returns a raw HTTP response, but is otherwise the same as [UploadService.completeUpload].
     */
    @MustBeClosed
    fun completeUpload(): HttpResponse = completeUpload(UploadCompleteUploadParams.none())

    /** @see completeUpload */
    @MustBeClosed
    fun completeUpload(
      params: UploadCompleteUploadParams = UploadCompleteUploadParams.none(),
      requestOptions: RequestOptions = RequestOptions.none(),
    ): HttpResponse

    /** @see completeUpload */
    @MustBeClosed
    fun completeUpload(
      params: UploadCompleteUploadParams = UploadCompleteUploadParams.none()
    ): HttpResponse = completeUpload(params, RequestOptions.none())

    /** @see completeUpload */
    @MustBeClosed
    fun completeUpload(requestOptions: RequestOptions): HttpResponse =
      completeUpload(UploadCompleteUploadParams.none(), requestOptions)

    /**
     * Returns a raw HTTP response, but is otherwise the same as
     * [UploadService.createPresignedUrl].
     */
    @MustBeClosed
    fun createPresignedUrl(): HttpResponse =
      createPresignedUrl(UploadCreatePresignedUrlParams.none())

    /** @see createPresignedUrl */
    @MustBeClosed
    fun createPresignedUrl(
      params: UploadCreatePresignedUrlParams = UploadCreatePresignedUrlParams.none(),
      requestOptions: RequestOptions = RequestOptions.none(),
    ): HttpResponse

    /** @see createPresignedUrl */
    @MustBeClosed
    fun createPresignedUrl(
      params: UploadCreatePresignedUrlParams = UploadCreatePresignedUrlParams.none()
    ): HttpResponse = createPresignedUrl(params, RequestOptions.none())

    /** @see createPresignedUrl */
    @MustBeClosed
    fun createPresignedUrl(requestOptions: RequestOptions): HttpResponse =
      createPresignedUrl(UploadCreatePresignedUrlParams.none(), requestOptions)

    /**
     * Returns a raw HTTP response, but is otherwise the same as [UploadService.uploadFile].
     */
    @MustBeClosed
    fun uploadFile(params: UploadUploadFileParams): HttpResponseFor<Material> =
      uploadFile(params, RequestOptions.none())

    /** @see uploadFile */
    @MustBeClosed
    fun uploadFile(
      params: UploadUploadFileParams,
      requestOptions: RequestOptions = RequestOptions.none(),
    ): HttpResponseFor<Material>

    /**
     * Returns a raw HTTP response, but is otherwise the same as [UploadService.uploadFromUrl].
     */
    @MustBeClosed
    fun uploadFromUrl(params: UploadUploadFromUrlParams): HttpResponseFor<Material> =
      uploadFromUrl(params, RequestOptions.none())

    /** @see uploadFromUrl */
    @MustBeClosed
    fun uploadFromUrl(
      params: UploadUploadFromUrlParams,
      requestOptions: RequestOptions = RequestOptions.none(),
    ): HttpResponseFor<Material>
  }
}
