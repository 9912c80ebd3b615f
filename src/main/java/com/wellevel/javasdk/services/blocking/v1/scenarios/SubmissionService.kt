package com.wellevel.javasdk.services.blocking.v1.scenarios

import com.wellevel.javasdk.core.ClientOptions
import com.wellevel.javasdk.services.blocking.v1.scenarios.submissions.UserService
import java.util.function.Consumer

interface SubmissionService {

    /**
     * Returns a view of this service that provides access to raw HTTP responses for each method.
     */
    fun withRawResponse(): WithRawResponse

    /**
     * Returns a view of this service with the given option modifications applied.
     *
     * The original service is not modified.
     */
    fun withOptions(modifier: Consumer<ClientOptions.Builder>): SubmissionService

    fun user(): UserService

    /**
     * A view of [SubmissionService] that provides access to raw HTTP responses for each
     * method.
     */
    interface WithRawResponse {

        /**
         * Returns a view of this service with the given option modifications applied.
         *
         * The original service is not modified.
         */
        fun withOptions(modifier: Consumer<ClientOptions.Builder>): WithRawResponse

        fun user(): UserService.WithRawResponse
    }
}
