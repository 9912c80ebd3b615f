package com.wellevel.javasdk.client

import com.wellevel.javasdk.core.ClientOptions
import com.wellevel.javasdk.services.async.V1ServiceAsync
import java.util.function.Consumer

/** The asynchronous client: every call of the API under [v1], returning futures. */
interface WellevelClientAsync {

    /** The same client with blocking calls. */
    fun sync(): WellevelClient

    /** Returns a client with the given option changes; this one is left unchanged. */
    fun withOptions(modifier: Consumer<ClientOptions.Builder>): WellevelClientAsync

    fun v1(): V1ServiceAsync
}
