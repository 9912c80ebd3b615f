/*
 * Declares an asynchronous service contract with four operations, each of which returns a
 * CompletableFuture instead of blocking. For every operation, only the overload taking both a
 * params object and RequestOptions is abstract. The zero-argument, params-only and options-only
 * overloads fill the missing pieces with none() and delegate to it, so an implementation supplies
 * just that one method per operation. The nested WithRawResponse mirrors the same four operations
 * but yields HttpResponse futures. Both levels offer withOptions to get a view with changed client
 * options.
 */
package com.wellevel.javasdk.services.async.v1.materials

import com.wellevel.javasdk.core.ClientOptions
import com.wellevel.javasdk.core.RequestOptions
import com.wellevel.javasdk.core.http.HttpResponse
import com.wellevel.javasdk.models.v1.materials.test.TestPerformOcrParams
import com.wellevel.javasdk.models.v1.materials.test.TestProcessEpubParams
import com.wellevel.javasdk.models.v1.materials.test.TestProcessImageParams
import com.wellevel.javasdk.models.v1.materials.test.TestProcessVideoParams
import java.util.concurrent.CompletableFuture
import java.util.function.Consumer

/**
 * Implementers must provide withRawResponse, withOptions and the four two-argument operations;
 * every other overload at this level is a default method that routes into those.
 */
interface TestServiceAsync {

    /**
     * Returns a view of this service that provides access to raw HTTP responses for each
     * method.
     */
    fun withRawResponse(): WithRawResponse

    /**
     * Returns a view of this service with the given option modifications applied.
     */
    fun withOptions(modifier: Consumer<ClientOptions.Builder>): TestServiceAsync

    /**
     * Since Void's only value is null, the future carries no result; callers learn only whether
     * the call completed normally or exceptionally. This call picks the params-only overload,
     * which adds RequestOptions.none(), so performOcr() ends at the abstract method with both
     * defaults.
     */
    fun performOcr(): CompletableFuture<Void?> = performOcr(TestPerformOcrParams.none())

