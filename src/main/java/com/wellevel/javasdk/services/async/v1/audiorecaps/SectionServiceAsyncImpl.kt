/*
 * Sends the two GET calls for sections of an audio recap, and neither call hands a body back to
 * the caller. The outer class forwards each call to a lazily created raw view and then closes the
 * response that view returns. The raw view checks the path ids and builds the request from
 * clientOptions. It then merges the call's options with client defaults, runs the request
 * asynchronously and passes the response first through an error handler and then through an empty
 * body handler. Both classes keep their ClientOptions fixed, so withOptions returns a new instance
 * and leaves this one as it is.
 */
package com.wellevel.javasdk.services.async.v1.audiorecaps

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
import com.wellevel.javasdk.core.http.parseable
import com.wellevel.javasdk.core.prepare
import com.wellevel.javasdk.models.v1.audiorecaps.sections.SectionListParams
import com.wellevel.javasdk.models.v1.audiorecaps.sections.SectionRetrieveParams
import java.util.concurrent.CompletableFuture
import java.util.function.Consumer
import kotlin.jvm.optionals.getOrNull

class SectionServiceAsyncImpl internal constructor(private val clientOptions: ClientOptions) : SectionServiceAsync {

    /**
     * Built on the first call to withRawResponse() and reused after that, so each service instance
     * has one raw view bound to the same clientOptions.
     */
    private val withRawResponse: SectionServiceAsync.WithRawResponse by lazy {
        WithRawResponseImpl(clientOptions)
    }

    override fun withRawResponse(): SectionServiceAsync.WithRawResponse = withRawResponse

    /**
     * The modifier edits a builder copied from the current options, and the result backs a brand
     * new service with its own lazily built raw view.
     */
    override fun withOptions(modifier: Consumer<ClientOptions.Builder>): SectionServiceAsync =
        SectionServiceAsyncImpl(clientOptions.toBuilder().apply(modifier::accept).build())

    /**
     * thenAccept completes the future with null after closing the raw response, and a failure from
     * the raw call passes through unchanged.
     */
    override fun list(params: SectionListParams, requestOptions: RequestOptions): CompletableFuture<Void?> =
        // get /api/v1/audio-recaps/{recapId}/sections
        withRawResponse().list(params, requestOptions).thenAccept { it.close() }

    override fun retrieve(params: SectionRetrieveParams, requestOptions: RequestOptions): CompletableFuture<Void?> =
        // get /api/v1/audio-recaps/{recapId}/sections/{sectionId}
        withRawResponse().retrieve(params, requestOptions).thenAccept { it.close() }

    class WithRawResponseImpl internal constructor(private val clientOptions: ClientOptions) :
        SectionServiceAsync.WithRawResponse {

        /**
         * Created once per raw view from that view's jsonMapper, so a view made by withOptions
         * builds its own handler from the new mapper.
         */
        private val errorHandler: Handler<HttpResponse> =
            errorHandler(errorBodyHandler(clientOptions.jsonMapper))

        override fun withOptions(
            modifier: Consumer<ClientOptions.Builder>
        ): SectionServiceAsync.WithRawResponse =
            SectionServiceAsyncImpl.WithRawResponseImpl(clientOptions.toBuilder().apply(modifier::accept).build())

        /**
         * Shared by every list call; its result type is Void?, so it can only yield null.
         */
        private val listHandler: Handler<Void?> = emptyHandler()

        override fun list(
            params: SectionListParams,
            requestOptions: RequestOptions,
        ): CompletableFuture<HttpResponse> {
            // getOrNull turns an empty Optional into null for checkRequired, so the id is checked
            // before _pathParam(0) fills the path.
            checkRequired("recapId", params.recapId().getOrNull())
            val request =
                HttpRequest.builder()
                    .method(HttpMethod.GET)
                    .baseUrl(clientOptions.baseUrl())
                    .addPathSegments("api", "v1", "audio-recaps", params._pathParam(0), "sections")
                    .build()
                    .prepare(clientOptions, params)
            // Shadows the argument, so from here on the call uses its own values layered over the
            // client-wide defaults.
            val requestOptions = requestOptions.applyDefaults(RequestOptions.from(clientOptions))
            // The body handler runs only inside use, which closes the response when the block
            // ends, even if the handler throws.
            return clientOptions.httpClient.executeAsync(request, requestOptions).thenApply { response ->
                errorHandler.handle(response).parseable { response.use { listHandler.handle(it) } }
            }
        }

        private val retrieveHandler: Handler<Void?> = emptyHandler()

        override fun retrieve(
            params: SectionRetrieveParams,
            requestOptions: RequestOptions,
        ): CompletableFuture<HttpResponse> {
            checkRequired("recapId", params.recapId().getOrNull())
            // Both ids are checked in order; with recapId r1 and sectionId s2, indexes 0 and 1
            // give the path api/v1/audio-recaps/r1/sections/s2.
            checkRequired("sectionId", params.sectionId().getOrNull())
            val request =
                HttpRequest.builder()
                    .method(HttpMethod.GET)
                    .baseUrl(clientOptions.baseUrl())
                    .addPathSegments("api", "v1", "audio-recaps", params._pathParam(0), "sections", params._pathParam(1))
                    .build()
                    .prepare(clientOptions, params)
            val requestOptions = requestOptions.applyDefaults(RequestOptions.from(clientOptions))
            return clientOptions.httpClient.executeAsync(request, requestOptions).thenApply { response ->
                errorHandler.handle(response).parseable { response.use { retrieveHandler.handle(it) } }
            }
        }
    }
}
