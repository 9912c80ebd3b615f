/*
 * Sends blocking GET, PUT and DELETE calls for a scenario component named by a path parameter,
 * with no response body kept. The public retrieve, update and delete methods each hand off to the
 * matching WithRawResponseImpl method and close the HttpResponse it returns. WithRawResponseImpl
 * builds each request from clientOptions and params and executes it with clientOptions.httpClient.
 * It returns a response whose errorHandler has already run and whose empty handler runs only
 * inside parseable. Neither class changes its ClientOptions; withOptions makes a new instance
 * instead.
 */
package com.wellevel.javasdk.services.blocking.v1.scenarios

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
import com.wellevel.javasdk.models.v1.scenarios.component.ComponentDeleteParams
import com.wellevel.javasdk.models.v1.scenarios.component.ComponentRetrieveParams
import com.wellevel.javasdk.models.v1.scenarios.component.ComponentUpdateParams
import java.util.function.Consumer
import kotlin.jvm.optionals.getOrNull

class ComponentServiceImpl internal constructor(private val clientOptions: ClientOptions) :
    ComponentService {

    /**
     * Built on first use and then reused by every call on this instance; it shares this instance's
     * clientOptions, so a service from withOptions gets a separate raw view.
     */
    private val withRawResponse: ComponentService.WithRawResponse by lazy {
        WithRawResponseImpl(clientOptions)
    }

    override fun withRawResponse(): ComponentService.WithRawResponse = withRawResponse

    /**
     * The modifier is applied to a builder copied from clientOptions, and only the new instance
     * receives the built result.
     */
    override fun withOptions(modifier: Consumer<ClientOptions.Builder>): ComponentService =
        ComponentServiceImpl(clientOptions.toBuilder().apply(modifier::accept).build())

    /**
     * Returns Unit and closes the raw response at once, since no body is expected; callers who
     * need status or headers go through withRawResponse().
     */
    override fun retrieve(params: ComponentRetrieveParams, requestOptions: RequestOptions) {
        // get /api/v1/scenarios/component/{componentId}
        withRawResponse().retrieve(params, requestOptions).close()
    }

    override fun update(params: ComponentUpdateParams, requestOptions: RequestOptions) {
        // put /api/v1/scenarios/component/{componentId}
        withRawResponse().update(params, requestOptions).close()
    }

    override fun delete(params: ComponentDeleteParams, requestOptions: RequestOptions) {
        // delete /api/v1/scenarios/component/{componentId}
        withRawResponse().delete(params, requestOptions).close()
    }

    class WithRawResponseImpl internal constructor(private val clientOptions: ClientOptions) :
        ComponentService.WithRawResponse {

        /**
         * Shared by all three raw methods; each response reaches it before the operation's own
         * handler, and error bodies are read with clientOptions.jsonMapper.
         */
        private val errorHandler: Handler<HttpResponse> =
            errorHandler(errorBodyHandler(clientOptions.jsonMapper))

        override fun withOptions(
            modifier: Consumer<ClientOptions.Builder>
        ): ComponentService.WithRawResponse =
            WithRawResponseImpl(clientOptions.toBuilder().apply(modifier::accept).build())

        private val retrieveHandler: Handler<Void?> = emptyHandler()

        override fun retrieve(
            params: ComponentRetrieveParams,
            requestOptions: RequestOptions,
        ): HttpResponse {
            // Checks for componentId before anything is built or sent.
            checkRequired("componentId", params.componentId().getOrNull())
            // The path is api/v1/scenarios/component followed by params._pathParam(0), so a value
            // of c1 gives /api/v1/scenarios/component/c1; prepare then applies clientOptions and
            // params to the built request.
            val request =
                HttpRequest.builder()
                    .method(HttpMethod.GET)
                    .baseUrl(clientOptions.baseUrl())
                    .addPathSegments("api", "v1", "scenarios", "component", params._pathParam(0))
                    .build()
                    .prepare(clientOptions, params)
            // Shadows the parameter so that execute gets the per-call options merged with defaults
            // taken from clientOptions.
            val requestOptions = requestOptions.applyDefaults(RequestOptions.from(clientOptions))
            // The response is returned unread; the lambda passed to parseable closes it through
            // use after the empty handler runs.
            return clientOptions.httpClient.execute(request, requestOptions).let { response ->
                errorHandler.handle(response).parseable {
                    response.use { retrieveHandler.handle(it) }
                }
            }
        }

        private val updateHandler: Handler<Void?> = emptyHandler()

        override fun update(
            params: ComponentUpdateParams,
            requestOptions: RequestOptions,
        ): HttpResponse {
            // Same check as retrieve; update differs only in using PUT and in always attaching
            // params._body() serialized with clientOptions.jsonMapper.
            checkRequired("componentId", params.componentId().getOrNull())
            val request =
                HttpRequest.builder()
                    .method(HttpMethod.PUT)
                    .baseUrl(clientOptions.baseUrl())
                    .addPathSegments("api", "v1", "scenarios", "component", params._pathParam(0))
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

        private val deleteHandler: Handler<Void?> = emptyHandler()

        override fun delete(
            params: ComponentDeleteParams,
            requestOptions: RequestOptions,
        ): HttpResponse {
            // DELETE attaches no body and, like retrieve, passes a successful response to an empty
            // handler.
            checkRequired("componentId", params.componentId().getOrNull())
            val request =
                HttpRequest.builder()
                    .method(HttpMethod.DELETE)
                    .baseUrl(clientOptions.baseUrl())
                    .addPathSegments("api", "v1", "scenarios", "component", params._pathParam(0))
                    .build()
                    .prepare(clientOptions, params)
            val requestOptions = requestOptions.applyDefaults(RequestOptions.from(clientOptions))
            return clientOptions.httpClient.execute(request, requestOptions).let { response ->
                errorHandler.handle(response).parseable {
                    response.use { deleteHandler.handle(it) }
                }
            }
        }
    }
}
