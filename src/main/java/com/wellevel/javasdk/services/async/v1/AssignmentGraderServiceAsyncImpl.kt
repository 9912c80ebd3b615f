/*
 * Runs the three assignment-grader calls asynchronously: each typed method delegates to the
 * raw-response variant and parses the result once the future completes. The raw variant builds an
 * HttpRequest from the client's base URL and fixed path segments, runs it through prepare with the
 * params, merges per-call options with client defaults, and sends it with the client's HTTP
 * client. Responses pass the shared error handler first, then a per-endpoint JSON handler, with
 * optional validation. withOptions on either layer returns a new instance over modified options.
 */
package com.wellevel.javasdk.services.async.v1

import com.wellevel.javasdk.core.ClientOptions
import com.wellevel.javasdk.core.RequestOptions
import com.wellevel.javasdk.core.checkRequired
import com.wellevel.javasdk.core.handlers.errorBodyHandler
import com.wellevel.javasdk.core.handlers.errorHandler
import com.wellevel.javasdk.core.handlers.jsonHandler
import com.wellevel.javasdk.core.http.HttpMethod
import com.wellevel.javasdk.core.http.HttpRequest
import com.wellevel.javasdk.core.http.HttpResponse
import com.wellevel.javasdk.core.http.HttpResponse.Handler
import com.wellevel.javasdk.core.http.HttpResponseFor
import com.wellevel.javasdk.core.http.json
import com.wellevel.javasdk.core.http.parseable
import com.wellevel.javasdk.core.prepare
import com.wellevel.javasdk.models.v1.assignmentgrader.AssignmentGraderCreateParams
import com.wellevel.javasdk.models.v1.assignmentgrader.AssignmentGraderCreateResponse
import com.wellevel.javasdk.models.v1.assignmentgrader.AssignmentGraderGetAllParams
import com.wellevel.javasdk.models.v1.assignmentgrader.AssignmentGraderGetAllResponse
import com.wellevel.javasdk.models.v1.assignmentgrader.AssignmentGraderGetByIdParams
import com.wellevel.javasdk.models.v1.assignmentgrader.AssignmentGraderGetByIdResponse
import java.util.concurrent.CompletableFuture
import java.util.function.Consumer
import kotlin.jvm.optionals.getOrNull

