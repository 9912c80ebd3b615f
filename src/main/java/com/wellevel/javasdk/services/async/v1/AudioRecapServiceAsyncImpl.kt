/*
 * Sends audio-recap API calls asynchronously in two layers. WithRawResponseImpl builds each
 * HttpRequest from the params and clientOptions, runs it on the client's httpClient and returns
 * the raw HttpResponse. The outer class calls that layer and closes the response, so its futures
 * complete with null. Both layers read one ClientOptions, and each layer lazily builds its own
 * section service from the same options.
 */
package com.wellevel.javasdk.services.async.v1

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
import com.wellevel.javasdk.models.v1.audiorecaps.AudioRecapAskQuestionParams
import com.wellevel.javasdk.models.v1.audiorecaps.AudioRecapCreateParams
import com.wellevel.javasdk.models.v1.audiorecaps.AudioRecapRetrieveParams
import com.wellevel.javasdk.services.async.v1.audiorecaps.SectionServiceAsync
import com.wellevel.javasdk.services.async.v1.audiorecaps.SectionServiceAsyncImpl
import java.util.concurrent.CompletableFuture
import java.util.function.Consumer
import kotlin.jvm.optionals.getOrNull

class AudioRecapServiceAsyncImpl internal constructor(private val clientOptions: ClientOptions) : AudioRecapServiceAsync {

    /**
     * Built on first use. Kotlin's default lazy is synchronized, so concurrent first calls still
     * get a single WithRawResponseImpl.
     */
    private val withRawResponse: AudioRecapServiceAsync.WithRawResponse by lazy {
        WithRawResponseImpl(clientOptions)
    }

    /**
     * Constructed only if sections() is called, and then reused for every later call on this
     * instance.
     */
    private val sections: SectionServiceAsync by lazy { SectionServiceAsyncImpl(clientOptions) }

    override fun withRawResponse(): AudioRecapServiceAsync.WithRawResponse = withRawResponse

    /**
     * The Consumer edits a builder seeded from the current options, and the result backs a new
     * service. This instance keeps its own clientOptions reference.
     */
    override fun withOptions(modifier: Consumer<ClientOptions.Builder>): AudioRecapServiceAsync =
        AudioRecapServiceAsyncImpl(clientOptions.toBuilder().apply(modifier::accept).build())

    override fun sections(): SectionServiceAsync = sections

    /**
     * Closes the response as soon as it arrives and never reads the body. If the raw future fails,
     * thenAccept skips the close and this future completes exceptionally instead.
     */
    override fun create(params: AudioRecapCreateParams, requestOptions: RequestOptions): CompletableFuture<Void?> =
        // post /api/v1/audio-recaps/create
        withRawResponse().create(params, requestOptions).thenAccept { it.close() }

    /**
     * If checkRequired throws, it does so synchronously inside the raw retrieve call. The
     * exception then leaves this method directly rather than through the returned future.
     */
    override fun retrieve(params: AudioRecapRetrieveParams, requestOptions: RequestOptions): CompletableFuture<Void?> =
        // get /api/v1/audio-recaps/{recapId}
        withRawResponse().retrieve(params, requestOptions).thenAccept { it.close() }

    override fun askQuestion(params: AudioRecapAskQuestionParams, requestOptions: RequestOptions): CompletableFuture<Void?> =
        // post /api/v1/audio-recaps/{recapId}/ask-question
        withRawResponse().askQuestion(params, requestOptions).thenAccept { it.close() }

