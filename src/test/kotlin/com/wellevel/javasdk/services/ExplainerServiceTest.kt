/*
 * Tests the explainers service, and checks behaviour that every service shares. Those shared
 * checks cover path params that are not set, error statuses, raw responses, per-call options and
 * responses being closed. assertSentByBoth is the common helper: it checks the request sent by a
 * blocking call and then by an async call. It also counts the recorded requests, so the async call
 * must add exactly one. The last test wraps the JDK HTTP client in a counter to confirm that every
 * response opened during a run of calls is closed.
 */
package com.wellevel.javasdk.services

import com.wellevel.javasdk.StandIn
import com.wellevel.javasdk.client.WellevelClientImpl
import com.wellevel.javasdk.core.JsonValue
import com.wellevel.javasdk.core.RequestOptions
import com.wellevel.javasdk.core.http.HttpClient
import com.wellevel.javasdk.core.http.HttpRequest
import com.wellevel.javasdk.core.http.HttpResponse
import com.wellevel.javasdk.core.http.JdkHttpClient
import com.wellevel.javasdk.errors.WellevelSdkServiceException
import com.wellevel.javasdk.models.v1.explainers.ExplainerCreateParams
import com.wellevel.javasdk.models.v1.explainers.ExplainerHandleWebhookParams
import com.wellevel.javasdk.models.v1.explainers.ExplainerRetrieveParams
import java.util.concurrent.CompletableFuture
import java.util.concurrent.ExecutionException
import java.util.concurrent.atomic.AtomicInteger
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertInstanceOf
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

/** Runs a blocking and an async call and checks that each one sends the expected request. */
internal fun assertSentByBoth(
    method: String,
    path: String,
    body: String? = null,
    query: String? = null,
    blocking: () -> Unit,
    async: () -> CompletableFuture<*>,
) {
    // The blocking request is checked before the async call can replace it as the last request.
    blocking()
    StandIn.assertLastRequest(method, path, body, query)
    // Without this count, an async call that sent nothing would leave the blocking request last
    // and still pass. For example, 7 requests recorded here must become 8 after get().
    val count = StandIn.server.requests().size
    async().get()
    assertEquals(count + 1, StandIn.server.requests().size)
    StandIn.assertLastRequest(method, path, body, query)
}

class ExplainerServiceTest {
    private val explainers = StandIn.client.v1().explainers()
    private val async = StandIn.client.async().v1().explainers()

    @Test
    fun create() {
        val params =
            ExplainerCreateParams.builder().putAdditionalBodyProperty("componentId", JsonValue.from("c1")).build()
        assertSentByBoth("POST", "/api/v1/explainers/create", """{"componentId":"c1"}""",
            blocking = { explainers.create(params) }, async = { async.create(params) })
    }

    /**
     * Only the id argument is passed; the explainer is fetched by component id, giving the
     * "/component/c1" path.
     */
    @Test
    fun retrieve() = assertSentByBoth("GET", "/api/v1/explainers/component/c1",
        blocking = { explainers.retrieve("c1") }, async = { async.retrieve("c1") })

    @Test
    fun handleWebhook() {
        val params =
            ExplainerHandleWebhookParams.builder().putAdditionalBodyProperty("jobId", JsonValue.from("j1")).build()
        assertSentByBoth("POST", "/api/v1/explainers/webhook", """{"jobId":"j1"}""",
            blocking = { explainers.handleWebhook(params) }, async = { async.handleWebhook(params) })
    }

    @Test
    fun unsetPathParamFailsBeforeAnyRequest() {
        // The recorded request count is taken first, to prove later that nothing was sent.
        val count = StandIn.server.requests().size
        // none() leaves the path id unset, so building the request throws IllegalStateException.
        assertThrows<IllegalStateException> { explainers.retrieve(ExplainerRetrieveParams.none()) }
        // The async form throws at call time, not through the future, so no get() is needed.
        assertThrows<IllegalStateException> { async.retrieve(ExplainerRetrieveParams.none()) }
        assertEquals(count, StandIn.server.requests().size)
    }

    @Test
    fun errorStatusThrowsServiceException() {
        // Uses the materials service for a known-missing id; the 404 is carried in statusCode().
        val e = assertThrows<WellevelSdkServiceException> { StandIn.client.v1().materials().retrieve("missing") }
        assertEquals(404, e.statusCode())
        val async =
            assertThrows<ExecutionException> { StandIn.client.async().v1().materials().retrieve("missing").get() }
        // assertInstanceOf both checks the cause's type and returns it cast, so statusCode() can
        // be read.
        assertEquals(404, assertInstanceOf(WellevelSdkServiceException::class.java, async.cause).statusCode())
    }

    @Test
    fun rawResponseGivesStatusAndBody() {
        // use closes the raw response after the block. The test expects the body to contain the
        // requested path as a JSON string.
        explainers.withRawResponse().retrieve("c1").use {
            assertEquals(200, it.statusCode())
            assertTrue(it.body().readBytes().decodeToString().contains("\"/api/v1/explainers/component/c1\""))
        }
    }

    @Test
    fun withOptionsReachesTheRequest() {
        explainers.withOptions { it.putHeader("X-Trace", "t1") }.retrieve("c1")
        // The recorded headers map each name to a list of values, so one header gives a one-item
        // list.
        assertEquals(listOf("t1"), StandIn.server.lastRequest().headers["X-Trace"])
    }

    @Test
    fun callsThatReturnNothingCloseTheirResponse() {
        val open = AtomicInteger()
        // Counts opened responses: track adds one for each response, and close removes one.
        val counting = object : HttpClient {
            val jdk = JdkHttpClient()

            fun track(response: HttpResponse): HttpResponse {
                open.incrementAndGet()
                // Delegation with "by response" forwards every member except close, which also
                // lowers the count.
                return object : HttpResponse by response {
                    override fun close() = response.close().also { open.decrementAndGet() }
                }
            }

            override fun execute(request: HttpRequest, requestOptions: RequestOptions) =
                track(jdk.execute(request, requestOptions))

            override fun executeAsync(request: HttpRequest, requestOptions: RequestOptions) =
                jdk.executeAsync(request, requestOptions).thenApply(::track)
        }
        // The client is built from StandIn's options with only the HTTP client swapped, so
        // requests still reach the same server.
        val client = WellevelClientImpl(StandIn.options().toBuilder().httpClient(counting).build())
        // The results of these calls are discarded. A count of 0 afterwards means the SDK closed
        // each response itself.
        client.v1().explainers().retrieve("c1")
        client.v1().chat().sessions().create()
        client.async().v1().explainers().retrieve("c1").get()
        client.async().v1().materials().debug("m1").get()
        client.async().v1().components().activate("c1").get()
        assertEquals(0, open.get())
    }
}
