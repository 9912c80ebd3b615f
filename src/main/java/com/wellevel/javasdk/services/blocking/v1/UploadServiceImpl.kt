/*
 * Implements the upload service around one set of client options, passed to lazily created
 * component services in both the typed and raw-response views; withOptions copies the options
 * through a builder, lets the modifier edit it, and returns a new instance.
 */
package com.wellevel.javasdk.services.blocking.v1

import com.wellevel.javasdk.core.ClientOptions
import com.wellevel.javasdk.services.blocking.v1.upload.ComponentService
import com.wellevel.javasdk.services.blocking.v1.upload.ComponentServiceImpl
import java.util.function.Consumer

class UploadServiceImpl(private val clientOptions: ClientOptions) : UploadService {

    /**
     * Built on first use and then reused, so repeated calls return the same view.
     */
    private val withRawResponse: UploadService.WithRawResponse by lazy {
        WithRawResponseImpl(clientOptions)
    }

    private val component: ComponentService by lazy { ComponentServiceImpl(clientOptions) }

    override fun withRawResponse(): UploadService.WithRawResponse = withRawResponse

    override fun withOptions(modifier: Consumer<ClientOptions.Builder>): UploadService =
        UploadServiceImpl(clientOptions.toBuilder().apply { modifier.accept(this) }.build())

    override fun component(): ComponentService = component

    class WithRawResponseImpl(private val clientOptions: ClientOptions) : UploadService.WithRawResponse {

        private val component: ComponentService.WithRawResponse by lazy {
            ComponentServiceImpl.WithRawResponseImpl(clientOptions)
        }

        /**
         * Builds a new raw view from modified options rather than changing this one, whose cached
         * component stays tied to the old options.
         */
        override fun withOptions(
            modifier: Consumer<ClientOptions.Builder>
        ): UploadService.WithRawResponse =
            WithRawResponseImpl(clientOptions.toBuilder().apply { modifier.accept(this) }.build())

        override fun component(): ComponentService.WithRawResponse = component
    }
}