    /**
     * Holds the request-building logic. Each method hands the HttpResponse back to its caller, who
     * owns closing it, as the outer class does.
     */
    class WithRawResponseImpl internal constructor(private val clientOptions: ClientOptions) :
        AudioRecapServiceAsync.WithRawResponse {

        /**
         * One error handler per instance, built from the client's jsonMapper, is shared by every
         * endpoint method. Each response passes through it before the endpoint's own handler.
         */
        private val errorHandler: Handler<HttpResponse> =
            errorHandler(errorBodyHandler(clientOptions.jsonMapper))

        private val sections: SectionServiceAsync.WithRawResponse by lazy {
            SectionServiceAsyncImpl.WithRawResponseImpl(clientOptions)
        }

        override fun withOptions(
            modifier: Consumer<ClientOptions.Builder>
        ): AudioRecapServiceAsync.WithRawResponse =
            AudioRecapServiceAsyncImpl.WithRawResponseImpl(clientOptions.toBuilder().apply(modifier::accept).build())

        override fun sections(): SectionServiceAsync.WithRawResponse = sections

        /**
         * emptyHandler gives Void?, so create takes no typed result from the response body.
         */
        private val createHandler: Handler<Void?> = emptyHandler()

        override fun create(
            params: AudioRecapCreateParams,
            requestOptions: RequestOptions,
        ): CompletableFuture<HttpResponse> {
            // POST to baseUrl plus api/v1/audio-recaps/create, with params._body() always
            // serialized as JSON through the client's jsonMapper. prepare is then called on the
            // built request with clientOptions and params.
            val request =
                HttpRequest.builder()
                    .method(HttpMethod.POST)
                    .baseUrl(clientOptions.baseUrl())
                    .addPathSegments("api", "v1", "audio-recaps", "create")
                    .body(json(clientOptions.jsonMapper, params._body()))
                    .build()
                    .prepare(clientOptions, params)
            // This local shadows the parameter, so execution uses the per-call options merged with
            // defaults from clientOptions.
            val requestOptions = requestOptions.applyDefaults(RequestOptions.from(clientOptions))
            // response.use closes the response once createHandler returns, including when it
            // throws.
            return clientOptions.httpClient.executeAsync(request, requestOptions).thenApply { response ->
                errorHandler.handle(response).parseable { response.use { createHandler.handle(it) } }
            }
        }

        private val retrieveHandler: Handler<Void?> = emptyHandler()

        override fun retrieve(
            params: AudioRecapRetrieveParams,
            requestOptions: RequestOptions,
        ): CompletableFuture<HttpResponse> {
            // getOrNull turns an absent recapId into null for checkRequired. This runs before the
            // path that needs the id is built.
            checkRequired("recapId", params.recapId().getOrNull())
            // GET with no body. params._pathParam(0) becomes the fourth path segment, after api,
            // v1 and audio-recaps.
            val request =
                HttpRequest.builder()
                    .method(HttpMethod.GET)
                    .baseUrl(clientOptions.baseUrl())
                    .addPathSegments("api", "v1", "audio-recaps", params._pathParam(0))
                    .build()
                    .prepare(clientOptions, params)
            val requestOptions = requestOptions.applyDefaults(RequestOptions.from(clientOptions))
            return clientOptions.httpClient.executeAsync(request, requestOptions).thenApply { response ->
                errorHandler.handle(response).parseable { response.use { retrieveHandler.handle(it) } }
            }
        }

        private val askQuestionHandler: Handler<Void?> = emptyHandler()

        override fun askQuestion(
            params: AudioRecapAskQuestionParams,
            requestOptions: RequestOptions,
        ): CompletableFuture<HttpResponse> {
            checkRequired("recapId", params.recapId().getOrNull())
            // The path parameter sits between audio-recaps and ask-question. Unlike the optional
            // bodies used in other services, the JSON body here is always attached.
            val request =
                HttpRequest.builder()
                    .method(HttpMethod.POST)
                    .baseUrl(clientOptions.baseUrl())
                    .addPathSegments("api", "v1", "audio-recaps", params._pathParam(0), "ask-question")
                    .body(json(clientOptions.jsonMapper, params._body()))
                    .build()
                    .prepare(clientOptions, params)
            val requestOptions = requestOptions.applyDefaults(RequestOptions.from(clientOptions))
            return clientOptions.httpClient.executeAsync(request, requestOptions).thenApply { response ->
                errorHandler.handle(response).parseable { response.use { askQuestionHandler.handle(it) } }
            }
        }
    }
}
