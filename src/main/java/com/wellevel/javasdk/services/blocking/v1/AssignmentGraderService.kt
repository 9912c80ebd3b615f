package com.wellevel.javasdk.services.blocking.v1

import com.google.errorprone.annotations.MustBeClosed
import com.wellevel.javasdk.core.ClientOptions
import com.wellevel.javasdk.core.RequestOptions
import com.wellevel.javasdk.core.http.HttpResponseFor
import com.wellevel.javasdk.models.v1.assignmentgrader.AssignmentGraderCreateParams
import com.wellevel.javasdk.models.v1.assignmentgrader.AssignmentGraderCreateResponse
import com.wellevel.javasdk.models.v1.assignmentgrader.AssignmentGraderGetAllParams
import com.wellevel.javasdk.models.v1.assignmentgrader.AssignmentGraderGetAllResponse
import com.wellevel.javasdk.models.v1.assignmentgrader.AssignmentGraderGetByIdParams
import com.wellevel.javasdk.models.v1.assignmentgrader.AssignmentGraderGetByIdResponse
import java.util.function.Consumer

/**
 * Assignment grading service.
 */
interface AssignmentGraderService {

    /**
     * A view of [AssignmentGraderService] that provides access to raw HTTP responses for each
     * method.
     */
    fun withRawResponse(): WithRawResponse

    /**
     * Returns a view of this service with the provided options applied.
     */
    fun withOptions(modifier: Consumer<ClientOptions.Builder>): AssignmentGraderService

    /**
     * Grades a submission.
     */
    fun create(params: AssignmentGraderCreateParams): AssignmentGraderCreateResponse =
        create(params, RequestOptions.none())

    /**
     * @see create
     */
    fun create(
        params: AssignmentGraderCreateParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): AssignmentGraderCreateResponse

    /**
     * Retrieves all grading results.
     */
    fun getAll(): List<AssignmentGraderGetAllResponse> =
        getAll(AssignmentGraderGetAllParams.none())

    /**
     * @see getAll
     */
    fun getAll(
        params: AssignmentGraderGetAllParams = AssignmentGraderGetAllParams.none(),
        requestOptions: RequestOptions = RequestOptions.none(),
    ): List<AssignmentGraderGetAllResponse>

    /**
     * @see getAll
     */
    fun getAll(
        params: AssignmentGraderGetAllParams = AssignmentGraderGetAllParams.none()
    ): List<AssignmentGraderGetAllResponse> =
        getAll(params, RequestOptions.none())

    /** @see getAll */
    fun getAll(requestOptions: RequestOptions): List<AssignmentGraderGetAllResponse> =
        getAll(AssignmentGraderGetAllParams.none(), requestOptions)

    /**
     * Retrieves a single grading result by ID.
     */
    fun getById(id: String): AssignmentGraderGetByIdResponse =
        getById(id, AssignmentGraderGetByIdParams.none())

    /**
     * @see getById
     */
    fun getById(
        id: String,
        params: AssignmentGraderGetByIdParams = AssignmentGraderGetByIdParams.none(),
        requestOptions: RequestOptions = RequestOptions.none(),
    ): AssignmentGraderGetByIdResponse = getById(params.toBuilder().id(id).build(), requestOptions)

    /**
     * @see getById
     */
    fun getById(
        id: String,
        params: AssignmentGraderGetByIdParams = AssignmentGraderGetByIdParams.none(),
    ): AssignmentGraderGetByIdResponse = getById(id, params, RequestOptions.none())

    /**
     * @see getById
     */
    fun getById(
        params: AssignmentGraderGetByIdParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): AssignmentGraderGetByIdResponse

    /**
     * @see getById
     */
    fun getById(params: AssignmentGraderGetByIdParams): AssignmentGraderGetByIdResponse =
        getById(params, RequestOptions.none())

