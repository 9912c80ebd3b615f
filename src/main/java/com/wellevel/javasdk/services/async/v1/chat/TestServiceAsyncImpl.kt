/*
 * Sends two POST calls under api/v1/chat/test, one to cite an image and one to upload an image,
 * and neither returns a body to the caller. Each public method forwards to a lazily built raw view
 * and only closes the response that view yields. The raw view builds the request from
 * clientOptions and adds a JSON body only when the params carry one. It merges the call's options
 * with client defaults, executes asynchronously, and passes the response through the error handler
 * before an empty body handler running inside use. withOptions always builds a new instance from a
 * modified copy of the options.
 */
package com.wellevel.javasdk.services.async.v1.chat

import com.wellevel.javasdk.core.ClientOptions
import com.wellevel.javasdk.core.RequestOptions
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
import com.wellevel.javasdk.models.v1.chat.test.TestCiteImageParams
import com.wellevel.javasdk.models.v1.chat.test.TestUploadImageParams
import java.util.concurrent.CompletableFuture
import java.util.function.Consumer

class TestServiceAsyncImpl internal constructor(private val clientOptions: ClientOptions) : TestServiceAsync {

    /**
     * Lazily created once per service, so repeated calls share one raw view and one set of
     * handlers.
     */
    private val withRawResponse: TestServiceAsync.WithRawResponse by lazy {
        WithRawResponseImpl(clientOptions)
    }

    override fun withRawResponse(): TestServiceAsync.WithRawResponse = withRawResponse

    override fun withOptions(modifier: Consumer<ClientOptions.Builder>): TestServiceAsync =
        TestServiceAsyncImpl(clientOptions.toBuilder().apply(modifier::accept).build())

    /**
     * Closes the raw response once it arrives and completes with null; failures from the raw call
     * carry through to this future.
     */
    override fun citeImage(params: TestCiteImageParams, requestOptions: RequestOptions): CompletableFuture<Void?> =
        // post /api/v1/chat/test/cite-image
        withRawResponse().citeImage(params, requestOptions).thenAccept { it.close() }

    override fun uploadImage(params: TestUploadImageParams, requestOptions: RequestOptions): CompletableFuture<Void?> =
        // post /api/v1/chat/test/upload-image
        withRawResponse().uploadImage(params, requestOptions).thenAccept { it.close() }

    class WithRawResponseImpl internal constructor(private val clientOptions: ClientOptions) :
        TestServiceAsync.WithRawResponse {

        /**
         * Derived from the jsonMapper held by this raw view, so views made by withOptions get
         * their own.
         */
        private val errorHandler: Handler<HttpResponse> =
            errorHandler(errorBodyHandler(clientOptions.jsonMapper))

        /**
         * Copies clientOptions into a builder, lets the modifier change it, and wraps the result
         * in a new raw view.
         */
        override fun withOptions(
            modifier: Consumer<ClientOptions.Builder>
        ): TestServiceAsync.WithRawResponse =
            TestServiceAsyncImpl.WithRawResponseImpl(clientOptions.toBuilder().apply(modifier::accept).build())

        /**
         * One empty handler per view, shared by every citeImage call.
         */
        private val citeImageHandler: Handler<Void?> = emptyHandler()

        override fun citeImage(
            params: TestCiteImageParams,
            requestOptions: RequestOptions,
        ): CompletableFuture<HttpResponse> {
            // No path parameter is needed, so no required-field check runs; if _body() is empty,
            // no body is set and the POST goes out without one.
            val request =
                HttpRequest.builder()
                    .method(HttpMethod.POST)
                    .baseUrl(clientOptions.baseUrl())
                    .addPathSegments("api", "v1", "chat", "test", "cite-image")
                    .apply { params._body().ifPresent { body(json(clientOptions.jsonMapper, it)) } }
                    .build()
                    .prepare(clientOptions, params)
            // The merged options shadow the argument, so per-call values take precedence and unset
            // ones fall back to the client's.
            val requestOptions = requestOptions.applyDefaults(RequestOptions.from(clientOptions))
            // The handler runs inside use, so the response is closed when the block finishes or
            // throws.
            return clientOptions.httpClient.executeAsync(request, requestOptions).thenApply { response ->
                errorHandler.handle(response).parseable { response.use { citeImageHandler.handle(it) } }
            }
        }

        private val uploadImageHandler: Handler<Void?> = emptyHandler()

        override fun uploadImage(
            params: TestUploadImageParams,
            requestOptions: RequestOptions,
        ): CompletableFuture<HttpResponse> {
            // Same shape as citeImage, differing only in the last path segment and the params
            // type.
            val request =
                HttpRequest.builder()
                    .method(HttpMethod.POST)
                    .baseUrl(clientOptions.baseUrl())
                    .addPathSegments("api", "v1", "chat", "test", "upload-image")
                    .apply { params._body().ifPresent { body(json(clientOptions.jsonMapper, it)) } }
                    .build()
                    .prepare(clientOptions, params)
            val requestOptions = requestOptions.applyDefaults(RequestOptions.from(clientOptions))
            // The error handler sees the response before uploadImageHandler does, and use closes
            // the response afterward.
            return clientOptions.httpClient.executeAsync(request, requestOptions).thenApply { response ->
                errorHandler.handle(response).parseable { response.use { uploadImageHandler.handle(it) } }
            }
        }
    }
}
