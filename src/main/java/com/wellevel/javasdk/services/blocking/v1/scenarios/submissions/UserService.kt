package com.wellevel.javasdk.services.blocking.v1.scenarios.submissions

import com.google.errorprone.annotations.MustBeClosed
import com.wellevel.javasdk.core.ClientOptions
import com.wellevel.javasdk.core.RequestOptions
import com.wellevel.javasdk.core.http.HttpResponse
import com.wellevel.javasdk.models.v1.scenarios.submissions.user.UserGetAllParams
import com.wellevel.javasdk.models.v1.scenarios.submissions.user.UserGetByScenarioParams
import java.util.function.Consumer

/**
 * Blocking mirror of UserServiceAsync: only getAll(params, requestOptions) and
 * getByScenario(params, requestOptions) are abstract; an explicit id replaces the one in params.
 */
interface UserService {

    /**
     * Returns a view of this service that provides access to raw HTTP responses for each method.
     */
    fun withRawResponse(): WithRawResponse

    /**
     * Returns a view of this service with the given option modifications applied.
     *
     * The original service is not modified.
     */
    fun withOptions(modifier: Consumer<ClientOptions.Builder>): UserService

    /** Fetch all submissions for the user across all scenarios */
    fun getAll() = getAll(UserGetAllParams.none())

    /** @see getAll */
    fun getAll(
        params: UserGetAllParams = UserGetAllParams.none(),
        requestOptions: RequestOptions = RequestOptions.none(),
    )

    /** @see getAll */
    fun getAll(params: UserGetAllParams = UserGetAllParams.none()) =
        getAll(params, RequestOptions.none())

    /** @see getAll */
    fun getAll(requestOptions: RequestOptions) = getAll(UserGetAllParams.none(), requestOptions)

    /** Fetch all submissions for the user in one scenario */
    fun getByScenario(id: String) = getByScenario(id, UserGetByScenarioParams.none())

    /** @see getByScenario */
    fun getByScenario(
        id: String,
        params: UserGetByScenarioParams = UserGetByScenarioParams.none(),
        requestOptions: RequestOptions = RequestOptions.none(),
    ) = getByScenario(params.toBuilder().id(id).build(), requestOptions)

    /** @see getByScenario */
    fun getByScenario(
        id: String,
        params: UserGetByScenarioParams = UserGetByScenarioParams.none(),
    ) = getByScenario(id, params, RequestOptions.none())

    /** @see getByScenario */
    fun getByScenario(
        params: UserGetByScenarioParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    )

    /** @see getByScenario */
    fun getByScenario(params: UserGetByScenarioParams) =
        getByScenario(params, RequestOptions.none())

    /** @see getByScenario */
    fun getByScenario(id: String, requestOptions: RequestOptions) =
        getByScenario(id, UserGetByScenarioParams.none(), requestOptions)

    /** A view of [UserService] that provides access to raw HTTP responses for each method. */
    interface WithRawResponse {

        /**
         * Returns a view of this service with the given option modifications applied.
         *
         * The original service is not modified.
         */
        fun withOptions(modifier: Consumer<ClientOptions.Builder>): WithRawResponse

        /** Returns a raw HTTP response, but is otherwise the same as [UserService.getAll]. */
        @MustBeClosed
        fun getAll(): HttpResponse = getAll(UserGetAllParams.none())

        /** @see getAll */
        @MustBeClosed
        fun getAll(
            params: UserGetAllParams = UserGetAllParams.none(),
            requestOptions: RequestOptions = RequestOptions.none(),
        ): HttpResponse

        /** @see getAll */
        @MustBeClosed
        fun getAll(params: UserGetAllParams = UserGetAllParams.none()): HttpResponse =
            getAll(params, RequestOptions.none())

        /** @see getAll */
        @MustBeClosed
        fun getAll(requestOptions: RequestOptions): HttpResponse =
            getAll(UserGetAllParams.none(), requestOptions)

        /**
         * Returns a raw HTTP response, but is otherwise the same as [UserService.getByScenario].
         */
        @MustBeClosed
        fun getByScenario(id: String): HttpResponse =
            getByScenario(id, UserGetByScenarioParams.none())

        /** @see getByScenario */
        @MustBeClosed
        fun getByScenario(
            id: String,
            params: UserGetByScenarioParams = UserGetByScenarioParams.none(),
            requestOptions: RequestOptions = RequestOptions.none(),
        ): HttpResponse = getByScenario(params.toBuilder().id(id).build(), requestOptions)

        /** @see getByScenario */
        @MustBeClosed
        fun getByScenario(
            id: String,
            params: UserGetByScenarioParams = UserGetByScenarioParams.none(),
        ): HttpResponse = getByScenario(id, params, RequestOptions.none())

        /** @see getByScenario */
        @MustBeClosed
        fun getByScenario(
            params: UserGetByScenarioParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): HttpResponse

        /** @see getByScenario */
        @MustBeClosed
        fun getByScenario(params: UserGetByScenarioParams): HttpResponse =
            getByScenario(params, RequestOptions.none())

        /** @see getByScenario */
        @MustBeClosed
        fun getByScenario(id: String, requestOptions: RequestOptions): HttpResponse =
            getByScenario(id, UserGetByScenarioParams.none(), requestOptions)
    }
}
