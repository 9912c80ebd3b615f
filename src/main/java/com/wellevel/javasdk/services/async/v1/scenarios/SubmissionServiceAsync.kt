package com.wellevel.javasdk.services.async.v1.scenarios

import com.wellevel.javasdk.core.ClientOptions
import com.wellevel.javasdk.services.async.v1.scenarios.submissions.UserServiceAsync
import java.util.function.Consumer

interface SubmissionServiceAsync {

    /**
     * Returns a view of this service that provides access to raw HTTP responses for each method.
     */
    fun withRawResponse(): WithRawResponse

    /**
     * Returns a view of this service with the given option modifications applied.
     *
     * The original service is not modified.
     */
    fun withOptions(modifier: Consumer<ClientOptions.Builder>): SubmissionServiceAsync

    fun user(): UserServiceAsync

    /**
     * A view of [SubmissionServiceAsync] that provides access to raw HTTP responses for each
     * method.
     */
    interface WithRawResponse {

        /**
         * Returns a view of this service with the given option modifications applied.
         *
         * The original service is not modified.
         */
        fun withOptions(modifier: Consumer<ClientOptions.Builder>): WithRawResponse

        fun user(): UserServiceAsync.WithRawResponse
    }
}
