/*
 * Runs the SDK's HTTP client against a JDK HttpServer that echoes each request back as method, raw
 * path, raw query, X-Key header and body, joined by bars. One server serves the whole class and is
 * shut down in stop; the per-class lifecycle is what lets that be a non-static @AfterAll method.
 * The tests check escaping, the sync and async execute paths, error-status handling, and how
 * prepare merges client and params headers and query parameters.
 */
package com.wellevel.javasdk.core

import com.sun.net.httpserver.HttpServer
import com.wellevel.javasdk.core.handlers.errorBodyHandler
import com.wellevel.javasdk.core.handlers.errorHandler
import com.wellevel.javasdk.core.http.HttpMethod
import com.wellevel.javasdk.core.http.HttpRequest
import com.wellevel.javasdk.core.http.json
import com.wellevel.javasdk.errors.WellevelSdkServiceException
import com.wellevel.javasdk.models.v1.materials.MaterialListParams
import java.net.InetSocketAddress
import org.junit.jupiter.api.AfterAll
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertThrows
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.TestInstance

/** The JDK transport against a plain JDK server that answers what it received. */
@TestInstance(TestInstance.Lifecycle.PER_CLASS)
class HttpTransportTest {
    /**
     * Port 0 lets the OS choose a free port, which is read back through server.address when the
     * options are built.
     */
    private val server =
        HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/") { exchange ->
                val answer =
                    listOf(
                            exchange.requestMethod,
                            exchange.requestURI.rawPath,
                            exchange.requestURI.rawQuery,
                            exchange.requestHeaders.getFirst("X-Key"),
                            exchange.requestBody.readBytes().decodeToString(),
                        )
                        .joinToString("|")
                        .toByteArray()
                // Only the path /missing gets a 404; every other path gets 200 with the echo as
                // its body.
                exchange.sendResponseHeaders(if (exchange.requestURI.path == "/missing") 404 else 200, answer.size.toLong())
                exchange.responseBody.use { it.write(answer) }
            }
            start()
        }

    private val options =
        ClientOptions.builder().baseUrl("http://127.0.0.1:${server.address.port}").putHeader("X-Key", "k").build()

    @AfterAll fun stop() = server.stop(0)

    private fun request(method: HttpMethod, vararg segments: String) =
        HttpRequest.builder().method(method).baseUrl(options.baseUrl()).addPathSegments(*segments)

    private fun send(request: HttpRequest, async: Boolean = false): String {
        val response =
            if (async) options.httpClient.executeAsync(request, RequestOptions.none()).get()
            else options.httpClient.execute(request, RequestOptions.none())
        return response.use { it.body().readBytes().decodeToString() }
    }

    @Test
    fun sendsEachMethodWithEscapedPathQueryHeadersAndBody() {
        val params = MaterialListParams.builder().putAdditionalQueryParam("q", "a b&c").build()
        val get = request(HttpMethod.GET, "api", "a b/c").build().prepare(options, params)
        // In the expected echo, the space becomes %20 and the slash %2F inside one segment, and
        // the query value a b&c becomes a+b%26c. X-Key k comes from the client headers that
        // prepare adds.
        assertEquals("GET|/api/a%20b%2Fc|q=a+b%26c|k|", send(get))

        for (method in listOf(HttpMethod.POST, HttpMethod.PUT, HttpMethod.PATCH, HttpMethod.DELETE)) {
            val withBody = request(method, "x").body(json(options.jsonMapper, mapOf("a" to 1))).build()
            // These requests skip prepare, so the query and the X-Key header echo as null. Only
            // PATCH goes through executeAsync.
            assertEquals("$method|/x|null|null|{\"a\":1}", send(withBody, async = method == HttpMethod.PATCH))
        }
    }

    @Test
    fun errorHandlerTurnsAnErrorStatusIntoTheServiceException() {
        val response = options.httpClient.execute(request(HttpMethod.GET, "missing").build(), RequestOptions.none())
        val error =
            assertThrows(WellevelSdkServiceException::class.java) {
                // The 404 response is handed straight to the error handler, which throws instead
                // of returning it.
                errorHandler(errorBodyHandler(options.jsonMapper)).handle(response)
            }
        assertEquals(404, error.statusCode())
    }

    @Test
    fun prepareMergesClientAndParamsHeadersAndQueryParams() {
        val client = options.toBuilder().putHeader("X-A", "client").putHeader("X-B", "client").putQueryParam("p", "client").build()
        val params =
            MaterialListParams.builder().putAdditionalHeader("x-b", "params").putAdditionalQueryParam("q", "params").build()

        val prepared = request(HttpMethod.GET, "x").build().prepare(client, params)

        assertEquals(listOf("client"), prepared.headers["X-A"])
        // The params header x-b replaces the client's X-B despite the different case, while X-A
        // and both query parameters are kept.
        assertEquals(listOf("params"), prepared.headers["X-B"])
        assertEquals(mapOf("p" to listOf("client"), "q" to listOf("params")), prepared.queryParams)
    }
}
