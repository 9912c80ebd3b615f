package com.wellevel.javasdk.services.async.v1

import com.wellevel.javasdk.core.ClientOptions
import com.wellevel.javasdk.core.RequestOptions
import com.wellevel.javasdk.core.http.HttpResponseFor
import com.wellevel.javasdk.models.v1.assignmentgrader.AssignmentGraderCreateParams
import com.wellevel.javasdk.models.v1.assignmentgrader.AssignmentGraderCreateResponse
import com.wellevel.javasdk.models.v1.assignmentgrader.AssignmentGraderGetAllParams
import com.wellevel.javasdk.models.v1.assignmentgrader.AssignmentGraderGetAllResponse
import com.wellevel.javasdk.models.v1.assignmentgrader.AssignmentGraderGetByIdParams
import com.wellevel.javasdk.models.v1.assignmentgrader.AssignmentGraderGetByIdResponse

import java.util.concurrent.CompletableFuture
import java.util.function.Consumer

interface AssignmentGraderServiceAsync {

    /**
     * Returns a view of this service that provides access to raw HTTP responses for each method.
     */
    fun withRawResponse(): WithRawResponse

    /**
     * Returns a view of this service with the given option modifications applied.
     *
     * The original service is not modified.
     */
    fun withOptions(modifier: Consumer<ClientOptions.Builder>): AssignmentGraderServiceAsync

    /** Creates a new Assignment Grader */
    fun create(params: AssignmentGraderCreateParams): CompletableFuture<AssignmentGraderCreateResponse> =
        create(params, RequestOptions.none())

    /** @see create */
    fun create(
        params: AssignmentGraderCreateParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<AssignmentGraderCreateResponse>

    /** Returns all assignment graders */
    fun getAll(): CompletableFuture<List<AssignmentGraderGetAllResponse>> =
        getAll(AssignmentGraderGetAllParams.none())

    /** @see getAll */
    fun getAll(
        params: AssignmentGraderGetAllParams = AssignmentGraderGetAllParams.none(),
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<List<AssignmentGraderGetAllResponse>>

    /** @see getAll */
    fun getAll(
        params: AssignmentGraderGetAllParams = AssignmentGraderGetAllParams.none()
    ): CompletableFuture<List<AssignmentGraderGetAllResponse>> =
        getAll(params, RequestOptions.none())

    /** @see getAll */
    fun getAll(requestOptions: RequestOptions): CompletableFuture<List<AssignmentGraderGetAllResponse>> =
        getAll(AssignmentGraderGetAllParams.none(), requestOptions)

    /** Retrieves details of a specific assignment grader */
    fun getById(id: String): CompletableFuture<AssignmentGraderGetByIdResponse> =
        getById(id, AssignmentGraderGetByIdParams.none())

    /** @see getById */
    fun getById(
        id: String,
        params: AssignmentGraderGetByIdParams = AssignmentGraderGetByIdParams.none(),
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<AssignmentGraderGetByIdResponse> =
        getById(params.toBuilder().id(id).build(), requestOptions)

    /** @see getById */
    fun getById(
        id: String,
        params: AssignmentGraderGetByIdParams = AssignmentGraderGetByIdParams.none(),
    ): CompletableFuture<AssignmentGraderGetByIdResponse> =
        getById(id, params, RequestOptions.none())

    /** @see getById */
    fun getById(
        id: String,
        requestOptions: RequestOptions,
    ): CompletableFuture<AssignmentGraderGetByIdResponse> =
        getById(id, AssignmentGraderGetByIdParams.none(), requestOptions)

    /** @see getById */
    fun getById(
        params: AssignmentGraderGetByIdParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<AssignmentGraderGetByIdResponse>

    /** @see getById */
    fun getById(params: AssignmentGraderGetByIdParams): CompletableFuture<AssignmentGraderGetByIdResponse> =
        getById(params, RequestOptions.none())

    /**
     * A view of [AssignmentGraderServiceAsync] that provides access to raw HTTP responses for each
     * method.
     */
    interface WithRawResponse {

        /**
         * Returns a view of this service with the given option modifications applied.
         *
         * The original service is not modified.
         */
        fun withOptions(modifier: Consumer<ClientOptions.Builder>): WithRawResponse

        /**
         * Returns a raw HTTP response, but is otherwise the same as
         * [AssignmentGraderServiceAsync.create].
         */
        fun create(
            params: AssignmentGraderCreateParams
        ): CompletableFuture<HttpResponseFor<AssignmentGraderCreateResponse>> =
            create(params, RequestOptions.none())

        /** @see create */
        fun create(
            params: AssignmentGraderCreateParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): CompletableFuture<HttpResponseFor<AssignmentGraderCreateResponse>>

        /**
         * Returns a raw HTTP response, but is otherwise the same as
         * [AssignmentGraderServiceAsync.getAll].
         */
        fun getAll(): CompletableFuture<HttpResponseFor<List<AssignmentGraderGetAllResponse>>> =
            getAll(AssignmentGraderGetAllParams.none())

        /** @see getAll */
        fun getAll(
            params: AssignmentGraderGetAllParams = AssignmentGraderGetAllParams.none(),
            requestOptions: RequestOptions = RequestOptions.none(),
        ): CompletableFuture<HttpResponseFor<List<AssignmentGraderGetAllResponse>>>

        /** @see getAll */
        fun getAll(
            params: AssignmentGraderGetAllParams = AssignmentGraderGetAllParams.none()
        ): CompletableFuture<HttpResponseFor<List<AssignmentGraderGetAllResponse>>> =
            getAll(params, RequestOptions.none())

        /** @see getAll */
        fun getAll(
            requestOptions: RequestOptions
        ): CompletableFuture<HttpResponseFor<List<AssignmentGraderGetAllResponse>>> =
            getAll(AssignmentGraderGetAllParams.none(), requestOptions)

        /**
         * Returns a raw HTTP response, but is otherwise the same as
         * [AssignmentGraderServiceAsync.getById].
         */
        fun getById(id: String): CompletableFuture<HttpResponseFor<AssignmentGraderGetByIdResponse>> =
            getById(id, AssignmentGraderGetByIdParams.none())

        /** @see getById */
        fun getById(
            id: String,
            params: AssignmentGraderGetByIdParams = AssignmentGraderGetByIdParams.none(),
            requestOptions: RequestOptions = RequestOptions.none(),
        ): CompletableFuture<HttpResponseFor<AssignmentGraderGetByIdResponse>> =
            getById(params.toBuilder().id(id).build(), requestOptions)

        /** @see getById */
        fun getById(
            id: String,
            params: AssignmentGraderGetByIdParams = AssignmentGraderGetByIdParams.none(),
        ): CompletableFuture<HttpResponseFor<AssignmentGraderGetByIdResponse>> =
            getById(id, params, RequestOptions.none())

        /** @see getById */
        fun getById(
            id: String,
            requestOptions: RequestOptions,
        ): CompletableFuture<HttpResponseFor<AssignmentGraderGetByIdResponse>> =
            getById(id, AssignmentGraderGetByIdParams.none(), requestOptions)

        /** @see getById */
        fun getById(
            params: AssignmentGraderGetByIdParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): CompletableFuture<HttpResponseFor<AssignmentGraderGetByIdResponse>>

        /** @see getById */
        fun getById(
            params: AssignmentGraderGetByIdParams
        ): CompletableFuture<HttpResponseFor<AssignmentGraderGetByIdResponse>> =
            getById(params, RequestOptions.none())
    }
}
