/*
 * Tests the request each embed service method sends, through both the blocking and the async
 * client. Unlike the other service tests, this file's sends helper takes query before body, so
 * each call site passes them in that order. Calls run one at a time, and each is checked right
 * after it finishes.
 */
package com.wellevel.javasdk.services

import com.wellevel.javasdk.StandIn
import com.wellevel.javasdk.core.JsonValue
import com.wellevel.javasdk.models.v1.embed.EmbedGetThemeParams
import com.wellevel.javasdk.models.v1.embed.EmbedHealthCheckParams
import com.wellevel.javasdk.models.v1.embed.EmbedVerifyParams
import com.wellevel.javasdk.models.v1.embed.component.ComponentInteractParams
import com.wellevel.javasdk.models.v1.embed.component.ComponentRetrieveParams
import org.junit.jupiter.api.Test

class EmbedServiceTest {
    private val embed = StandIn.client.v1().embed()
    private val async = StandIn.client.async().v1().embed()

    /** Runs the blocking and the async form of a call, checking the request after each. */
    private fun sends(method: String, path: String, query: String?, body: String?, vararg calls: () -> Any?) =
        calls.forEach {
            // Checking after each call keeps the async request from being judged by the blocking
            // one.
            it()
            StandIn.assertLastRequest(method, path, body, query)
        }

    @Test
    fun getTheme() {
        val params = EmbedGetThemeParams.builder().putAdditionalQueryParam("mode", "dark").build()
        sends(
            "GET", "/api/v1/embed/theme", "mode=dark", null,
            { embed.getTheme(params) },
            { async.getTheme(params).get() },
        )
    }

    @Test
    fun healthCheck() {
        // healthCheck takes no params, so no query and no body are expected.
        sends("GET", "/api/v1/embed/health", null, null, { embed.healthCheck() }, { async.healthCheck().get() })
    }

    @Test
    fun verify() {
        val params = EmbedVerifyParams.builder().putAdditionalQueryParam("token", "t1").build()
        sends("GET", "/api/v1/embed/verify", "token=t1", null, { embed.verify(params) }, { async.verify(params).get() })
    }

    @Test
    fun componentRetrieve() {
        // The extra query param is sent as "lang=en", and "c1" fills the component segment.
        val params = ComponentRetrieveParams.builder().putAdditionalQueryParam("lang", "en").build()
        sends(
            "GET", "/api/v1/embed/component/c1", "lang=en", null,
            { embed.component().retrieve("c1", params) },
            { async.component().retrieve("c1", params).get() },
        )
    }

    @Test
    fun componentInteract() {
        val params =
            ComponentInteractParams.builder().putAdditionalBodyProperty("answer", JsonValue.from("yes")).build()
        // Query comes first here: null for query, then the JSON body.
        sends(
            "POST", "/api/v1/embed/component/c1/interact", null, """{"answer":"yes"}""",
            { embed.component().interact("c1", params) },
            { async.component().interact("c1", params).get() },
        )
    }
}