class AssignmentGraderServiceAsyncImpl internal constructor(
    private val clientOptions: ClientOptions,
) : AssignmentGraderServiceAsync {

    /**
     * Built on first use and reused, so the handlers inside WithRawResponseImpl are created once
     * per service instance.
     */
    private val withRawResponse: AssignmentGraderServiceAsync.WithRawResponse by lazy {
        WithRawResponseImpl(clientOptions)
    }

    override fun withRawResponse(): AssignmentGraderServiceAsync.WithRawResponse = withRawResponse

    /**
     * Applies the modifier to a builder from the current options and wraps the result in a new
     * service; this one keeps its own clientOptions.
     */
    override fun withOptions(modifier: Consumer<ClientOptions.Builder>): AssignmentGraderServiceAsync =
        AssignmentGraderServiceAsyncImpl(clientOptions.toBuilder().apply(modifier::accept).build())

    /**
     * thenApply runs parse on the completed raw response, so anything parse throws completes the
     * returned future exceptionally.
     */
    override fun create(
        params: AssignmentGraderCreateParams,
        requestOptions: RequestOptions,
    ): CompletableFuture<AssignmentGraderCreateResponse> =
        // post /api/v1/assignment-grader
        withRawResponse().create(params, requestOptions).thenApply { it.parse() }

    override fun getAll(
        params: AssignmentGraderGetAllParams,
        requestOptions: RequestOptions,
    ): CompletableFuture<List<AssignmentGraderGetAllResponse>> =
        // get /api/v1/assignment-grader
        withRawResponse().getAll(params, requestOptions).thenApply { it.parse() }

    override fun getById(
        params: AssignmentGraderGetByIdParams,
        requestOptions: RequestOptions,
    ): CompletableFuture<AssignmentGraderGetByIdResponse> =
        // get /api/v1/assignment-grader/{id}
        withRawResponse().getById(params, requestOptions).thenApply { it.parse() }

    class WithRawResponseImpl internal constructor(private val clientOptions: ClientOptions) :
        AssignmentGraderServiceAsync.WithRawResponse {

        /**
         * Shared by every call on this instance and applied to each response before the endpoint
         * handler.
         */
        private val errorHandler: Handler<HttpResponse> =
            errorHandler(errorBodyHandler(clientOptions.jsonMapper))

        override fun withOptions(
            modifier: Consumer<ClientOptions.Builder>
        ): AssignmentGraderServiceAsync.WithRawResponse =
            WithRawResponseImpl(clientOptions.toBuilder().apply(modifier::accept).build())

        /**
         * Like the other handlers, created once when this object is constructed, from the same
         * jsonMapper.
         */
        private val createHandler: Handler<AssignmentGraderCreateResponse> =
            jsonHandler<AssignmentGraderCreateResponse>(clientOptions.jsonMapper)

        override fun create(
            params: AssignmentGraderCreateParams,
            requestOptions: RequestOptions,
        ): CompletableFuture<HttpResponseFor<AssignmentGraderCreateResponse>> {
            // The params body is serialized with the client's jsonMapper; prepare then gets both
            // the built request and the params.
            val request =
                HttpRequest.builder()
                    .method(HttpMethod.POST)
                    .baseUrl(clientOptions.baseUrl())
                    .addPathSegments("api", "v1", "assignment-grader")
                    .body(json(clientOptions.jsonMapper, params._body()))
                    .build()
                    .prepare(clientOptions, params)
            // Shadows the parameter: from here on, requestOptions holds the per-call values with
            // gaps filled from the client defaults, which responseValidation below relies on.
            val requestOptions = requestOptions.applyDefaults(RequestOptions.from(clientOptions))
            // errorHandler sees the response before any parsing; the lambda passed to parseable
            // holds the parse step that create reaches through parse().
            return clientOptions.httpClient.executeAsync(request, requestOptions).thenApply { response ->
                errorHandler.handle(response).parseable {
                    // use closes the response once the handler returns or throws, and validation
                    // then runs on the parsed object.
                    response.use { createHandler.handle(it) }.also {
                        if (requestOptions.responseValidation!!) it.validate()
                    }
                }
            }
        }

        private val getAllHandler: Handler<List<AssignmentGraderGetAllResponse>> =
            jsonHandler<List<AssignmentGraderGetAllResponse>>(clientOptions.jsonMapper)

        override fun getAll(
            params: AssignmentGraderGetAllParams,
            requestOptions: RequestOptions,
        ): CompletableFuture<HttpResponseFor<List<AssignmentGraderGetAllResponse>>> {
            // No body is set on this GET; the params reach the request only through prepare.
            val request =
                HttpRequest.builder()
                    .method(HttpMethod.GET)
                    .baseUrl(clientOptions.baseUrl())
                    .addPathSegments("api", "v1", "assignment-grader")
                    .build()
                    .prepare(clientOptions, params)
            val requestOptions = requestOptions.applyDefaults(RequestOptions.from(clientOptions))
            return clientOptions.httpClient.executeAsync(request, requestOptions).thenApply { response ->
                errorHandler.handle(response).parseable {
                    response.use { getAllHandler.handle(it) }.also {
                        // The list is validated element by element; an empty list passes with no
                        // calls.
                        if (requestOptions.responseValidation!!) it.forEach { it.validate() }
                    }
                }
            }
        }

        private val getByIdHandler: Handler<AssignmentGraderGetByIdResponse> =
            jsonHandler<AssignmentGraderGetByIdResponse>(clientOptions.jsonMapper)

        override fun getById(
            params: AssignmentGraderGetByIdParams,
            requestOptions: RequestOptions,
        ): CompletableFuture<HttpResponseFor<AssignmentGraderGetByIdResponse>> {
            // Runs before the request is built, so the id is checked before _pathParam(0) places
            // it as the last path segment.
            checkRequired("id", params.id().getOrNull())
            val request =
                HttpRequest.builder()
                    .method(HttpMethod.GET)
                    .baseUrl(clientOptions.baseUrl())
                    .addPathSegments("api", "v1", "assignment-grader", params._pathParam(0))
                    .build()
                    .prepare(clientOptions, params)
            val requestOptions = requestOptions.applyDefaults(RequestOptions.from(clientOptions))
            return clientOptions.httpClient.executeAsync(request, requestOptions).thenApply { response ->
                errorHandler.handle(response).parseable {
                    response.use { getByIdHandler.handle(it) }.also {
                        if (requestOptions.responseValidation!!) it.validate()
                    }
                }
            }
        }
    }
}