    /** @see performOcr */
    fun performOcr(
        params: TestPerformOcrParams = TestPerformOcrParams.none(),
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<Void?>

    /** @see performOcr */
    fun performOcr(
        params: TestPerformOcrParams = TestPerformOcrParams.none()
    ): CompletableFuture<Void?> = performOcr(params, RequestOptions.none())

    /** @see performOcr */
    fun performOcr(requestOptions: RequestOptions): CompletableFuture<Void?> =
        performOcr(TestPerformOcrParams.none(), requestOptions)

    /**
     * Same delegation chain as performOcr: processEpub() supplies TestProcessEpubParams.none(),
     * the params-only overload adds RequestOptions.none(), and the chain ends at the abstract
     * two-argument method.
     */
    fun processEpub(): CompletableFuture<Void?> = processEpub(TestProcessEpubParams.none())

    /** @see processEpub */
    fun processEpub(
        params: TestProcessEpubParams = TestProcessEpubParams.none(),
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<Void?>

    /** @see processEpub */
    fun processEpub(
        params: TestProcessEpubParams = TestProcessEpubParams.none()
    ): CompletableFuture<Void?> = processEpub(params, RequestOptions.none())

    /** @see processEpub */
    fun processEpub(requestOptions: RequestOptions): CompletableFuture<Void?> =
        processEpub(TestProcessEpubParams.none(), requestOptions)

    /**
     * Every processImage overload here ends in the two-argument method, so behaviour an
     * implementation puts there applies to all four entry points.
     */
    fun processImage(): CompletableFuture<Void?> = processImage(TestProcessImageParams.none())

    /** @see processImage */
    fun processImage(
        params: TestProcessImageParams = TestProcessImageParams.none(),
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<Void?>

    /** @see processImage */
    fun processImage(
        params: TestProcessImageParams = TestProcessImageParams.none()
    ): CompletableFuture<Void?> = processImage(params, RequestOptions.none())

    /** @see processImage */
    fun processImage(requestOptions: RequestOptions): CompletableFuture<Void?> =
        processImage(TestProcessImageParams.none(), requestOptions)

    /**
     * The options-only processVideo overload below pairs the given RequestOptions with
     * TestProcessVideoParams.none(), for calls that need per-request settings but no video params.
     */
    fun processVideo(): CompletableFuture<Void?> = processVideo(TestProcessVideoParams.none())

    /** @see processVideo */
    fun processVideo(
        params: TestProcessVideoParams = TestProcessVideoParams.none(),
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<Void?>

    /** @see processVideo */
    fun processVideo(
        params: TestProcessVideoParams = TestProcessVideoParams.none()
    ): CompletableFuture<Void?> = processVideo(params, RequestOptions.none())

    /** @see processVideo */
    fun processVideo(requestOptions: RequestOptions): CompletableFuture<Void?> =
        processVideo(TestProcessVideoParams.none(), requestOptions)

    /**
     * A view of [TestServiceAsync] that provides access to raw HTTP responses for each method.
     */
    interface WithRawResponse {

        /**
         * Returns a view of this service with the given option modifications applied.
         */
        fun withOptions(modifier: Consumer<ClientOptions.Builder>): WithRawResponse

        // Raw counterpart of performOcr: the future completes with the HttpResponse itself rather
        // than Void?. The defaulting chain matches the outer interface and ends at this view's
        // abstract two-argument method.
        fun performOcr(): CompletableFuture<HttpResponse> = performOcr(TestPerformOcrParams.none())

        /** @see performOcr */
        fun performOcr(
            params: TestPerformOcrParams = TestPerformOcrParams.none(),
            requestOptions: RequestOptions = RequestOptions.none(),
        ): CompletableFuture<HttpResponse>

        /** @see performOcr */
        fun performOcr(
            params: TestPerformOcrParams = TestPerformOcrParams.none()
        ): CompletableFuture<HttpResponse> = performOcr(params, RequestOptions.none())

        /** @see performOcr */
        fun performOcr(requestOptions: RequestOptions): CompletableFuture<HttpResponse> =
            performOcr(TestPerformOcrParams.none(), requestOptions)

        // As with performOcr above, the zero-argument processEpub passes
        // TestProcessEpubParams.none(), and the params-only overload then adds
        // RequestOptions.none().
        fun processEpub(): CompletableFuture<HttpResponse> =
            processEpub(TestProcessEpubParams.none())

        /** @see processEpub */
        fun processEpub(
            params: TestProcessEpubParams = TestProcessEpubParams.none(),
            requestOptions: RequestOptions = RequestOptions.none(),
        ): CompletableFuture<HttpResponse>

        /** @see processEpub */
        fun processEpub(
            params: TestProcessEpubParams = TestProcessEpubParams.none()
        ): CompletableFuture<HttpResponse> = processEpub(params, RequestOptions.none())

        /** @see processEpub */
        fun processEpub(requestOptions: RequestOptions): CompletableFuture<HttpResponse> =
            processEpub(TestProcessEpubParams.none(), requestOptions)

        // processImage in this view differs from the outer one only in the future's type. An
        // implementation of WithRawResponse must supply its own two-argument method rather than
        // reuse the outer one.
        fun processImage(): CompletableFuture<HttpResponse> =
            processImage(TestProcessImageParams.none())

        /** @see processImage */
        fun processImage(
            params: TestProcessImageParams = TestProcessImageParams.none(),
            requestOptions: RequestOptions = RequestOptions.none(),
        ): CompletableFuture<HttpResponse>

        /** @see processImage */
        fun processImage(
            params: TestProcessImageParams = TestProcessImageParams.none()
        ): CompletableFuture<HttpResponse> = processImage(params, RequestOptions.none())

        /** @see processImage */
        fun processImage(requestOptions: RequestOptions): CompletableFuture<HttpResponse> =
            processImage(TestProcessImageParams.none(), requestOptions)

        // Last of the four raw operations. This view's withOptions returns a WithRawResponse, so
        // option changes chained from here stay within the raw view.
        fun processVideo(): CompletableFuture<HttpResponse> =
            processVideo(TestProcessVideoParams.none())

        /** @see processVideo */
        fun processVideo(
            params: TestProcessVideoParams = TestProcessVideoParams.none(),
            requestOptions: RequestOptions = RequestOptions.none(),
        ): CompletableFuture<HttpResponse>

        /** @see processVideo */
        fun processVideo(
            params: TestProcessVideoParams = TestProcessVideoParams.none()
        ): CompletableFuture<HttpResponse> = processVideo(params, RequestOptions.none())

        /** @see processVideo */
        fun processVideo(requestOptions: RequestOptions): CompletableFuture<HttpResponse> =
            processVideo(TestProcessVideoParams.none(), requestOptions)
    }
}
