/*
 * Drives component uploads asynchronously through four POST endpoints under
 * api/v1/upload/component/{componentId}: complete, presigned-url, file and url. Each public method
 * forwards to a lazily built raw view and closes the response when it arrives, leaving a future
 * that only reports completion or failure. The raw-view methods share one shape. They check the
 * component id, build the path with the id at index 0 and a final action segment, and attach a
 * JSON body only when one is present. They then merge per-call options over client defaults and
 * run the error handler before an empty handler inside use. The shown code imposes no order among
 * the four calls.
 */
package com.wellevel.javasdk.services.async.v1.upload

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
import com.wellevel.javasdk.models.v1.upload.component.ComponentCompleteUploadParams
import com.wellevel.javasdk.models.v1.upload.component.ComponentGetPresignedUrlParams
import com.wellevel.javasdk.models.v1.upload.component.ComponentUploadFileParams
import com.wellevel.javasdk.models.v1.upload.component.ComponentUploadUrlParams
import java.util.concurrent.CompletableFuture
import java.util.function.Consumer
import kotlin.jvm.optionals.getOrNull

class ComponentServiceAsyncImpl internal constructor(private val clientOptions: ClientOptions) :
    ComponentServiceAsync {

    /**
     * Created on the first withRawResponse() call and reused by all four endpoint methods of this
     * instance.
     */
    private val withRawResponse: ComponentServiceAsync.WithRawResponse by lazy {
        WithRawResponseImpl(clientOptions)
    }

    override fun withRawResponse(): ComponentServiceAsync.WithRawResponse = withRawResponse

    /**
     * Returns a new service over rebuilt options, which lazily creates its own raw view. This
     * instance keeps its original options.
     */
    override fun withOptions(modifier: Consumer<ClientOptions.Builder>): ComponentServiceAsync =
        ComponentServiceAsyncImpl(clientOptions.toBuilder().apply(modifier::accept).build())

    override fun completeUpload(
        params: ComponentCompleteUploadParams,
        requestOptions: RequestOptions,
    ): CompletableFuture<Void?> =
        // post /api/v1/upload/component/{componentId}/complete
        withRawResponse().completeUpload(params, requestOptions).thenAccept { it.close() }

    override fun getPresignedUrl(
        params: ComponentGetPresignedUrlParams,
        requestOptions: RequestOptions,
    ): CompletableFuture<Void?> =
        // post /api/v1/upload/component/{componentId}/presigned-url
        withRawResponse().getPresignedUrl(params, requestOptions).thenAccept { it.close() }

    override fun uploadFile(
        params: ComponentUploadFileParams,
        requestOptions: RequestOptions,
    ): CompletableFuture<Void?> =
        // post /api/v1/upload/component/{componentId}/file
        withRawResponse().uploadFile(params, requestOptions).thenAccept { it.close() }

    override fun uploadUrl(
        params: ComponentUploadUrlParams,
        requestOptions: RequestOptions,
    ): CompletableFuture<Void?> =
        // post /api/v1/upload/component/{componentId}/url
        withRawResponse().uploadUrl(params, requestOptions).thenAccept { it.close() }

    class WithRawResponseImpl internal constructor(private val clientOptions: ClientOptions) :
        ComponentServiceAsync.WithRawResponse {

        /**
         * Built once per raw view from that view's mapper. Every endpoint below applies it before
         * its own empty handler.
         */
        private val errorHandler: Handler<HttpResponse> =
            errorHandler(errorBodyHandler(clientOptions.jsonMapper))

        /**
         * Returns a new raw view over options rebuilt with the modifier. The qualified name refers
         * to this same nested class.
         */
        override fun withOptions(
            modifier: Consumer<ClientOptions.Builder>
        ): ComponentServiceAsync.WithRawResponse =
            ComponentServiceAsyncImpl.WithRawResponseImpl(
                clientOptions.toBuilder().apply(modifier::accept).build()
            )

        /**
         * Each endpoint's empty handler is a field, so it is created once per raw view and reused
         * across calls.
         */
        private val completeUploadHandler: Handler<Void?> = emptyHandler()

        override fun completeUpload(
            params: ComponentCompleteUploadParams,
            requestOptions: RequestOptions,
        ): CompletableFuture<HttpResponse> {
            // Runs before any request or future is created, so whatever checkRequired throws for a
            // missing id reaches the caller synchronously.
            checkRequired("componentId", params.componentId().getOrNull())
            // For componentId "c1" at path index 0, this produces
            // api/v1/upload/component/c1/complete. Only the final segment differs among the four
            // methods.
            val request =
                HttpRequest.builder()
                    .method(HttpMethod.POST)
                    .baseUrl(clientOptions.baseUrl())
                    .addPathSegments(
                        "api",
                        "v1",
                        "upload",
                        "component",
                        params._pathParam(0),
                        "complete",
                    )
                    .apply { params._body().ifPresent { body(json(clientOptions.jsonMapper, it)) } }
                    .build()
                    .prepare(clientOptions, params)
            // Shadows the parameter, so executeAsync gets per-call options layered over client
            // defaults.
            val requestOptions = requestOptions.applyDefaults(RequestOptions.from(clientOptions))
            return clientOptions.httpClient
                .executeAsync(request, requestOptions)
                .thenApply { response ->
                    errorHandler.handle(response).parseable {
                        // use closes the response after the empty handler, including when the
                        // handler throws.
                        response.use { completeUploadHandler.handle(it) }
                    }
                }
        }

        private val getPresignedUrlHandler: Handler<Void?> = emptyHandler()

        override fun getPresignedUrl(
            params: ComponentGetPresignedUrlParams,
            requestOptions: RequestOptions,
        ): CompletableFuture<HttpResponse> {
            checkRequired("componentId", params.componentId().getOrNull())
            // With "c1" at index 0, the path ends in /c1/presigned-url. A body is sent only when
            // params._body() is present, otherwise the POST has none.
            val request =
                HttpRequest.builder()
                    .method(HttpMethod.POST)
                    .baseUrl(clientOptions.baseUrl())
                    .addPathSegments(
                        "api",
                        "v1",
                        "upload",
                        "component",
                        params._pathParam(0),
                        "presigned-url",
                    )
                    .apply { params._body().ifPresent { body(json(clientOptions.jsonMapper, it)) } }
                    .build()
                    .prepare(clientOptions, params)
            // Same merge as completeUpload: per-call values first, client options as fallback.
            val requestOptions = requestOptions.applyDefaults(RequestOptions.from(clientOptions))
            return clientOptions.httpClient
                .executeAsync(request, requestOptions)
                .thenApply { response ->
                    errorHandler.handle(response).parseable {
                        // The response is closed by use once the empty handler finishes.
                        response.use { getPresignedUrlHandler.handle(it) }
                    }
                }
        }

        private val uploadFileHandler: Handler<Void?> = emptyHandler()

        override fun uploadFile(
            params: ComponentUploadFileParams,
            requestOptions: RequestOptions,
        ): CompletableFuture<HttpResponse> {
            checkRequired("componentId", params.componentId().getOrNull())
            // Despite the endpoint name, this method sends JSON from params._body(), and nothing
            // when that Optional is empty; it builds no multipart encoding. For "c1" the path ends
            // in /c1/file.
            val request =
                HttpRequest.builder()
                    .method(HttpMethod.POST)
                    .baseUrl(clientOptions.baseUrl())
                    .addPathSegments(
                        "api",
                        "v1",
                        "upload",
                        "component",
                        params._pathParam(0),
                        "file",
                    )
                    .apply { params._body().ifPresent { body(json(clientOptions.jsonMapper, it)) } }
                    .build()
                    .prepare(clientOptions, params)
            val requestOptions = requestOptions.applyDefaults(RequestOptions.from(clientOptions))
            return clientOptions.httpClient
                .executeAsync(request, requestOptions)
                .thenApply { response ->
                    errorHandler.handle(response).parseable {
                        // use releases the response after handling.
                        response.use { uploadFileHandler.handle(it) }
                    }
                }
        }

        private val uploadUrlHandler: Handler<Void?> = emptyHandler()

        override fun uploadUrl(
            params: ComponentUploadUrlParams,
            requestOptions: RequestOptions,
        ): CompletableFuture<HttpResponse> {
            checkRequired("componentId", params.componentId().getOrNull())
            // For "c1" at index 0, the path ends in /c1/url. As in the other three methods, the
            // JSON body is attached only if present.
            val request =
                HttpRequest.builder()
                    .method(HttpMethod.POST)
                    .baseUrl(clientOptions.baseUrl())
                    .addPathSegments(
                        "api",
                        "v1",
                        "upload",
                        "component",
                        params._pathParam(0),
                        "url",
                    )
                    .apply { params._body().ifPresent { body(json(clientOptions.jsonMapper, it)) } }
                    .build()
                    .prepare(clientOptions, params)
            val requestOptions = requestOptions.applyDefaults(RequestOptions.from(clientOptions))
            return clientOptions.httpClient
                .executeAsync(request, requestOptions)
                .thenApply { response ->
                    errorHandler.handle(response).parseable {
                        // Closed by use after the empty handler runs or throws.
                        response.use { uploadUrlHandler.handle(it) }
                    }
                }
        }
    }
}
