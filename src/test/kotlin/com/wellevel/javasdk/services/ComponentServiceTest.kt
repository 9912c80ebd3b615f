/*
 * Tests the component service end to end through the blocking and async clients. Components are
 * created through newComponent, and later calls read the id from each response's additional
 * properties. Retrieve, update, list and delete then act on that record, so these tests rely on
 * the server keeping what create stored. Activate, deactivate, embed and interact use the fixed id
 * "c1" and check only the request, except embed, which also checks the echoed body.
 */
package com.wellevel.javasdk.services

import com.wellevel.javasdk.StandIn
import com.wellevel.javasdk.core.JsonString
import com.wellevel.javasdk.core.JsonValue
import com.wellevel.javasdk.errors.WellevelSdkServiceException
import com.wellevel.javasdk.models.v1.components.Component
import com.wellevel.javasdk.models.v1.components.ComponentActivateParams
import com.wellevel.javasdk.models.v1.components.ComponentCreateParams
import com.wellevel.javasdk.models.v1.components.ComponentCreateParams.Config.ChatConfigDto
import com.wellevel.javasdk.models.v1.components.ComponentDeactivateParams
import com.wellevel.javasdk.models.v1.components.ComponentGenerateEmbedParams
import com.wellevel.javasdk.models.v1.components.ComponentGenerateEmbedParams.Theme
import com.wellevel.javasdk.models.v1.components.ComponentInteractParams
import com.wellevel.javasdk.models.v1.components.ComponentUpdateParams
import java.util.concurrent.ExecutionException
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class ComponentServiceTest {
    private val components = StandIn.client.v1().components()
    private val async = StandIn.client.async().v1().components()
    /**
     * Shared "name" value, compared against what responses echo back.
     */
    private val name = JsonValue.from("quiz")

    private fun Component.prop(key: String) = _additionalProperties()[key]

    /**
     * Throws if the response has no string "id".
     */
    private fun Component.id() = (prop("id") as JsonString).value

    /** Creates a chat component named "quiz", through the async client when [viaAsync]. */
    private fun newComponent(viaAsync: Boolean = false): Component {
        val params =
            ComponentCreateParams.builder()
                .config(ChatConfigDto.builder().folders(listOf("f1")).build())
                .putAdditionalBodyProperty("name", name)
                .build()
        // The async path blocks on get(), so both branches return a finished Component.
        return if (viaAsync) async.create(params).get() else components.create(params)
    }

    /** Runs the blocking and the async form of a call, checking the request after each. */
    private fun sends(method: String, path: String, body: String?, vararg calls: () -> Any?) =
        calls.forEach {
            it()
            StandIn.assertLastRequest(method, path, body)
        }

    @Test
    fun create() {
        // The same assertions run once per client: false uses the blocking client, true the async
        // one.
        for (viaAsync in listOf(false, true)) {
            val component = newComponent(viaAsync)
            // The chat config holds only folders; "name" is added beside config at the top level
            // of the body.
            StandIn.assertLastRequest("POST", "/api/v1/components", """{"config":{"folders":["f1"]},"name":"quiz"}""")
            assertEquals(name, component.prop("name"))
            assertTrue(component.id().isNotEmpty())
        }
    }

    @Test
    fun retrieve() {
        // The whole retrieved model must equal the created one, not just its id.
        val created = newComponent()
        sends(
            "GET", "/api/v1/components/${created.id()}", null,
            { assertEquals(created, components.retrieve(created.id())) },
            { assertEquals(created, async.retrieve(created.id()).get()) },
        )
    }

    @Test
    fun update() {
        val id = newComponent().id()
        fun level(value: String) =
            ComponentUpdateParams.builder().putAdditionalBodyProperty("level", JsonValue.from(value)).build()
        // Each update is checked right after it is sent.
        val updated = components.update(id, level("a"))
        StandIn.assertLastRequest("PATCH", "/api/v1/components/$id", """{"level":"a"}""")
        // The response keeps the "name" from creation next to the new "level", so the test expects
        // the update to merge into the stored record.
        assertEquals(listOf(JsonValue.from("a"), name), listOf(updated.prop("level"), updated.prop("name")))
        // The async update sends "b" after "a"; the echoed level must follow the latest value.
        val updatedAsync = async.update(id, level("b")).get()
        StandIn.assertLastRequest("PATCH", "/api/v1/components/$id", """{"level":"b"}""")
        assertEquals(listOf(JsonValue.from("b"), name), listOf(updatedAsync.prop("level"), updatedAsync.prop("name")))
    }

    @Test
    fun list() {
        // list() must include a model equal to the one just created, for both clients.
        val created = newComponent()
        sends(
            "GET", "/api/v1/components", null,
            { assertTrue(created in components.list()) },
            { assertTrue(created in async.list().get()) },
        )
    }

    @Test
    fun delete() {
        val first = newComponent().id()
        components.delete(first)
        StandIn.assertLastRequest("DELETE", "/api/v1/components/$first")
        // After delete, retrieving the same id must fail with 404.
        assertEquals(404, assertThrows<WellevelSdkServiceException> { components.retrieve(first) }.statusCode())
        // The second component is made through the async client, so the async delete is checked on
        // a record it created.
        val second = newComponent(viaAsync = true).id()
        async.delete(second).get()
        StandIn.assertLastRequest("DELETE", "/api/v1/components/$second")
        // The async 404 comes back as the cause of an ExecutionException.
        val error = assertThrows<ExecutionException> { async.retrieve(second).get() }.cause
        assertEquals(404, (error as WellevelSdkServiceException).statusCode())
    }

    @Test
    fun activate() {
        val params = ComponentActivateParams.builder().putAdditionalBodyProperty("by", JsonValue.from("me")).build()
        sends(
            "POST", "/api/v1/components/c1/activate", """{"by":"me"}""",
            { components.activate("c1", params) },
            { async.activate("c1", params).get() },
        )
    }

    @Test
    fun deactivate() {
        val params = ComponentDeactivateParams.builder().putAdditionalBodyProperty("by", JsonValue.from("me")).build()
        sends(
            "POST", "/api/v1/components/c1/deactivate", """{"by":"me"}""",
            { components.deactivate("c1", params) },
            { async.deactivate("c1", params).get() },
        )
    }

    @Test
    fun generateEmbed() {
        val theme = Theme.builder().putAdditionalProperty("color", JsonValue.from("red")).build()
        val params = ComponentGenerateEmbedParams.builder().theme(theme).build()
        val body = """{"theme":{"color":"red"}}"""
        // The response's "body" property is expected to hold the JSON that was sent, built here
        // from nested maps for comparison.
        val echoed = JsonValue.from(mapOf("theme" to mapOf("color" to "red")))
        sends(
            "POST", "/api/v1/components/c1/embed", body,
            { assertEquals(echoed, components.generateEmbed("c1", params)._additionalProperties()["body"]) },
            { assertEquals(echoed, async.generateEmbed("c1", params).get()._additionalProperties()["body"]) },
        )
    }

    @Test
    fun interact() {
        val params = ComponentInteractParams.builder().putAdditionalBodyProperty("answer", JsonValue.from("b")).build()
        sends(
            "POST", "/api/v1/components/c1/interact", """{"answer":"b"}""",
            { components.interact("c1", params) },
            { async.interact("c1", params).get() },
        )
    }
}
