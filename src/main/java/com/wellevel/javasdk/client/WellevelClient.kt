package com.wellevel.javasdk.client

import com.wellevel.javasdk.core.ClientOptions
import com.wellevel.javasdk.services.blocking.V1Service
import java.util.function.Consumer

/** The blocking client: every call of the API under [v1]. */
interface WellevelClient {

    /** The same client with calls that return futures. */
    fun async(): WellevelClientAsync

    /** Returns a client with the given option changes; this one is left unchanged. */
    fun withOptions(modifier: Consumer<ClientOptions.Builder>): WellevelClient

    fun v1(): V1Service
}
