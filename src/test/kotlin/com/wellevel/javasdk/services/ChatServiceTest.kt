/*
 * Tests the chat service and its sessions and test sub-services through the blocking and async
 * clients. Most tests send one call both ways via sends, which checks the recorded request after
 * each call. One test starts its own local HTTP server that answers every request with 503. It
 * points single service copies at that server through withOptions and checks that the status
 * reaches the caller as a service exception.
 */
package com.wellevel.javasdk.services

import com.sun.net.httpserver.HttpServer
import com.wellevel.javasdk.StandIn
import com.wellevel.javasdk.core.JsonValue
import com.wellevel.javasdk.errors.WellevelSdkServiceException
import com.wellevel.javasdk.models.v1.chat.ChatGetHistoryParams
import com.wellevel.javasdk.models.v1.chat.ChatGetSessionParams
import com.wellevel.javasdk.models.v1.chat.ChatSendFollowupsParams
import com.wellevel.javasdk.models.v1.chat.ChatSendMessageParams
import com.wellevel.javasdk.models.v1.chat.ChatStreamParams
import com.wellevel.javasdk.models.v1.chat.sessions.SessionCreateParams
import com.wellevel.javasdk.models.v1.chat.sessions.SessionRetrieveParams
import com.wellevel.javasdk.models.v1.chat.test.TestCiteImageParams
import com.wellevel.javasdk.models.v1.chat.test.TestUploadImageParams
import java.net.InetSocketAddress
import java.util.concurrent.CompletableFuture
import java.util.concurrent.ExecutionException
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class ChatServiceTest {
    private val chat = StandIn.client.v1().chat()
    private val asyncChat = StandIn.client.async().v1().chat()

    /** Runs the blocking and then the async call, and checks the request each one sent. */
    private fun sends(
        blocking: () -> Unit,
        async: () -> CompletableFuture<*>,
        method: String,
        path: String,
        body: String? = null,
        query: String? = null,
    ) {
        // Each call is checked before the next runs, because assertLastRequest only sees the
        // latest request.
        blocking()
        StandIn.assertLastRequest(method, path, body, query)
        async().get()
        StandIn.assertLastRequest(method, path, body, query)
    }

    /**
     * Wraps a string as a JsonValue for additional properties.
     */
    private fun text(value: String) = JsonValue.from(value)

    @Test
    fun getHistory() {
        val params = ChatGetHistoryParams.builder().putAdditionalQueryParam("limit", "5").build()
        sends({ chat.getHistory(params) }, { asyncChat.getHistory(params) }, "GET", "/api/v1/chat/history", query = "limit=5")
    }

    @Test
    fun getSession() {
        val params = ChatGetSessionParams.builder().build()
        // Params with nothing set add no query and no body, so only the "c1" path segment varies.
        sends({ chat.getSession("c1", params) }, { asyncChat.getSession("c1", params) }, "GET", "/api/v1/chat/session/c1")
    }

    @Test
    fun sendFollowups() {
        val params = ChatSendFollowupsParams.builder().putAdditionalBodyProperty("count", JsonValue.from(3)).build()
        sends({ chat.sendFollowups(params) }, { asyncChat.sendFollowups(params) }, "POST", "/api/v1/chat/followups", """{"count":3}""")
    }

    @Test
    fun sendMessage() {
        val image = ChatSendMessageParams.Message.Image.builder().putAdditionalProperty("url", text("a.png")).build()
        val message = ChatSendMessageParams.Message.builder().putAdditionalProperty("text", text("Hi")).images(listOf(image)).build()
        val params = ChatSendMessageParams.builder().message(message).addGroupId("g1").putAdditionalBodyProperty("mode", text("fast")).build()
        // The message's known images field and its extra "text" property both appear inside
        // "message". "mode" is written at the top level of the body.
        val body = """{"message":{"text":"Hi","images":[{"url":"a.png"}]},"groupIds":["g1"],"mode":"fast"}"""
        sends({ chat.sendMessage(params) }, { asyncChat.sendMessage(params) }, "POST", "/api/v1/chat/message", body)
    }

    @Test
    fun stream() {
        val params = ChatStreamParams.builder().putAdditionalBodyProperty("prompt", text("Explain")).build()
        sends({ chat.stream(params) }, { asyncChat.stream(params) }, "POST", "/api/v1/chat/stream", """{"prompt":"Explain"}""")
    }

    @Test
    fun createSession() {
        val params = SessionCreateParams.builder().putAdditionalBodyProperty("title", text("Biology")).build()
        sends({ chat.sessions().create(params) }, { asyncChat.sessions().create(params) }, "POST", "/api/v1/chat/sessions/create", """{"title":"Biology"}""")
    }

    @Test
    fun retrieveSessions() {
        val params = SessionRetrieveParams.builder().userId("u1").build()
        // userId is a path param, so it becomes the last segment rather than a query value.
        sends({ chat.sessions().retrieve(params) }, { asyncChat.sessions().retrieve(params) }, "GET", "/api/v1/chat/sessions/u1")
    }

    @Test
    fun sessionsSurfaceErrorStatus() {
        // Port 0 lets the operating system pick a free port. A length of -1 in sendResponseHeaders
        // means the 503 reply has no body, and close ends the exchange.
        val failing = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/") { it.sendResponseHeaders(503, -1); it.close() }
            start()
        }
        // The actual port is read back from the bound address to build the base URL.
        val url = "http://127.0.0.1:${failing.address.port}"
        val params = SessionRetrieveParams.builder().userId("u1").build()
        try {
            // withOptions returns a service copy with the new base URL, so chat and asyncChat
            // still reach StandIn's server elsewhere.
            val error = assertThrows<WellevelSdkServiceException> { chat.sessions().withOptions { it.baseUrl(url) }.retrieve(params) }
            assertEquals(503, error.statusCode())
            // create() with no params must also fail on the 503 rather than return.
            assertThrows<WellevelSdkServiceException> { chat.sessions().withOptions { it.baseUrl(url) }.create() }
            // The async error is wrapped in ExecutionException by get(), so the status is read
            // from its cause.
            val asyncError = assertThrows<ExecutionException> { asyncChat.sessions().withOptions { it.baseUrl(url) }.retrieve(params).get() }
            assertEquals(503, (asyncError.cause as WellevelSdkServiceException).statusCode())
        } finally {
            // The server is stopped in finally, so its port is released even when an assertion
            // fails.
            failing.stop(0)
        }
    }

    @Test
    fun citeImage() {
        val params = TestCiteImageParams.builder().putAdditionalBodyProperty("imageId", text("i1")).build()
        // The test sub-service's endpoints sit under "/api/v1/chat/test".
        sends({ chat.test().citeImage(params) }, { asyncChat.test().citeImage(params) }, "POST", "/api/v1/chat/test/cite-image", """{"imageId":"i1"}""")
    }

    @Test
    fun uploadImage() {
        val params = TestUploadImageParams.builder().putAdditionalBodyProperty("name", text("b.png")).build()
        sends({ chat.test().uploadImage(params) }, { asyncChat.test().uploadImage(params) }, "POST", "/api/v1/chat/test/upload-image", """{"name":"b.png"}""")
    }
}
