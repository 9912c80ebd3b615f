package com.wellevel.javasdk.services.async.v1.scenarios.submissions

import com.wellevel.javasdk.core.ClientOptions
import com.wellevel.javasdk.core.RequestOptions
import com.wellevel.javasdk.core.http.HttpResponse
import com.wellevel.javasdk.models.v1.scenarios.submissions.user.UserGetAllParams
import com.wellevel.javasdk.models.v1.scenarios.submissions.user.UserGetByScenarioParams
import java.util.concurrent.CompletableFuture
import java.util.function.Consumer

/**
 * Only getAll(params, requestOptions) and getByScenario(params, requestOptions) are abstract.
 * Every other overload fills in none() for whatever the caller leaves out and delegates to one of
 * those two, so an implementation needs to override just those. The overloads that take an id pass
 * params through toBuilder() with that id set, so an explicit id replaces any id already present
 * in params. The returned futures complete with no value. WithRawResponse repeats the same
 * overload set and delegation but completes with the HttpResponse.
 */
interface UserServiceAsync {

    /**
     * Returns a view of this service that provides access to raw HTTP responses for each method.
     */
    fun withRawResponse(): WithRawResponse

    /**
     * Returns a view of this service with the given option modifications applied.
     *
     * The original service is not modified.
     */
    fun withOptions(modifier: Consumer<ClientOptions.Builder>): UserServiceAsync

    /** Fetch all submissions for the user across all scenarios */
    fun getAll(): CompletableFuture<Void?> = getAll(UserGetAllParams.none())

    /** @see getAll */
    fun getAll(
        params: UserGetAllParams = UserGetAllParams.none(),
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<Void?>

    /** @see getAll */
    fun getAll(params: UserGetAllParams = UserGetAllParams.none()): CompletableFuture<Void?> =
        getAll(params, RequestOptions.none())

    /** @see getAll */
    fun getAll(requestOptions: RequestOptions): CompletableFuture<Void?> =
        getAll(UserGetAllParams.none(), requestOptions)

    /** Fetch all submissions for the user in one scenario */
    fun getByScenario(id: String): CompletableFuture<Void?> =
        getByScenario(id, UserGetByScenarioParams.none())

    /** @see getByScenario */
    fun getByScenario(
        id: String,
        params: UserGetByScenarioParams = UserGetByScenarioParams.none(),
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<Void?> = getByScenario(params.toBuilder().id(id).build(), requestOptions)

    /** @see getByScenario */
    fun getByScenario(
        id: String,
        params: UserGetByScenarioParams = UserGetByScenarioParams.none(),
    ): CompletableFuture<Void?> = getByScenario(id, params, RequestOptions.none())

    /** @see getByScenario */
    fun getByScenario(
        params: UserGetByScenarioParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<Void?>

    /** @see getByScenario */
    fun getByScenario(params: UserGetByScenarioParams): CompletableFuture<Void?> =
        getByScenario(params, RequestOptions.none())

    /** @see getByScenario */
    fun getByScenario(id: String, requestOptions: RequestOptions): CompletableFuture<Void?> =
        getByScenario(id, UserGetByScenarioParams.none(), requestOptions)

    /**
     * A view of [UserServiceAsync] that provides access to raw HTTP responses for each method.
     */
    interface WithRawResponse {

        /**
         * Returns a view of this service with the given option modifications applied.
         *
         * The original service is not modified.
         */
        fun withOptions(modifier: Consumer<ClientOptions.Builder>): WithRawResponse

        /**
         * Returns a raw HTTP response, but is otherwise the same as [UserServiceAsync.getAll].
         */
        fun getAll(): CompletableFuture<HttpResponse> = getAll(UserGetAllParams.none())

        /** @see getAll */
        fun getAll(
            params: UserGetAllParams = UserGetAllParams.none(),
            requestOptions: RequestOptions = RequestOptions.none(),
        ): CompletableFuture<HttpResponse>

        /** @see getAll */
        fun getAll(
            params: UserGetAllParams = UserGetAllParams.none()
        ): CompletableFuture<HttpResponse> = getAll(params, RequestOptions.none())

        /** @see getAll */
        fun getAll(requestOptions: RequestOptions): CompletableFuture<HttpResponse> =
            getAll(UserGetAllParams.none(), requestOptions)

        /**
         * Returns a raw HTTP response, but is otherwise the same as
         * [UserServiceAsync.getByScenario].
         */
        fun getByScenario(id: String): CompletableFuture<HttpResponse> =
            getByScenario(id, UserGetByScenarioParams.none())

        /** @see getByScenario */
        fun getByScenario(
            id: String,
            params: UserGetByScenarioParams = UserGetByScenarioParams.none(),
            requestOptions: RequestOptions = RequestOptions.none(),
        ): CompletableFuture<HttpResponse> =
            getByScenario(params.toBuilder().id(id).build(), requestOptions)

        /** @see getByScenario */
        fun getByScenario(
            id: String,
            params: UserGetByScenarioParams = UserGetByScenarioParams.none(),
        ): CompletableFuture<HttpResponse> = getByScenario(id, params, RequestOptions.none())

        /** @see getByScenario */
        fun getByScenario(
            params: UserGetByScenarioParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): CompletableFuture<HttpResponse>

        /** @see getByScenario */
        fun getByScenario(params: UserGetByScenarioParams): CompletableFuture<HttpResponse> =
            getByScenario(params, RequestOptions.none())

        /** @see getByScenario */
        fun getByScenario(
            id: String,
            requestOptions: RequestOptions,
        ): CompletableFuture<HttpResponse> =
            getByScenario(id, UserGetByScenarioParams.none(), requestOptions)
    }
}
