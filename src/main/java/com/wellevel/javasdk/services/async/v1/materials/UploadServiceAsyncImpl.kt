/*
 * Sends the material-upload calls: two return nothing to the caller, and two return a parsed
 * Material. The public methods go through a lazily built raw view. For completeUpload and
 * createPresignedUrl they just close the response, while uploadFile and uploadFromUrl call parse()
 * on it to obtain the Material. The raw view builds each POST from clientOptions. The two calls
 * without a result share the private execute helper, while the Material calls merge the options
 * themselves, so they can read the merged responseValidation flag and validate the parsed result.
 * withOptions always returns a new instance over a modified copy of the options.
 */
package com.wellevel.javasdk.services.async.v1.materials

import com.wellevel.javasdk.core.ClientOptions
import com.wellevel.javasdk.core.RequestOptions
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
import com.wellevel.javasdk.models.v1.materials.upload.UploadCompleteUploadParams
import com.wellevel.javasdk.models.v1.materials.upload.UploadCreatePresignedUrlParams
import com.wellevel.javasdk.models.v1.materials.upload.UploadUploadFileParams
import com.wellevel.javasdk.models.v1.materials.upload.UploadUploadFromUrlParams
import com.wellevel.javasdk.services.async.v1.MaterialJsonHandler
import java.util.concurrent.CompletableFuture
import java.util.function.Consumer

