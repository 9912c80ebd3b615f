/*
 * Sends the three usage GET requests and hands their responses back either closed or raw. Each
 * outer method delegates to the raw-response view and closes what it returns, so callers of the
 * outer class never see the body. WithRawResponseImpl builds each request, lets prepare add the
 * params, merges request options with the client's and executes the request on
 * clientOptions.httpClient. It then runs the response through the shared errorHandler. Both
 * classes keep their ClientOptions in a val, and withOptions makes a new instance instead of
 * changing it.
 */
package com.wellevel.javasdk.services.blocking.v1

import com.wellevel.javasdk.core.ClientOptions
import com.wellevel.javasdk.core.RequestOptions
import com.wellevel.javasdk.core.handlers.emptyHandler
import com.wellevel.javasdk.core.handlers.errorBodyHandler
import com.wellevel.javasdk.core.handlers.errorHandler
import com.wellevel.javasdk.core.http.HttpMethod
import com.wellevel.javasdk.core.http.HttpRequest
import com.wellevel.javasdk.core.http.HttpResponse
import com.wellevel.javasdk.core.http.HttpResponse.Handler
import com.wellevel.javasdk.core.http.parseable
import com.wellevel.javasdk.core.prepare
import com.wellevel.javasdk.models.v1.usage.UsageGetStatsParams
import com.wellevel.javasdk.models.v1.usage.UsageGetSummaryParams
import com.wellevel.javasdk.models.v1.usage.UsageListEventsParams
import java.util.function.Consumer

class UsageServiceImpl internal constructor(private val clientOptions: ClientOptions) :
    UsageService {

    /**
     * Built on first use and reused afterwards, so all calls on this service share one raw view
     * and its handlers.
     */
    private val withRawResponse: UsageService.WithRawResponse by lazy {
        WithRawResponseImpl(clientOptions)
    }

    override fun withRawResponse(): UsageService.WithRawResponse = withRawResponse

    /**
     * The modifier runs on clientOptions.toBuilder(), and the result backs a new service while
     * this one keeps its own options.
     */
    override fun withOptions(modifier: Consumer<ClientOptions.Builder>): UsageService =
        UsageServiceImpl(clientOptions.toBuilder().apply(modifier::accept).build())

    /**
     * The response is closed without being read, and close is reached only if the raw call returns
     * instead of throwing.
     */
    override fun getStats(params: UsageGetStatsParams, requestOptions: RequestOptions) {
        // get /api/v1/usage/stats
        withRawResponse().getStats(params, requestOptions).close()
    }

    override fun getSummary(params: UsageGetSummaryParams, requestOptions: RequestOptions) {
        // get /api/v1/usage/summary
        withRawResponse().getSummary(params, requestOptions).close()
    }

    override fun listEvents(params: UsageListEventsParams, requestOptions: RequestOptions) {
        // get /api/v1/usage/events
        withRawResponse().listEvents(params, requestOptions).close()
    }

    class WithRawResponseImpl internal constructor(private val clientOptions: ClientOptions) :
        UsageService.WithRawResponse {

        /**
         * Made once per raw view from the client's jsonMapper, and used by all three endpoints
         * before their own handler.
         */
        private val errorHandler: Handler<HttpResponse> =
            errorHandler(errorBodyHandler(clientOptions.jsonMapper))

        override fun withOptions(
            modifier: Consumer<ClientOptions.Builder>
        ): UsageService.WithRawResponse =
            UsageServiceImpl.WithRawResponseImpl(
                clientOptions.toBuilder().apply(modifier::accept).build()
            )

        private val getStatsHandler: Handler<Void?> = emptyHandler()

        override fun getStats(
            params: UsageGetStatsParams,
            requestOptions: RequestOptions,
        ): HttpResponse {
            // The base URL and the segments api, v1, usage and stats are set before build, and
            // prepare then adds the params to the built request.
            val request =
                HttpRequest.builder()
                    .method(HttpMethod.GET)
                    .baseUrl(clientOptions.baseUrl())
                    .addPathSegments("api", "v1", "usage", "stats")
                    .build()
                    .prepare(clientOptions, params)
            // Shadows the parameter, so execute below gets the caller's options after
            // applyDefaults has combined them with RequestOptions.from(clientOptions).
            val requestOptions = requestOptions.applyDefaults(RequestOptions.from(clientOptions))
            // errorHandler sees the response first. The parseable block then runs the stats
            // handler inside use, which closes the response when that handler returns or throws.
            return clientOptions.httpClient.execute(request, requestOptions).let { response ->
                errorHandler.handle(response).parseable {
                    response.use { getStatsHandler.handle(it) }
                }
            }
        }

        private val getSummaryHandler: Handler<Void?> = emptyHandler()

        override fun getSummary(
            params: UsageGetSummaryParams,
            requestOptions: RequestOptions,
        ): HttpResponse {
            val request =
                HttpRequest.builder()
                    .method(HttpMethod.GET)
                    .baseUrl(clientOptions.baseUrl())
                    .addPathSegments("api", "v1", "usage", "summary")
                    .build()
                    .prepare(clientOptions, params)
            val requestOptions = requestOptions.applyDefaults(RequestOptions.from(clientOptions))
            return clientOptions.httpClient.execute(request, requestOptions).let { response ->
                errorHandler.handle(response).parseable {
                    response.use { getSummaryHandler.handle(it) }
                }
            }
        }

        private val listEventsHandler: Handler<Void?> = emptyHandler()

        override fun listEvents(
            params: UsageListEventsParams,
            requestOptions: RequestOptions,
        ): HttpResponse {
            val request =
                HttpRequest.builder()
                    .method(HttpMethod.GET)
                    .baseUrl(clientOptions.baseUrl())
                    .addPathSegments("api", "v1", "usage", "events")
                    .build()
                    .prepare(clientOptions, params)
            val requestOptions = requestOptions.applyDefaults(RequestOptions.from(clientOptions))
            // Same order as getStats: the error handler runs first, then listEventsHandler inside
            // use. Only the path's last segment and the handler differ.
            return clientOptions.httpClient.execute(request, requestOptions).let { response ->
                errorHandler.handle(response).parseable {
                    response.use { listEventsHandler.handle(it) }
                }
            }
        }
    }
}
