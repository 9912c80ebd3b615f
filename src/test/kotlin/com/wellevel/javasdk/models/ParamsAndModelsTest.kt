/*
 * Checks how request params and response models map onto HTTP and JSON. It covers an id argument
 * overriding the id in params, when an optional body is present, a model sent whole as the body,
 * and a response model that keeps every key it read.
 */
package com.wellevel.javasdk.models

import com.wellevel.javasdk.StandIn
import com.wellevel.javasdk.core.JsonValue
import com.wellevel.javasdk.core.jsonMapper
import com.wellevel.javasdk.models.v1.materials.Material
import com.wellevel.javasdk.models.v1.materials.MaterialMoveParams
import com.wellevel.javasdk.models.v1.scenarios.Scenario
import com.wellevel.javasdk.models.v1.scenarios.ScenarioCreateParams
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Test

class ParamsAndModelsTest {
    private val mapper = jsonMapper()

    @Test
    fun idArgumentReplacesTheOneInParams() {
        val params = MaterialMoveParams.builder().id("old").putAdditionalBodyProperty("folderId", JsonValue.from("f")).build()

        // The "new" argument is used in place of the "old" id set on params. The id goes into the
        // path only; the body holds just folderId.
        StandIn.client.v1().materials().move("new", params)

        StandIn.assertLastRequest("PATCH", "/api/v1/materials/new/move", """{"folderId":"f"}""")
        // The override applies to the request sent, not to params, which still reports "old" at
        // path param 0.
        assertEquals("old", params._pathParam(0))
    }

    @Test
    fun optionalBodyIsPresentOnlyOncePut() {
        // With nothing put, the body Optional is empty. One additional property is enough to make
        // it present.
        assertFalse(MaterialMoveParams.none()._body().isPresent)
        val params = MaterialMoveParams.builder().putAdditionalBodyProperty("a", JsonValue.from(1)).build()
        assertEquals(mapOf("a" to JsonValue.from(1)), params._body().get())
    }

    @Test
    fun scenarioIsWrittenAsTheBodyOfItsParams() {
        val params = ScenarioCreateParams.builder().scenario(Scenario.builder().componentId("c").name("n").build()).build()
        // The scenario's fields become the top-level body keys rather than sitting under a
        // "scenario" key.
        assertEquals(mapper.readTree("""{"componentId":"c","name":"n"}"""), mapper.valueToTree(params._body()))
    }

    @Test
    fun materialKeepsEveryKey() {
        val json = """{"id":"m1","name":"Notes","pages":[1,{"n":null}]}"""
        val material = mapper.readValue(json, Material::class.java)
        // Every key lands in _additionalProperties, whether or not it is a named field. Writing
        // the model back reproduces the tree, including the mixed array and the nested null.
        assertEquals(setOf("id", "name", "pages"), material._additionalProperties().keys)
        assertEquals(mapper.readTree(json), mapper.valueToTree(material))
    }
}
