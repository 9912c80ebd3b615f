package com.wellevel.javasdk.services.async.v1.chat

import com.wellevel.javasdk.core.ClientOptions
import com.wellevel.javasdk.core.RequestOptions
import com.wellevel.javasdk.core.http.HttpResponse
import com.wellevel.javasdk.models.v1.chat.test.TestCiteImageParams
import com.wellevel.javasdk.models.v1.chat.test.TestUploadImageParams
import java.util.concurrent.CompletableFuture
import java.util.function.Consumer

/** @suppress */
interface TestServiceAsync {

  /**
   * Returns a view of this service that provides access to raw HTTP responses for each method.
   */
  fun withRawResponse(): WithRawResponse

  /**
   * Returns a view of this service with the given option modifications applied.
   *
   * The original service is not modified.
   */
  fun withOptions(modifier: Consumer<ClientOptions.Builder>): TestServiceAsync

  fun citeImage(): CompletableFuture<Void?> = citeImage(TestCiteImageParams.none())

  /**
   * Only this overload is abstract; every other citeImage form delegates here with none() filling
   * in what is missing. The future's value is always null, so completion only signals that the
   * call finished.
   */
  fun citeImage(
    params: TestCiteImageParams = TestCiteImageParams.none(),
    requestOptions: RequestOptions = RequestOptions.none(),
  ): CompletableFuture<Void?>

  /** @see citeImage */
  fun citeImage(
    params: TestCiteImageParams = TestCiteImageParams.none()
  ): CompletableFuture<Void?> = citeImage(params, RequestOptions.none())

  /** @see citeImage */
  fun citeImage(requestOptions: RequestOptions): CompletableFuture<Void?> =
    citeImage(TestCiteImageParams.none(), requestOptions)

  /**
   * Same overload pattern as citeImage: it lets Java callers skip the parameters, which they
   * cannot leave out through Kotlin defaults.
   */
  fun uploadImage(): CompletableFuture<Void?> = uploadImage(TestUploadImageParams.none())

  /**
   * Implementations only supply this form. The other uploadImage overloads pass
   * TestUploadImageParams.none() or RequestOptions.none() in place of an omitted argument.
   */
  fun uploadImage(
    params: TestUploadImageParams = TestUploadImageParams.none(),
    requestOptions: RequestOptions = RequestOptions.none(),
  ): CompletableFuture<Void?>

  /** @see uploadImage */
  fun uploadImage(
    params: TestUploadImageParams = TestUploadImageParams.none()
  ): CompletableFuture<Void?> = uploadImage(params, RequestOptions.none())

  /** @see uploadImage */
  fun uploadImage(requestOptions: RequestOptions): CompletableFuture<Void?> =
    uploadImage(TestUploadImageParams.none(), requestOptions)

  /**
   * A view of [TestServiceAsync] that provides access to raw HTTP responses for each method.
   */
  interface WithRawResponse {

    /**
     * Returns a view of this service with the given option modifications applied.
     *
     * The original service is not modified.
     */
    fun withOptions(modifier: Consumer<ClientOptions.Builder>): WithRawResponse

    /**
     * Returns a raw HTTP response, but is otherwise the same as [TestServiceAsync.citeImage].
     */
    fun citeImage(): CompletableFuture<HttpResponse> = citeImage(TestCiteImageParams.none())

    /** @see citeImage */
    fun citeImage(
      params: TestCiteImageParams = TestCiteImageParams.none(),
      requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<HttpResponse>

    /** @see citeImage */
    fun citeImage(
      params: TestCiteImageParams = TestCiteImageParams.none()
    ): CompletableFuture<HttpResponse> = citeImage(params, RequestOptions.none())

    /** @see citeImage */
    fun citeImage(requestOptions: RequestOptions): CompletableFuture<HttpResponse> =
      citeImage(TestCiteImageParams.none(), requestOptions)

    /**
     * Returns a raw HTTP response, but is otherwise the same as [TestServiceAsync.uploadImage].
     */
    fun uploadImage(): CompletableFuture<HttpResponse> = uploadImage(TestUploadImageParams.none())

    /** @see uploadImage */
    fun uploadImage(
      params: TestUploadImageParams = TestUploadImageParams.none(),
      requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<HttpResponse>

    /** @see uploadImage */
    fun uploadImage(
      params: TestUploadImageParams = TestUploadImageParams.none()
    ): CompletableFuture<HttpResponse> = uploadImage(params, RequestOptions.none())

    /** @see uploadImage */
    fun uploadImage(requestOptions: RequestOptions): CompletableFuture<HttpResponse> =
      uploadImage(TestUploadImageParams.none(), requestOptions)
  }
}