    /** @see getById */
    fun getById(id: String, requestOptions: RequestOptions): AssignmentGraderGetByIdResponse =
        getById(id, AssignmentGraderGetByIdParams.none(), requestOptions)

    /**
     * A view of [AssignmentGraderService] that provides access to raw HTTP responses for each
     * method.
     */
    interface WithRawResponse {

        /**
         * Returns a view of this service with the provided options applied.
         */
        fun withOptions(
            modifier: Consumer<ClientOptions.Builder>
        ): WithRawResponse

        /**
         * Returns a raw HTTP response, but is otherwise the same as
         * [AssignmentGraderService.create].
         */
        @MustBeClosed
        fun create(
            params: AssignmentGraderCreateParams
        ): HttpResponseFor<AssignmentGraderCreateResponse> =
            create(params, RequestOptions.none())

        /**
         * @see create
         */
        @MustBeClosed
        fun create(
            params: AssignmentGraderCreateParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): HttpResponseFor<AssignmentGraderCreateResponse>

        /**
         * Returns a raw HTTP response, but is otherwise the same as
         * [AssignmentGraderService.getAll].
         */
        @MustBeClosed
        fun getAll(): HttpResponseFor<List<AssignmentGraderGetAllResponse>> =
            getAll(AssignmentGraderGetAllParams.none())

        /**
         * @see getAll
         */
        @MustBeClosed
        fun getAll(
            params: AssignmentGraderGetAllParams = AssignmentGraderGetAllParams.none(),
            requestOptions: RequestOptions = RequestOptions.none(),
        ): HttpResponseFor<List<AssignmentGraderGetAllResponse>>

        /**
         * @see getAll
         */
        @MustBeClosed
        fun getAll(
            params: AssignmentGraderGetAllParams = AssignmentGraderGetAllParams.none()
        ): HttpResponseFor<List<AssignmentGraderGetAllResponse>> =
            getAll(params, RequestOptions.none())

        /** @see getAll */
        @MustBeClosed
        fun getAll(
            requestOptions: RequestOptions
        ): HttpResponseFor<List<AssignmentGraderGetAllResponse>> =
            getAll(AssignmentGraderGetAllParams.none(), requestOptions)

        /**
         * Returns a raw HTTP response, but is otherwise the same as
         * [AssignmentGraderService.getById].
         */
        @MustBeClosed
        fun getById(id: String): HttpResponseFor<AssignmentGraderGetByIdResponse> =
            getById(id, AssignmentGraderGetByIdParams.none())

        /**
         * @see getById
         */
        @MustBeClosed
        fun getById(
            id: String,
            params: AssignmentGraderGetByIdParams = AssignmentGraderGetByIdParams.none(),
            requestOptions: RequestOptions = RequestOptions.none(),
        ): HttpResponseFor<AssignmentGraderGetByIdResponse> =
            getById(params.toBuilder().id(id).build(), requestOptions)

        /**
         * @see getById
         */
        @MustBeClosed
        fun getById(
            id: String,
            params: AssignmentGraderGetByIdParams = AssignmentGraderGetByIdParams.none(),
        ): HttpResponseFor<AssignmentGraderGetByIdResponse> =
            getById(id, params, RequestOptions.none())

        /**
         * @see getById
         */
        @MustBeClosed
        fun getById(
            params: AssignmentGraderGetByIdParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): HttpResponseFor<AssignmentGraderGetByIdResponse>

        /**
         * @see getById
         */
        @MustBeClosed
        fun getById(
            params: AssignmentGraderGetByIdParams
        ): HttpResponseFor<AssignmentGraderGetByIdResponse> =
            getById(params, RequestOptions.none())

        /** @see getById */
        @MustBeClosed
        fun getById(
            id: String,
            requestOptions: RequestOptions,
        ): HttpResponseFor<AssignmentGraderGetByIdResponse> =
            getById(id, AssignmentGraderGetByIdParams.none(), requestOptions)
    }
}
