// A plain stand-in for the hosted Wellevel API, for tests and local tries; it is NOT the real service.
// It listens on 127.0.0.1 only, records every request, keeps `materials`, `components` and
// `assignment-grader` objects in memory, and answers every other request with an echo of it.
package com.wellevel.stubs

import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.node.ObjectNode
import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.TreeMap
import java.util.UUID
import java.util.concurrent.Executors

/**
 * One request as the stand-in received it. [headers] keeps the names HttpServer gives (e.g. "X-foo")
 * but looks them up case-insensitively; [query] is the raw query or null; [body] is "" when empty.
 */
data class RecordedRequest(
    val method: String,
    val path: String,
    val query: String?,
    val headers: Map<String, List<String>>,
    val body: String,
)

/**
 * Starts an HTTP server on 127.0.0.1 at [port] (0 picks a free port) as soon as it is constructed.
 * Call [close] to stop it.
 */
class WellevelStandIn(port: Int = 0) : AutoCloseable {
    private val mapper = jacksonObjectMapper().enable(DeserializationFeature.FAIL_ON_TRAILING_TOKENS)
    private val recorded = ArrayList<RecordedRequest>()
    private val stores: Map<String, LinkedHashMap<String, ObjectNode>> =
        listOf("materials", "components", "assignment-grader").associateWith { LinkedHashMap() }
    private val executor = Executors.newCachedThreadPool { r -> Thread(r, "wellevel-stand-in").apply { isDaemon = true } }
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0).apply {
        createContext("/") { exchange -> handle(exchange) }
        executor = this@WellevelStandIn.executor
        start()
    }

    /** The server's base URL, e.g. "http://127.0.0.1:54321". */
    val baseUrl: String = "http://127.0.0.1:${server.address.port}"

    /** A copy of all requests received so far, in arrival order. */
    fun requests(): List<RecordedRequest> = synchronized(recorded) { recorded.toList() }

    /** The most recent request; throws [IllegalStateException] if none has arrived yet. */
    fun lastRequest(): RecordedRequest =
        synchronized(recorded) { recorded.lastOrNull() } ?: throw IllegalStateException("no request received yet")

    /** Stops the server. */
    override fun close() {
        server.stop(0)
        executor.shutdownNow()
    }

    private fun handle(exchange: HttpExchange) {
        exchange.use {
            val (status, answer) = try {
                val request = RecordedRequest(
                    method = exchange.requestMethod,
                    path = exchange.requestURI.path,
                    query = exchange.requestURI.rawQuery,
                    headers = exchange.requestHeaders.entries
                        .associateTo(TreeMap(String.CASE_INSENSITIVE_ORDER)) { it.key to it.value.toList() },
                    body = exchange.requestBody.readBytes().toString(Charsets.UTF_8),
                )
                synchronized(recorded) { recorded.add(request) }
                route(request)
            } catch (e: Exception) {
                500 to error("stand-in failure: $e", exchange.requestURI.path)
            }
            val bytes = mapper.writeValueAsBytes(answer)
            exchange.responseHeaders.set("Content-Type", "application/json")
            if (exchange.requestMethod.equals("HEAD", ignoreCase = true)) {
                exchange.sendResponseHeaders(status, -1)
            } else {
                exchange.sendResponseHeaders(status, bytes.size.toLong())
                exchange.responseBody.write(bytes)
            }
        }
    }

    private fun route(request: RecordedRequest): Pair<Int, JsonNode> {
        val method = request.method
        val parts = request.path.removePrefix("/api/v1/").split("/")
        val store = stores[parts[0]].takeIf { request.path.startsWith("/api/v1/") }
        return when {
            store == null -> 200 to echo(request)
            parts.size == 1 && method == "POST" -> create(store, request)
            parts.size == 1 && method == "GET" -> 200 to mapper.createArrayNode().addAll(synchronized(store) { store.values.toList() })
            parts.size == 2 && parts[1].isNotEmpty() && method in setOf("GET", "PATCH", "PUT", "DELETE") ->
                byId(store, parts[1], request)
            else -> 200 to echo(request)
        }
    }

    private fun create(store: LinkedHashMap<String, ObjectNode>, request: RecordedRequest): Pair<Int, JsonNode> {
        val body = parseObject(request) ?: return 400 to error("body is not a JSON object", request.path)
        val id = UUID.randomUUID().toString()
        body.put("id", id)
        synchronized(store) { store[id] = body }
        return 200 to body
    }

    private fun byId(store: LinkedHashMap<String, ObjectNode>, id: String, request: RecordedRequest): Pair<Int, JsonNode> {
        val changes = if (request.method == "PATCH" || request.method == "PUT") {
            parseObject(request) ?: return 400 to error("body is not a JSON object", request.path)
        } else {
            null
        }
        // Stored objects are never changed in place: a merge replaces them with a new copy.
        val found = synchronized(store) {
            when (request.method) {
                "DELETE" -> store.remove(id)
                "GET" -> store[id]
                else -> store[id]?.deepCopy()?.apply { setAll<JsonNode>(changes!!); put("id", id) }?.also { store[id] = it }
            }
        }
        return if (found == null) 404 to error("not found", request.path) else 200 to found
    }

    private fun parseObject(request: RecordedRequest): ObjectNode? =
        if (request.body.isBlank()) mapper.createObjectNode() else parse(request.body) as? ObjectNode

    private fun parse(text: String): JsonNode? = try {
        mapper.readTree(text)
    } catch (e: Exception) {
        null
    }

    private fun echo(request: RecordedRequest): JsonNode = mapper.createObjectNode().apply {
        put("method", request.method)
        put("path", request.path)
        put("query", request.query)
        val body = request.body
        set<JsonNode>("body", if (body.isBlank()) nullNode() else parse(body) ?: textNode(body))
    }

    private fun error(message: String, path: String): JsonNode =
        mapper.createObjectNode().put("error", message).put("path", path)
}

/** Runs the stand-in on the port in args[0] (8080 if absent), prints its base URL and keeps serving. */
fun main(args: Array<String>) {
    val standIn = WellevelStandIn(args.getOrNull(0)?.toInt() ?: 8080)
    Runtime.getRuntime().addShutdownHook(Thread { standIn.close() })
    println(standIn.baseUrl)
    Thread.currentThread().join()
}
