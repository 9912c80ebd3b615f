/*
 * Sends the two GET requests for a user's submissions, either across all scenarios or within one
 * scenario. The raw-response view builds each request, executes it and passes the response through
 * the error handler. The plain service calls that view and closes the response at once, since the
 * body goes to an empty handler and no value comes back. Each view made by withOptions gets a
 * rebuilt option set, and this one is left untouched.
 */
package com.wellevel.javasdk.services.blocking.v1.scenarios.submissions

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
import java.util.function.Consumer
import kotlin.jvm.optionals.getOrNull

class UserServiceImpl internal constructor(private val clientOptions: ClientOptions) :
    UserService {

    private val withRawResponse: UserService.WithRawResponse by lazy {
        WithRawResponseImpl(clientOptions)
    }

    override fun withRawResponse(): UserService.WithRawResponse = withRawResponse

    override fun withOptions(modifier: Consumer<ClientOptions.Builder>): UserService =
        UserServiceImpl(clientOptions.toBuilder().apply(modifier::accept).build())

    /**
     * The response is closed without being turned into a value; by this point it has already gone
     * through the raw view's error handler.
     */
    override fun getAll(params: UserGetAllParams, requestOptions: RequestOptions) {
        // get /api/v1/scenarios/submissions/user
        withRawResponse().getAll(params, requestOptions).close()
    }

    override fun getByScenario(params: UserGetByScenarioParams, requestOptions: RequestOptions) {
        // get /api/v1/scenarios/{id}/submissions/user
        withRawResponse().getByScenario(params, requestOptions).close()
    }

    class WithRawResponseImpl internal constructor(private val clientOptions: ClientOptions) :
        UserService.WithRawResponse {

        /**
         * Shared by both endpoints. It reads error bodies with the client's JSON mapper and turns
         * an error status, such as 404, into a service exception that carries that status.
         */
        private val errorHandler: Handler<HttpResponse> =
            errorHandler(errorBodyHandler(clientOptions.jsonMapper))

        override fun withOptions(
            modifier: Consumer<ClientOptions.Builder>
        ): UserService.WithRawResponse =
            WithRawResponseImpl(clientOptions.toBuilder().apply(modifier::accept).build())

        private val getAllHandler: Handler<Void?> = emptyHandler()

        override fun getAll(
            params: UserGetAllParams,
            requestOptions: RequestOptions,
        ): HttpResponse {
            val request =
                HttpRequest.builder()
                    .method(HttpMethod.GET)
                    .baseUrl(clientOptions.baseUrl())
                    .addPathSegments("api", "v1", "scenarios", "submissions", "user")
                    .build()
                    .prepare(clientOptions, params)
            val requestOptions = requestOptions.applyDefaults(RequestOptions.from(clientOptions))
            // The error handler sees the response first. The block given to parseable runs the
            // empty handler inside use, which closes the response once that handler returns.
            return clientOptions.httpClient.execute(request, requestOptions).let { response ->
                errorHandler.handle(response).parseable {
                    response.use { getAllHandler.handle(it) }
                }
            }
        }

        private val getByScenarioHandler: Handler<Void?> = emptyHandler()

        override fun getByScenario(
            params: UserGetByScenarioParams,
            requestOptions: RequestOptions,
        ): HttpResponse {
            // The id must be present before the path is built, because the scenario segment comes
            // from params._pathParam(0). The interface overloads that take an explicit id copy it
            // into params before they reach this method.
            checkRequired("id", params.id().getOrNull())
            val request =
                HttpRequest.builder()
                    .method(HttpMethod.GET)
                    .baseUrl(clientOptions.baseUrl())
                    .addPathSegments("api", "v1", "scenarios", params._pathParam(0), "submissions", "user")
                    .build()
                    .prepare(clientOptions, params)
            // Per-call options are combined with defaults built from the client options. The local
            // name shadows the parameter, so only the combined value reaches execute.
            val requestOptions = requestOptions.applyDefaults(RequestOptions.from(clientOptions))
            return clientOptions.httpClient.execute(request, requestOptions).let { response ->
                errorHandler.handle(response).parseable {
                    response.use { getByScenarioHandler.handle(it) }
                }
            }
        }
    }
}
