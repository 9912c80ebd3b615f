/*
 * Provides an asynchronous service with no endpoint calls. It offers only a lazily created raw
 * view and withOptions methods that rebuild the service or the view over modified client options.
 */
package com.wellevel.javasdk.services.async.v1.tests

import com.wellevel.javasdk.core.ClientOptions
import java.util.function.Consumer

class ComponentServiceAsyncImpl internal constructor(private val clientOptions: ClientOptions) : ComponentServiceAsync {

    private val withRawResponse: ComponentServiceAsync.WithRawResponse by lazy {
        WithRawResponseImpl(clientOptions)
    }

    override fun withRawResponse(): ComponentServiceAsync.WithRawResponse = withRawResponse

    override fun withOptions(modifier: Consumer<ClientOptions.Builder>): ComponentServiceAsync =
        ComponentServiceAsyncImpl(clientOptions.toBuilder().apply(modifier::accept).build())

    class WithRawResponseImpl internal constructor(private val clientOptions: ClientOptions) :
        ComponentServiceAsync.WithRawResponse {

        // Rebuilds only the raw view over the modified options; no outer service instance is
        // created for it.
        override fun withOptions(
            modifier: Consumer<ClientOptions.Builder>
        ): ComponentServiceAsync.WithRawResponse =
            ComponentServiceAsyncImpl.WithRawResponseImpl(clientOptions.toBuilder().apply(modifier::accept).build())
    }
}
