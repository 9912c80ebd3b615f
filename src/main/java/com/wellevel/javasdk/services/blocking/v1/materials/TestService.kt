package com.wellevel.javasdk.services.blocking.v1.materials

import com.google.errorprone.annotations.MustBeClosed
import com.wellevel.javasdk.core.ClientOptions
import com.wellevel.javasdk.core.RequestOptions
import com.wellevel.javasdk.core.http.HttpResponse
import com.wellevel.javasdk.models.v1.materials.test.TestPerformOcrParams
import com.wellevel.javasdk.models.v1.materials.test.TestProcessEpubParams
import com.wellevel.javasdk.models.v1.materials.test.TestProcessImageParams
import com.wellevel.javasdk.models.v1.materials.test.TestProcessVideoParams
import java.util.function.Consumer

interface TestService {
    /** Access the raw HTTP response for operations defined on this service. */
    fun withRawResponse(): WithRawResponse

    /**
     * Returns a view of this service that provides additional option configuration methods.
     *
     * This can be used to modify certain request options for subsequent method calls on the
     * returned view.
     */
    fun withOptions(modifier: Consumer<ClientOptions.Builder>): TestService

    /** Tests the OCR module with an image. */
    fun performOcr() = performOcr(TestPerformOcrParams.none())

    /** @see performOcr */
    fun performOcr(
        params: TestPerformOcrParams = TestPerformOcrParams.none(),
        requestOptions: RequestOptions = RequestOptions.none(),
    )

    /** @see performOcr */
    fun performOcr(params: TestPerformOcrParams = TestPerformOcrParams.none()) =
        performOcr(params, RequestOptions.none())

    /** @see performOcr */
    fun performOcr(requestOptions: RequestOptions) =
        performOcr(TestPerformOcrParams.none(), requestOptions)

    /** Tests the EPUB consumption module with an EPUB file. */
    fun processEpub() = processEpub(TestProcessEpubParams.none())

    /** @see processEpub */
    fun processEpub(
        params: TestProcessEpubParams = TestProcessEpubParams.none(),
        requestOptions: RequestOptions = RequestOptions.none(),
    )

    /** @see processEpub */
    fun processEpub(params: TestProcessEpubParams = TestProcessEpubParams.none()) =
        processEpub(params, RequestOptions.none())

    /** @see processEpub */
    fun processEpub(requestOptions: RequestOptions) =
        processEpub(TestProcessEpubParams.none(), requestOptions)

    /** Tests the image consumption module with an image file. */
    fun processImage() = processImage(TestProcessImageParams.none())

    /** @see processImage */
    fun processImage(
        params: TestProcessImageParams = TestProcessImageParams.none(),
        requestOptions: RequestOptions = RequestOptions.none(),
    )

    /** @see processImage */
    fun processImage(params: TestProcessImageParams = TestProcessImageParams.none()) =
        processImage(params, RequestOptions.none())

    /** @see processImage */
    fun processImage(requestOptions: RequestOptions) =
        processImage(TestProcessImageParams.none(), requestOptions)

    /** Tests the video consumption module with a video file. */
    fun processVideo() = processVideo(TestProcessVideoParams.none())

    /** @see processVideo */
    fun processVideo(
        params: TestProcessVideoParams = TestProcessVideoParams.none(),
        requestOptions: RequestOptions = RequestOptions.none(),
    )

    /** @see processVideo */
    fun processVideo(params: TestProcessVideoParams = TestProcessVideoParams.none()) =
        processVideo(params, RequestOptions.none())

    /** @see processVideo */
    fun processVideo(requestOptions: RequestOptions) =
        processVideo(TestProcessVideoParams.none(), requestOptions)

    /** A view of [TestService] that provides access to raw HTTP responses for each method. */
    interface WithRawResponse {

        /**
         * Returns a view of this service that provides additional option configuration methods.
         *
         * This can be used to modify certain request options for subsequent method calls on the
         * returned view.
         */
        fun withOptions(modifier: Consumer<ClientOptions.Builder>): WithRawResponse

        /**
         * Returns a raw HTTP response, but is otherwise the same as [TestService.performOcr].
         */
        @MustBeClosed
        fun performOcr(): HttpResponse = performOcr(TestPerformOcrParams.none())

        /** @see performOcr */
        @MustBeClosed
        fun performOcr(
            params: TestPerformOcrParams = TestPerformOcrParams.none(),
            requestOptions: RequestOptions = RequestOptions.none(),
        ): HttpResponse

        /** @see performOcr */
        @MustBeClosed
        fun performOcr(
            params: TestPerformOcrParams = TestPerformOcrParams.none()
        ): HttpResponse = performOcr(params, RequestOptions.none())

        /** @see performOcr */
        @MustBeClosed
        fun performOcr(requestOptions: RequestOptions): HttpResponse =
            performOcr(TestPerformOcrParams.none(), requestOptions)

        /**
         * Returns a raw HTTP response, but is otherwise the same as [TestService.processEpub].
         */
        @MustBeClosed
        fun processEpub(): HttpResponse = processEpub(TestProcessEpubParams.none())

        /** @see processEpub */
        @MustBeClosed
        fun processEpub(
            params: TestProcessEpubParams = TestProcessEpubParams.none(),
            requestOptions: RequestOptions = RequestOptions.none(),
        ): HttpResponse

        /** @see processEpub */
        @MustBeClosed
        fun processEpub(
            params: TestProcessEpubParams = TestProcessEpubParams.none()
        ): HttpResponse = processEpub(params, RequestOptions.none())

        /** @see processEpub */
        @MustBeClosed
        fun processEpub(requestOptions: RequestOptions): HttpResponse =
            processEpub(TestProcessEpubParams.none(), requestOptions)

        /**
         * Returns a raw HTTP response, but is otherwise the same as [TestService.processImage].
         */
        @MustBeClosed
        fun processImage(): HttpResponse = processImage(TestProcessImageParams.none())

        /** @see processImage */
        @MustBeClosed
        fun processImage(
            params: TestProcessImageParams = TestProcessImageParams.none(),
            requestOptions: RequestOptions = RequestOptions.none(),
        ): HttpResponse

        /** @see processImage */
        @MustBeClosed
        fun processImage(
            params: TestProcessImageParams = TestProcessImageParams.none()
        ): HttpResponse = processImage(params, RequestOptions.none())

        /** @see processImage */
        @MustBeClosed
        fun processImage(requestOptions: RequestOptions): HttpResponse =
            processImage(TestProcessImageParams.none(), requestOptions)

        /**
         * Returns a raw HTTP response, but is otherwise the same as [TestService.processVideo].
         */
        @MustBeClosed
        fun processVideo(): HttpResponse = processVideo(TestProcessVideoParams.none())

        /** @see processVideo */
        @MustBeClosed
        fun processVideo(
            params: TestProcessVideoParams = TestProcessVideoParams.none(),
            requestOptions: RequestOptions = RequestOptions.none(),
        ): HttpResponse

        /** @see processVideo */
        @MustBeClosed
        fun processVideo(
            params: TestProcessVideoParams = TestProcessVideoParams.none()
        ): HttpResponse = processVideo(params, RequestOptions.none())

        /** @see processVideo */
        @MustBeClosed
        fun processVideo(requestOptions: RequestOptions): HttpResponse =
            processVideo(TestProcessVideoParams.none(), requestOptions)
    }
}
