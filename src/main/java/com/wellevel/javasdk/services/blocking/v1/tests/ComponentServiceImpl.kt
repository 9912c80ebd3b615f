/*
 * Holds only option plumbing: a lazily built raw-response view, and withOptions methods that
 * rebuild the client options through a builder copy and return a new instance, leaving the
 * receiver unchanged. Nothing here sends a request.
 */
package com.wellevel.javasdk.services.blocking.v1.tests

import com.wellevel.javasdk.core.ClientOptions
import java.util.function.Consumer

class ComponentServiceImpl internal constructor(private val clientOptions: ClientOptions) : ComponentService {

    private val withRawResponse: ComponentService.WithRawResponse by lazy {
        WithRawResponseImpl(clientOptions)
    }

    override fun withRawResponse(): ComponentService.WithRawResponse = withRawResponse

    override fun withOptions(modifier: Consumer<ClientOptions.Builder>): ComponentService =
        ComponentServiceImpl(clientOptions.toBuilder().apply(modifier::accept).build())

    class WithRawResponseImpl internal constructor(private val clientOptions: ClientOptions) :
        ComponentService.WithRawResponse {

        override fun withOptions(
            modifier: Consumer<ClientOptions.Builder>
        ): ComponentService.WithRawResponse =
            ComponentServiceImpl.WithRawResponseImpl(clientOptions.toBuilder().apply(modifier::accept).build())
    }
}
