/*
 * Wraps the scenario endpoints under api/v1/scenarios in a blocking client that sends one HTTP
 * request per call. The outer class forwards each call to WithRawResponseImpl, then closes the
 * HttpResponse it gets back and returns nothing. WithRawResponseImpl builds each request from the
 * params and the shared ClientOptions, merges per-call options with the client defaults, and
 * executes the request through the configured HTTP client. Both layers hold one ClientOptions and
 * lazily build the component, session and submission sub-services from it. Calls that address one
 * scenario check the id before building the request.
 */
package com.wellevel.javasdk.services.blocking.v1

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
import com.wellevel.javasdk.models.v1.scenarios.ScenarioCreateParams
import com.wellevel.javasdk.models.v1.scenarios.ScenarioDeleteParams
import com.wellevel.javasdk.models.v1.scenarios.ScenarioGetStatsParams
import com.wellevel.javasdk.models.v1.scenarios.ScenarioListParams
import com.wellevel.javasdk.models.v1.scenarios.ScenarioRetrieveParams
import com.wellevel.javasdk.models.v1.scenarios.ScenarioSubmitAnswerParams
import com.wellevel.javasdk.models.v1.scenarios.ScenarioUpdateParams
import com.wellevel.javasdk.services.blocking.v1.scenarios.ComponentService
import com.wellevel.javasdk.services.blocking.v1.scenarios.ComponentServiceImpl
import com.wellevel.javasdk.services.blocking.v1.scenarios.SessionService
import com.wellevel.javasdk.services.blocking.v1.scenarios.SessionServiceImpl
import com.wellevel.javasdk.services.blocking.v1.scenarios.SubmissionService
import com.wellevel.javasdk.services.blocking.v1.scenarios.SubmissionServiceImpl
import java.util.function.Consumer
import kotlin.jvm.optionals.getOrNull

/**
 * Blocking entry point for scenarios whose operations return Unit. Callers that need the status,
 * headers or body must go through withRawResponse() instead.
 */
