package com.wellevel.javasdk.services.async.v1

import com.wellevel.javasdk.core.ClientOptions
import com.wellevel.javasdk.services.async.v1.upload.ComponentServiceAsync
import java.util.function.Consumer

interface UploadServiceAsync {

    /**
     * Returns a view of this service that provides access to raw HTTP responses for each method.
     */
    fun withRawResponse(): WithRawResponse

    /**
     * Returns a view of this service with the given option modifications applied.
     *
     * The original service is not modified.
     */
    fun withOptions(modifier: Consumer<ClientOptions.Builder>): UploadServiceAsync

    /**
     * Nested component service; its raw-response view comes from WithRawResponse.component(), not
     * from this method.
     */
    fun component(): ComponentServiceAsync

    /**
     * A view of [UploadServiceAsync] that provides access to raw HTTP responses for each method.
     */
    interface WithRawResponse {

        /**
         * Returns a view of this service with the given option modifications applied.
         *
         * The original service is not modified.
         */
        fun withOptions(
            modifier: Consumer<ClientOptions.Builder>
        ): WithRawResponse

        /**
         * Raw-response counterpart of component(), so nested calls also expose raw HTTP responses.
         */
        fun component(): ComponentServiceAsync.WithRawResponse
    }
}
