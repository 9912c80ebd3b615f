/*
 * Implements the blocking client over one ClientOptions. The async view and the V1 service are
 * built lazily on first call and then reused.
 */
package com.wellevel.javasdk.client

import com.wellevel.javasdk.core.ClientOptions
import com.wellevel.javasdk.services.blocking.V1Service
import com.wellevel.javasdk.services.blocking.V1ServiceImpl
import java.util.function.Consumer

/** Builds a client from [clientOptions]; its services are created on first use. */
class WellevelClientImpl(private val clientOptions: ClientOptions) : WellevelClient {

    /**
     * The async view is a new instance sharing these options, so its own sync() returns another
     * blocking client, not this one.
     */
    private val async: WellevelClientAsync by lazy { WellevelClientAsyncImpl(clientOptions) }

    private val v1: V1Service by lazy { V1ServiceImpl(clientOptions) }

    override fun async(): WellevelClientAsync = async

    override fun withOptions(modifier: Consumer<ClientOptions.Builder>): WellevelClient =
        WellevelClientImpl(clientOptions.toBuilder().apply(modifier::accept).build())

    override fun v1(): V1Service = v1
}
