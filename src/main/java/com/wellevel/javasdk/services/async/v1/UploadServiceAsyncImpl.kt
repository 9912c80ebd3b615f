/*
 * Exposes the upload service's component sub-service as a regular async service and as a
 * raw-response view, each built lazily from one shared ClientOptions. Neither withOptions mutates
 * this object: each builds a new instance from modified options.
 */
package com.wellevel.javasdk.services.async.v1

import com.wellevel.javasdk.core.ClientOptions
import com.wellevel.javasdk.services.async.v1.upload.ComponentServiceAsync
import com.wellevel.javasdk.services.async.v1.upload.ComponentServiceAsyncImpl
import java.util.function.Consumer

class UploadServiceAsyncImpl internal constructor(private val clientOptions: ClientOptions) :
    UploadServiceAsync {

    /**
     * Created on the first call and then reused, so repeated withRawResponse() calls on this
     * instance return the same view.
     */
    private val withRawResponse: UploadServiceAsync.WithRawResponse by lazy {
        WithRawResponseImpl(clientOptions)
    }

    private val component: ComponentServiceAsync by lazy { ComponentServiceAsyncImpl(clientOptions) }

    override fun withRawResponse(): UploadServiceAsync.WithRawResponse = withRawResponse

    /**
     * The modifier edits a builder seeded from the current options, and the new instance creates
     * its own sub-services lazily.
     */
    override fun withOptions(modifier: Consumer<ClientOptions.Builder>): UploadServiceAsync =
        UploadServiceAsyncImpl(clientOptions.toBuilder().apply(modifier::accept).build())

    override fun component(): ComponentServiceAsync = component

    class WithRawResponseImpl internal constructor(private val clientOptions: ClientOptions) :
        UploadServiceAsync.WithRawResponse {

        private val component: ComponentServiceAsync.WithRawResponse by lazy {
            ComponentServiceAsyncImpl.WithRawResponseImpl(clientOptions)
        }

        /**
         * Mirrors the outer withOptions but returns a raw-response view instead of a full service.
         */
        override fun withOptions(
            modifier: Consumer<ClientOptions.Builder>
        ): UploadServiceAsync.WithRawResponse =
            WithRawResponseImpl(clientOptions.toBuilder().apply(modifier::accept).build())

        override fun component(): ComponentServiceAsync.WithRawResponse = component
    }
}