class ScenarioServiceImpl internal constructor(private val clientOptions: ClientOptions) :
    ScenarioService {

    /**
     * Built on first use with Kotlin's default synchronized lazy and then reused, so every
     * operation on this instance shares one raw implementation and its handlers.
     */
    private val withRawResponse: ScenarioService.WithRawResponse by lazy {
        WithRawResponseImpl(clientOptions)
    }

    /**
     * This sub-service and the two below are created on first access only, cached per instance,
     * and share this instance's clientOptions.
     */
    private val component: ComponentService by lazy { ComponentServiceImpl(clientOptions) }

    private val sessions: SessionService by lazy { SessionServiceImpl(clientOptions) }

    private val submissions: SubmissionService by lazy { SubmissionServiceImpl(clientOptions) }

    override fun withRawResponse(): ScenarioService.WithRawResponse = withRawResponse

    /**
     * This does not change the current service. It builds a fresh ScenarioServiceImpl from a
     * builder seeded with the current options plus the modifier, and that new instance creates its
     * own lazy sub-services.
     */
    override fun withOptions(modifier: Consumer<ClientOptions.Builder>): ScenarioService =
        ScenarioServiceImpl(clientOptions.toBuilder().apply(modifier::accept).build())

    override fun component(): ComponentService = component

    override fun sessions(): SessionService = sessions

    override fun submissions(): SubmissionService = submissions

    /**
     * Each operation here delegates to the raw layer and closes the returned response at once. The
     * body is never read, so only what the raw call raises reaches the caller.
     */
    override fun create(params: ScenarioCreateParams, requestOptions: RequestOptions) {
        // post /api/v1/scenarios
        withRawResponse().create(params, requestOptions).close()
    }

    override fun retrieve(params: ScenarioRetrieveParams, requestOptions: RequestOptions) {
        // get /api/v1/scenarios/{id}
        withRawResponse().retrieve(params, requestOptions).close()
    }

    override fun update(params: ScenarioUpdateParams, requestOptions: RequestOptions) {
        // put /api/v1/scenarios/{id}
        withRawResponse().update(params, requestOptions).close()
    }

    override fun list(params: ScenarioListParams, requestOptions: RequestOptions) {
        // get /api/v1/scenarios
        withRawResponse().list(params, requestOptions).close()
    }

    override fun delete(params: ScenarioDeleteParams, requestOptions: RequestOptions) {
        // delete /api/v1/scenarios/{id}
        withRawResponse().delete(params, requestOptions).close()
    }

    override fun getStats(params: ScenarioGetStatsParams, requestOptions: RequestOptions) {
        // get /api/v1/scenarios/{id}/stats
        withRawResponse().getStats(params, requestOptions).close()
    }

    override fun submitAnswer(params: ScenarioSubmitAnswerParams, requestOptions: RequestOptions) {
        // post /api/v1/scenarios/{id}/submit
        withRawResponse().submitAnswer(params, requestOptions).close()
    }

    /**
     * Does the actual HTTP work. Each method returns the HttpResponse, which the caller owns and
     * must close.
     */
    class WithRawResponseImpl internal constructor(private val clientOptions: ClientOptions) :
        ScenarioService.WithRawResponse {

        /**
         * Shared by all operations. It is built from an error body handler tied to the client's
         * JSON mapper, and every response passes through it before it is returned.
         */
        private val errorHandler: Handler<HttpResponse> =
            errorHandler(errorBodyHandler(clientOptions.jsonMapper))

        /**
         * Raw counterparts of the sub-services, also created lazily and shared by every call made
         * through this raw instance.
         */
        private val component: ComponentService.WithRawResponse by lazy {
            ComponentServiceImpl.WithRawResponseImpl(clientOptions)
        }

        private val sessions: SessionService.WithRawResponse by lazy {
            SessionServiceImpl.WithRawResponseImpl(clientOptions)
        }

        private val submissions: SubmissionService.WithRawResponse by lazy {
            SubmissionServiceImpl.WithRawResponseImpl(clientOptions)
        }

        /**
         * Uses the same copy-then-modify approach as the outer withOptions and returns a new raw
         * implementation rather than changing this one.
         */
        override fun withOptions(
            modifier: Consumer<ClientOptions.Builder>
        ): ScenarioService.WithRawResponse =
            WithRawResponseImpl(clientOptions.toBuilder().apply(modifier::accept).build())

        override fun component(): ComponentService.WithRawResponse = component

        override fun sessions(): SessionService.WithRawResponse = sessions

        override fun submissions(): SubmissionService.WithRawResponse = submissions

        /**
         * Each operation has its own emptyHandler. It runs only inside the parseable block, not at
         * the moment the response is returned.
         */
        private val createHandler: Handler<Void?> = emptyHandler()

        override fun create(
            params: ScenarioCreateParams,
            requestOptions: RequestOptions,
        ): HttpResponse {
            // The request joins the base URL with fixed segments and gets a JSON body serialized
            // from params._body() with the client's mapper. It is passed through prepare with the
            // client options and params only after build.
            val request =
                HttpRequest.builder()
                    .method(HttpMethod.POST)
                    .baseUrl(clientOptions.baseUrl())
                    .addPathSegments("api", "v1", "scenarios")
                    .body(json(clientOptions.jsonMapper, params._body()))
                    .build()
                    .prepare(clientOptions, params)
            // The local val shadows the parameter. The execute call below therefore uses the
            // caller's options, with any unset values filled from the client-level defaults.
            val requestOptions = requestOptions.applyDefaults(RequestOptions.from(clientOptions))
            // The response goes through errorHandler first. The parseable wrapper holds a block
            // that, when it runs, lets createHandler handle the response inside use, so the
            // response is closed after handling even if the handler throws.
            return clientOptions.httpClient.execute(request, requestOptions).let { response ->
                errorHandler.handle(response).parseable {
                    response.use { createHandler.handle(it) }
                }
            }
        }

        private val retrieveHandler: Handler<Void?> = emptyHandler()

        override fun retrieve(
            params: ScenarioRetrieveParams,
            requestOptions: RequestOptions,
        ): HttpResponse {
            // getOrNull turns the Optional id into a nullable value for checkRequired. The check
            // runs before any request is built, so a missing id stops the call before any network
            // traffic.
            checkRequired("id", params.id().getOrNull())
            // The checked id is the first path parameter and becomes the last segment: id "abc"
            // gives api/v1/scenarios/abc under the base URL.
            val request =
                HttpRequest.builder()
                    .method(HttpMethod.GET)
                    .baseUrl(clientOptions.baseUrl())
                    .addPathSegments("api", "v1", "scenarios", params._pathParam(0))
                    .build()
                    .prepare(clientOptions, params)
            val requestOptions = requestOptions.applyDefaults(RequestOptions.from(clientOptions))
            return clientOptions.httpClient.execute(request, requestOptions).let { response ->
                errorHandler.handle(response).parseable {
                    response.use { retrieveHandler.handle(it) }
                }
            }
        }

        private val updateHandler: Handler<Void?> = emptyHandler()

        /**
         * Works like retrieve but uses PUT and a JSON body from params._body(). The id still goes
         * into the path.
         */
        override fun update(
            params: ScenarioUpdateParams,
            requestOptions: RequestOptions,
        ): HttpResponse {
            checkRequired("id", params.id().getOrNull())
            val request =
                HttpRequest.builder()
                    .method(HttpMethod.PUT)
                    .baseUrl(clientOptions.baseUrl())
                    .addPathSegments("api", "v1", "scenarios", params._pathParam(0))
                    .body(json(clientOptions.jsonMapper, params._body()))
                    .build()
                    .prepare(clientOptions, params)
            val requestOptions = requestOptions.applyDefaults(RequestOptions.from(clientOptions))
            return clientOptions.httpClient.execute(request, requestOptions).let { response ->
                errorHandler.handle(response).parseable {
                    response.use { updateHandler.handle(it) }
                }
            }
        }

        private val listHandler: Handler<Void?> = emptyHandler()

        /**
         * Listing takes no path parameter and sends no body. Anything the params contribute is
         * applied only through prepare.
         */
        override fun list(
            params: ScenarioListParams,
            requestOptions: RequestOptions,
        ): HttpResponse {
            val request =
                HttpRequest.builder()
                    .method(HttpMethod.GET)
                    .baseUrl(clientOptions.baseUrl())
                    .addPathSegments("api", "v1", "scenarios")
                    .build()
                    .prepare(clientOptions, params)
            val requestOptions = requestOptions.applyDefaults(RequestOptions.from(clientOptions))
            return clientOptions.httpClient.execute(request, requestOptions).let { response ->
                errorHandler.handle(response).parseable {
                    response.use { listHandler.handle(it) }
                }
            }
        }

        private val deleteHandler: Handler<Void?> = emptyHandler()

        /**
         * Sends DELETE to the same path as retrieve, with no body.
         */
        override fun delete(
            params: ScenarioDeleteParams,
            requestOptions: RequestOptions,
        ): HttpResponse {
            checkRequired("id", params.id().getOrNull())
            val request =
                HttpRequest.builder()
                    .method(HttpMethod.DELETE)
                    .baseUrl(clientOptions.baseUrl())
                    .addPathSegments("api", "v1", "scenarios", params._pathParam(0))
                    .build()
                    .prepare(clientOptions, params)
            val requestOptions = requestOptions.applyDefaults(RequestOptions.from(clientOptions))
            return clientOptions.httpClient.execute(request, requestOptions).let { response ->
                errorHandler.handle(response).parseable {
                    response.use { deleteHandler.handle(it) }
                }
            }
        }

        private val getStatsHandler: Handler<Void?> = emptyHandler()

        override fun getStats(
            params: ScenarioGetStatsParams,
            requestOptions: RequestOptions,
        ): HttpResponse {
            checkRequired("id", params.id().getOrNull())
            // The id sits between fixed segments: id "abc" gives api/v1/scenarios/abc/stats.
            val request =
                HttpRequest.builder()
                    .method(HttpMethod.GET)
                    .baseUrl(clientOptions.baseUrl())
                    .addPathSegments("api", "v1", "scenarios", params._pathParam(0), "stats")
                    .build()
                    .prepare(clientOptions, params)
            val requestOptions = requestOptions.applyDefaults(RequestOptions.from(clientOptions))
            return clientOptions.httpClient.execute(request, requestOptions).let { response ->
                errorHandler.handle(response).parseable {
                    response.use { getStatsHandler.handle(it) }
                }
            }
        }

        private val submitAnswerHandler: Handler<Void?> = emptyHandler()

        override fun submitAnswer(
            params: ScenarioSubmitAnswerParams,
            requestOptions: RequestOptions,
        ): HttpResponse {
            checkRequired("id", params.id().getOrNull())
            // POST to api/v1/scenarios/{id}/submit. Unlike getStats, this call always carries a
            // JSON body.
            val request =
                HttpRequest.builder()
                    .method(HttpMethod.POST)
                    .baseUrl(clientOptions.baseUrl())
                    .addPathSegments("api", "v1", "scenarios", params._pathParam(0), "submit")
                    .body(json(clientOptions.jsonMapper, params._body()))
                    .build()
                    .prepare(clientOptions, params)
            val requestOptions = requestOptions.applyDefaults(RequestOptions.from(clientOptions))
            return clientOptions.httpClient.execute(request, requestOptions).let { response ->
                errorHandler.handle(response).parseable {
                    response.use { submitAnswerHandler.handle(it) }
                }
            }
        }
    }
}
