/*
 * Implements the asynchronous client over one ClientOptions. Its blocking view and its V1 service
 * are built lazily, so each is created at most once per instance.
 */
package com.wellevel.javasdk.client

import com.wellevel.javasdk.core.ClientOptions
import com.wellevel.javasdk.services.async.V1ServiceAsync
import com.wellevel.javasdk.services.async.V1ServiceAsyncImpl
import java.util.function.Consumer

/** Builds an asynchronous client from [clientOptions]; its services are created on first use. */
class WellevelClientAsyncImpl(private val clientOptions: ClientOptions) : WellevelClientAsync {

    private val sync: WellevelClient by lazy { WellevelClientImpl(clientOptions) }

    private val v1: V1ServiceAsync by lazy { V1ServiceAsyncImpl(clientOptions) }

    override fun sync(): WellevelClient = sync

    /**
     * Builds a new client from a copied builder, so the lazy services of this one keep the old
     * options.
     */
    override fun withOptions(modifier: Consumer<ClientOptions.Builder>): WellevelClientAsync =
        WellevelClientAsyncImpl(clientOptions.toBuilder().apply(modifier::accept).build())

    override fun v1(): V1ServiceAsync = v1
}
