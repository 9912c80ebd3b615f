/*
 * Lists a user's scenario submissions asynchronously, either across all scenarios or for one
 * scenario chosen by id. Calls on the service delegate to a lazily built raw view and then close
 * the response, so the returned future completes empty or with the failure. The raw view builds
 * GET requests with no body and merges per-call options over the client defaults. It passes each
 * response through the error handler before an empty handler that runs inside use.
 */
package com.wellevel.javasdk.services.async.v1.scenarios.submissions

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
import com.wellevel.javasdk.models.v1.scenarios.submissions.user.UserGetAllParams
import com.wellevel.javasdk.models.v1.scenarios.submissions.user.UserGetByScenarioParams
import java.util.concurrent.CompletableFuture
import java.util.function.Consumer
import kotlin.jvm.optionals.getOrNull

class UserServiceAsyncImpl internal constructor(private val clientOptions: ClientOptions) :
    UserServiceAsync {

    /**
     * Built on first use and then shared by both endpoint methods of this instance.
     */
    private val withRawResponse: UserServiceAsync.WithRawResponse by lazy {
        WithRawResponseImpl(clientOptions)
    }

    override fun withRawResponse(): UserServiceAsync.WithRawResponse = withRawResponse

    /**
     * Produces an independent service over options rebuilt with the modifier. That service creates
     * its own raw view on demand.
     */
    override fun withOptions(modifier: Consumer<ClientOptions.Builder>): UserServiceAsync =
        UserServiceAsyncImpl(clientOptions.toBuilder().apply(modifier::accept).build())

    override fun getAll(
        params: UserGetAllParams,
        requestOptions: RequestOptions,
    ): CompletableFuture<Void?> =
        // get /api/v1/scenarios/submissions/user
        withRawResponse().getAll(params, requestOptions).thenAccept { it.close() }

    override fun getByScenario(
        params: UserGetByScenarioParams,
        requestOptions: RequestOptions,
    ): CompletableFuture<Void?> =
        // get /api/v1/scenarios/{id}/submissions/user
        withRawResponse().getByScenario(params, requestOptions).thenAccept { it.close() }

    class WithRawResponseImpl internal constructor(private val clientOptions: ClientOptions) :
        UserServiceAsync.WithRawResponse {

        /**
         * Built once per raw view from its JSON mapper and run on every response ahead of the
         * endpoint's own handler.
         */
        private val errorHandler: Handler<HttpResponse> =
            errorHandler(errorBodyHandler(clientOptions.jsonMapper))

        override fun withOptions(
            modifier: Consumer<ClientOptions.Builder>
        ): UserServiceAsync.WithRawResponse =
            WithRawResponseImpl(clientOptions.toBuilder().apply(modifier::accept).build())

        private val getAllHandler: Handler<Void?> = emptyHandler()

        override fun getAll(
            params: UserGetAllParams,
            requestOptions: RequestOptions,
        ): CompletableFuture<HttpResponse> {
            // getAll has no required parameter and no path parameter, so the path is fixed and
            // nothing is checked first. Only prepare receives the params.
            val request =
                HttpRequest.builder()
                    .method(HttpMethod.GET)
                    .baseUrl(clientOptions.baseUrl())
                    .addPathSegments("api", "v1", "scenarios", "submissions", "user")
                    .build()
                    .prepare(clientOptions, params)
            // Shadows the parameter; per-call values take precedence and client options supply the
            // defaults.
            val requestOptions = requestOptions.applyDefaults(RequestOptions.from(clientOptions))
            return clientOptions.httpClient.executeAsync(request, requestOptions).thenApply { response ->
                errorHandler.handle(response).parseable {
                    response.use { getAllHandler.handle(it) }
                }
            }
        }

        private val getByScenarioHandler: Handler<Void?> = emptyHandler()

        override fun getByScenario(
            params: UserGetByScenarioParams,
            requestOptions: RequestOptions,
        ): CompletableFuture<HttpResponse> {
            // The check comes before building the request because _pathParam(0) supplies the path
            // segment. For example, "42" there gives api/v1/scenarios/42/submissions/user.
            checkRequired("id", params.id().getOrNull())
            val request =
                HttpRequest.builder()
                    .method(HttpMethod.GET)
                    .baseUrl(clientOptions.baseUrl())
                    .addPathSegments("api", "v1", "scenarios", params._pathParam(0), "submissions", "user")
                    .build()
                    .prepare(clientOptions, params)
            val requestOptions = requestOptions.applyDefaults(RequestOptions.from(clientOptions))
            return clientOptions.httpClient.executeAsync(request, requestOptions).thenApply { response ->
                errorHandler.handle(response).parseable {
                    // use guarantees the response is closed after the empty handler, whether it
                    // returns or throws.
                    response.use { getByScenarioHandler.handle(it) }
                }
            }
        }
    }
}
