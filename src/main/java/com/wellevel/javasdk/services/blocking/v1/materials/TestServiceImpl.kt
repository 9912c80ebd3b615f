package com.wellevel.javasdk.services.blocking.v1.materials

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
import com.wellevel.javasdk.models.v1.materials.test.TestPerformOcrParams
import com.wellevel.javasdk.models.v1.materials.test.TestProcessEpubParams
import com.wellevel.javasdk.models.v1.materials.test.TestProcessImageParams
import com.wellevel.javasdk.models.v1.materials.test.TestProcessVideoParams
import java.util.function.Consumer

class TestServiceImpl internal constructor(private val clientOptions: ClientOptions) : TestService {

    private val withRawResponse: TestService.WithRawResponse by lazy {
        WithRawResponseImpl(clientOptions)
    }

    override fun withRawResponse(): TestService.WithRawResponse = withRawResponse

    override fun withOptions(modifier: Consumer<ClientOptions.Builder>): TestService =
        TestServiceImpl(clientOptions.toBuilder().apply(modifier::accept).build())

    override fun performOcr(params: TestPerformOcrParams, requestOptions: RequestOptions) {
        // post /api/v1/materials/test/ocr
        withRawResponse().performOcr(params, requestOptions).close()
    }

    override fun processEpub(params: TestProcessEpubParams, requestOptions: RequestOptions) {
        // post /api/v1/materials/test/epub
        withRawResponse().processEpub(params, requestOptions).close()
    }

    override fun processImage(params: TestProcessImageParams, requestOptions: RequestOptions) {
        // post /api/v1/materials/test/image
        withRawResponse().processImage(params, requestOptions).close()
    }

    override fun processVideo(params: TestProcessVideoParams, requestOptions: RequestOptions) {
        // post /api/v1/materials/test/video
        withRawResponse().processVideo(params, requestOptions).close()
    }

    class WithRawResponseImpl internal constructor(private val clientOptions: ClientOptions) :
        TestService.WithRawResponse {

        private val errorHandler: Handler<HttpResponse> =
            errorHandler(errorBodyHandler(clientOptions.jsonMapper))

        override fun withOptions(
            modifier: Consumer<ClientOptions.Builder>
        ): TestService.WithRawResponse =
            WithRawResponseImpl(clientOptions.toBuilder().apply(modifier::accept).build())

        private val performOcrHandler: Handler<Void?> = emptyHandler()

        override fun performOcr(
            params: TestPerformOcrParams,
            requestOptions: RequestOptions,
        ): HttpResponse {
            val request =
                HttpRequest.builder()
                    .method(HttpMethod.POST)
                    .baseUrl(clientOptions.baseUrl())
                    .addPathSegments("api", "v1", "materials", "test", "ocr")
                    .apply { params._body().ifPresent { body(json(clientOptions.jsonMapper, it)) } }
                    .build()
                    .prepare(clientOptions, params)
            return execute(request, requestOptions, performOcrHandler)
        }

        private val processEpubHandler: Handler<Void?> = emptyHandler()

        override fun processEpub(
            params: TestProcessEpubParams,
            requestOptions: RequestOptions,
        ): HttpResponse {
            val request =
                HttpRequest.builder()
                    .method(HttpMethod.POST)
                    .baseUrl(clientOptions.baseUrl())
                    .addPathSegments("api", "v1", "materials", "test", "epub")
                    .apply { params._body().ifPresent { body(json(clientOptions.jsonMapper, it)) } }
                    .build()
                    .prepare(clientOptions, params)
            return execute(request, requestOptions, processEpubHandler)
        }

        private val processImageHandler: Handler<Void?> = emptyHandler()

        override fun processImage(
            params: TestProcessImageParams,
            requestOptions: RequestOptions,
        ): HttpResponse {
            val request =
                HttpRequest.builder()
                    .method(HttpMethod.POST)
                    .baseUrl(clientOptions.baseUrl())
                    .addPathSegments("api", "v1", "materials", "test", "image")
                    .apply { params._body().ifPresent { body(json(clientOptions.jsonMapper, it)) } }
                    .build()
                    .prepare(clientOptions, params)
            return execute(request, requestOptions, processImageHandler)
        }

        private val processVideoHandler: Handler<Void?> = emptyHandler()

        override fun processVideo(
            params: TestProcessVideoParams,
            requestOptions: RequestOptions,
        ): HttpResponse {
            val request =
                HttpRequest.builder()
                    .method(HttpMethod.POST)
                    .baseUrl(clientOptions.baseUrl())
                    .addPathSegments("api", "v1", "materials", "test", "video")
                    .apply { params._body().ifPresent { body(json(clientOptions.jsonMapper, it)) } }
                    .build()
                    .prepare(clientOptions, params)
            return execute(request, requestOptions, processVideoHandler)
        }

        /** Sends a call whose body is never mapped: merge options, execute, check the status. */
        private fun execute(
            request: HttpRequest,
            requestOptions: RequestOptions,
            handler: Handler<Void?>,
        ): HttpResponse {
            val response =
                clientOptions.httpClient.execute(
                    request,
                    requestOptions.applyDefaults(RequestOptions.from(clientOptions)),
                )
            return errorHandler.handle(response).parseable { response.use { handler.handle(it) } }
        }
    }
}
