package com.wellevel.javasdk.services.blocking.v1.chat

import com.google.errorprone.annotations.MustBeClosed
import com.wellevel.javasdk.core.ClientOptions
import com.wellevel.javasdk.core.RequestOptions
import com.wellevel.javasdk.core.http.HttpResponse
import com.wellevel.javasdk.models.v1.chat.test.TestCiteImageParams
import com.wellevel.javasdk.models.v1.chat.test.TestUploadImageParams
import java.util.function.Consumer

/** Chat test endpoints for images. */
interface TestService {

    /**
     * Returns a view of this service that provides access to raw HTTP responses for each method.
     */
    fun withRawResponse(): WithRawResponse

    /**
     * Returns a view of this service with the given option modifications applied.
     *
     * The original service is not modified.
     */
    fun withOptions(modifier: Consumer<ClientOptions.Builder>): TestService

    /** Cite an image in a chat test. */
    fun citeImage(): Unit = citeImage(TestCiteImageParams.none())

    /** @see citeImage */
    fun citeImage(
        params: TestCiteImageParams = TestCiteImageParams.none(),
        requestOptions: RequestOptions = RequestOptions.none(),
    )

    /** @see citeImage */
    fun citeImage(params: TestCiteImageParams = TestCiteImageParams.none()): Unit =
        citeImage(params, RequestOptions.none())

    /** @see citeImage */
    fun citeImage(requestOptions: RequestOptions): Unit =
        citeImage(TestCiteImageParams.none(), requestOptions)

    /** Upload an image in a chat test. */
    fun uploadImage(): Unit = uploadImage(TestUploadImageParams.none())

    /** @see uploadImage */
    fun uploadImage(
        params: TestUploadImageParams = TestUploadImageParams.none(),
        requestOptions: RequestOptions = RequestOptions.none(),
    )

    /** @see uploadImage */
    fun uploadImage(params: TestUploadImageParams = TestUploadImageParams.none()): Unit =
        uploadImage(params, RequestOptions.none())

    /** @see uploadImage */
    fun uploadImage(requestOptions: RequestOptions): Unit =
        uploadImage(TestUploadImageParams.none(), requestOptions)

    /**
     * A view of [TestService] that provides access to raw HTTP responses for each method.
     */
    interface WithRawResponse {

        /**
         * Returns a view of this service with the given option modifications applied.
         *
         * The original service is not modified.
         */
        fun withOptions(modifier: Consumer<ClientOptions.Builder>): WithRawResponse

        /**
         * Returns a raw HTTP response for `post /api/v1/chat/test/cite-image`, but is otherwise
         * the same as [TestService.citeImage].
         */
        @MustBeClosed
        fun citeImage(): HttpResponse = citeImage(TestCiteImageParams.none())

        /** @see citeImage */
        @MustBeClosed
        fun citeImage(
            params: TestCiteImageParams = TestCiteImageParams.none(),
            requestOptions: RequestOptions = RequestOptions.none(),
        ): HttpResponse

        /** @see citeImage */
        @MustBeClosed
        fun citeImage(params: TestCiteImageParams = TestCiteImageParams.none()): HttpResponse =
            citeImage(params, RequestOptions.none())

        /** @see citeImage */
        @MustBeClosed
        fun citeImage(requestOptions: RequestOptions): HttpResponse =
            citeImage(TestCiteImageParams.none(), requestOptions)

        /**
         * Returns a raw HTTP response for `post /api/v1/chat/test/upload-image`, but is otherwise
         * the same as [TestService.uploadImage].
         */
        @MustBeClosed
        fun uploadImage(): HttpResponse = uploadImage(TestUploadImageParams.none())

        /** @see uploadImage */
        @MustBeClosed
        fun uploadImage(
            params: TestUploadImageParams = TestUploadImageParams.none(),
            requestOptions: RequestOptions = RequestOptions.none(),
        ): HttpResponse

        /** @see uploadImage */
        @MustBeClosed
        fun uploadImage(params: TestUploadImageParams = TestUploadImageParams.none()): HttpResponse =
            uploadImage(params, RequestOptions.none())

        /** @see uploadImage */
        @MustBeClosed
        fun uploadImage(requestOptions: RequestOptions): HttpResponse =
            uploadImage(TestUploadImageParams.none(), requestOptions)
    }
}
