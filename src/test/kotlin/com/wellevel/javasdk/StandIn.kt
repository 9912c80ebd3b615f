package com.wellevel.javasdk

import com.fasterxml.jackson.databind.ObjectMapper
import com.wellevel.javasdk.client.WellevelClient
import com.wellevel.javasdk.client.WellevelClientImpl
import com.wellevel.javasdk.core.ClientOptions
import com.wellevel.stubs.WellevelStandIn
import org.junit.jupiter.api.Assertions.assertEquals

/** One stand-in server for the whole test run, and the clients that the tests call it with. */
object StandIn {
    val server = WellevelStandIn()

    fun options(): ClientOptions = ClientOptions.builder().baseUrl(server.baseUrl).build()

    val client: WellevelClient = WellevelClientImpl(options())

    private val mapper = ObjectMapper()

    /** Checks the last request that reached the stand-in; a body is compared as JSON. */
    fun assertLastRequest(method: String, path: String, body: String? = null, query: String? = null) {
        val request = server.lastRequest()
        assertEquals("$method $path", "${request.method} ${request.path}")
        assertEquals(query, request.query)
        if (body == null) {
            assertEquals("", request.body)
        } else {
            assertEquals(mapper.readTree(body), mapper.readTree(request.body))
        }
    }
}
