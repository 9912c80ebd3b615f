package com.wellevel.javasdk.services.blocking.v1

import com.wellevel.javasdk.core.ClientOptions
import com.wellevel.javasdk.services.blocking.v1.upload.ComponentService
import java.util.function.Consumer

/**
 * @see [UploadService.WithRawResponse] for accessing raw HTTP responses.
 */
interface UploadService {

    /**
     * Returns a view of this service that provides access to raw HTTP responses for each method.
     */
    fun withRawResponse(): WithRawResponse

    /**
     * Returns a view of this service with the given option modifications applied.
     *
     * The original service is not modified.
     */
    fun withOptions(modifier: Consumer<ClientOptions.Builder>): UploadService

    /**
     * Nested service for component uploads; in UploadServiceImpl it is built from this service's
     * client options, so withOptions changes reach it too.
     */
    fun component(): ComponentService

    /**
     * A view of [UploadService] that provides access to raw HTTP responses for each method.
     */
    interface WithRawResponse {

        /**
         * Returns a view of this service with the given option modifications applied.
         *
         * The original service is not modified.
         */
        fun withOptions(modifier: Consumer<ClientOptions.Builder>): WithRawResponse

        /**
         * Raw-response counterpart of component(), built from the same options as this view.
         */
        fun component(): ComponentService.WithRawResponse
    }
}