class UploadServiceAsyncImpl internal constructor(private val clientOptions: ClientOptions) :
    UploadServiceAsync {

    /**
     * Built on first access and reused, so every call on this service goes through the same raw
     * view.
     */
    private val withRawResponse: UploadServiceAsync.WithRawResponse by lazy {
        WithRawResponseImpl(clientOptions)
    }

    override fun withRawResponse(): UploadServiceAsync.WithRawResponse = withRawResponse

    override fun withOptions(modifier: Consumer<ClientOptions.Builder>): UploadServiceAsync =
        UploadServiceAsyncImpl(clientOptions.toBuilder().apply(modifier::accept).build())

    /**
     * Closes the raw response and completes with null; failures from the raw call reach this
     * future unchanged.
     */
    override fun completeUpload(
        params: UploadCompleteUploadParams,
        requestOptions: RequestOptions,
    ): CompletableFuture<Void?> =
        // post /api/v1/api/v1/materials/upload/complete
        withRawResponse().completeUpload(params, requestOptions).thenAccept { it.close() }

    /**
     * Same as completeUpload: the response is closed and no body reaches the caller.
     */
    override fun createPresignedUrl(
        params: UploadCreatePresignedUrlParams,
        requestOptions: RequestOptions,
    ): CompletableFuture<Void?> =
        // post /api/v1/api/v1/materials/upload/presigned-url
        withRawResponse().createPresignedUrl(params, requestOptions).thenAccept { it.close() }

    /**
     * thenApply calls parse() on the raw result, and that runs the block given to parseable;
     * parsing or validation errors then fail the returned future.
     */
    override fun uploadFile(
        params: UploadUploadFileParams,
        requestOptions: RequestOptions,
    ): CompletableFuture<Material> =
        // post /api/v1/api/v1/materials/upload
        withRawResponse().uploadFile(params, requestOptions).thenApply { it.parse() }

    /**
     * Same as uploadFile: the Material comes from parse() on the raw result.
     */
    override fun uploadFromUrl(
        params: UploadUploadFromUrlParams,
        requestOptions: RequestOptions,
    ): CompletableFuture<Material> =
        // post /api/v1/api/v1/materials/upload/url
        withRawResponse().uploadFromUrl(params, requestOptions).thenApply { it.parse() }

    /**
     * Holds the handlers for all four calls; the two no-result calls go through execute, and the
     * two Material calls inline the same steps.
     */
    class WithRawResponseImpl internal constructor(private val clientOptions: ClientOptions) :
        UploadServiceAsync.WithRawResponse {

        /**
         * Created once from this view's jsonMapper and shared by all four calls.
         */
        private val errorHandler: Handler<HttpResponse> =
            errorHandler(errorBodyHandler(clientOptions.jsonMapper))

        /**
         * Builds a new raw view over modified options, which rebuilds every handler, including
         * both Material handlers.
         */
        override fun withOptions(
            modifier: Consumer<ClientOptions.Builder>
        ): UploadServiceAsync.WithRawResponse =
            WithRawResponseImpl(clientOptions.toBuilder().apply(modifier::accept).build())

        /**
         * Empty handler shared by every completeUpload call.
         */
        private val completeUploadHandler: Handler<Void?> = emptyHandler()

        override fun completeUpload(
            params: UploadCompleteUploadParams,
            requestOptions: RequestOptions,
        ): CompletableFuture<HttpResponse> {
            // No path parameter, so no required-field check; the JSON body is added only when
            // _body() is present.
            val request =
                HttpRequest.builder()
                    .method(HttpMethod.POST)
                    .baseUrl(clientOptions.baseUrl())
                    .addPathSegments("api", "v1", "materials", "upload", "complete")
                    .apply { params._body().ifPresent { body(json(clientOptions.jsonMapper, it)) } }
                    .build()
                    .prepare(clientOptions, params)
            // Options are passed unmerged; execute merges them with client defaults, runs the
            // request and closes the response.
            return execute(request, requestOptions, completeUploadHandler)
        }

        /**
         * Reused by every createPresignedUrl call on this view.
         */
        private val createPresignedUrlHandler: Handler<Void?> = emptyHandler()

        override fun createPresignedUrl(
            params: UploadCreatePresignedUrlParams,
            requestOptions: RequestOptions,
        ): CompletableFuture<HttpResponse> {
            // Like completeUpload, the POST carries a body only if the params hold one.
            val request =
                HttpRequest.builder()
                    .method(HttpMethod.POST)
                    .baseUrl(clientOptions.baseUrl())
                    .addPathSegments("api", "v1", "materials", "upload", "presigned-url")
                    .apply { params._body().ifPresent { body(json(clientOptions.jsonMapper, it)) } }
                    .build()
                    .prepare(clientOptions, params)
            // Goes through the same helper as completeUpload, so both get the same error check and
            // closing.
            return execute(request, requestOptions, createPresignedUrlHandler)
        }

        /**
         * A Handler<Material> built from this view's jsonMapper, created once and reused by every
         * uploadFile call.
         */
        private val uploadFileHandler: Handler<Material> =
            MaterialJsonHandler(clientOptions.jsonMapper)

        override fun uploadFile(
            params: UploadUploadFileParams,
            requestOptions: RequestOptions,
        ): CompletableFuture<HttpResponseFor<Material>> {
            // This call always attaches a JSON body serialized from _body(); it is not conditional
            // like the two calls above.
            val request =
                HttpRequest.builder()
                    .method(HttpMethod.POST)
                    .baseUrl(clientOptions.baseUrl())
                    .addPathSegments("api", "v1", "materials", "upload")
                    .body(json(clientOptions.jsonMapper, params._body()))
                    .build()
                    .prepare(clientOptions, params)
            // The merged value has to shadow the argument because the validation flag read below
            // must include the client default when the call sets none.
            val requestOptions = requestOptions.applyDefaults(RequestOptions.from(clientOptions))
            return clientOptions.httpClient
                .executeAsync(request, requestOptions)
                .thenApply { response ->
                    errorHandler.handle(response).parseable {
                        // use closes the response once the Material is produced; validate() runs
                        // after that only when the merged responseValidation is true, and the !!
                        // requires that merged value to be non-null.
                        response
                            .use { uploadFileHandler.handle(it) }
                            .also { if (requestOptions.responseValidation!!) it.validate() }
                    }
                }
        }

        /**
         * A separate handler instance from uploadFileHandler, built the same way from this view's
         * jsonMapper.
         */
        private val uploadFromUrlHandler: Handler<Material> =
            MaterialJsonHandler(clientOptions.jsonMapper)

        override fun uploadFromUrl(
            params: UploadUploadFromUrlParams,
            requestOptions: RequestOptions,
        ): CompletableFuture<HttpResponseFor<Material>> {
            // Like uploadFile, the body is always set from _body(); only the last segment, url,
            // differs.
            val request =
                HttpRequest.builder()
                    .method(HttpMethod.POST)
                    .baseUrl(clientOptions.baseUrl())
                    .addPathSegments("api", "v1", "materials", "upload", "url")
                    .body(json(clientOptions.jsonMapper, params._body()))
                    .build()
                    .prepare(clientOptions, params)
            // Merged options are kept in scope so that responseValidation below reflects client
            // defaults.
            val requestOptions = requestOptions.applyDefaults(RequestOptions.from(clientOptions))
            return clientOptions.httpClient
                .executeAsync(request, requestOptions)
                .thenApply { response ->
                    errorHandler.handle(response).parseable {
                        // The Material is built inside use, so the response is closed before the
                        // optional validate() runs.
                        response
                            .use { uploadFromUrlHandler.handle(it) }
                            .also { if (requestOptions.responseValidation!!) it.validate() }
                    }
                }
        }

        /** Sends a call whose body is never mapped: merge options, execute, check the status. */
        private fun execute(
            request: HttpRequest,
            requestOptions: RequestOptions,
            handler: Handler<Void?>,
        ): CompletableFuture<HttpResponse> =
            clientOptions.httpClient
                .executeAsync(
                    request,
                    requestOptions.applyDefaults(RequestOptions.from(clientOptions)),
                )
                .thenApply { response ->
                    errorHandler.handle(response).parseable { response.use { handler.handle(it) } }
                }
    }
}
