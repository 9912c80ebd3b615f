/*
 * Checks how Scenario reads and writes JSON through the SDK's jsonMapper. Reading does not fail up
 * front: a missing, null or wrongly typed field throws only when its accessor or validate is
 * called, and isValid reports the problem as false. Writing keeps explicit nulls and additional
 * properties, and reading the output back gives an equal object.
 */
package com.wellevel.javasdk.core

import com.wellevel.javasdk.errors.WellevelSdkInvalidDataException
import com.wellevel.javasdk.models.v1.scenarios.Scenario
import java.util.Optional
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertThrows
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test

class JsonFieldTest {
    private val mapper = jsonMapper()

    private fun read(json: String): Scenario = mapper.readValue(json, Scenario::class.java)

    @Test
    fun requiredAndOptionalFieldsAsRead() {
        // goal is an explicit null and context is absent, yet both read as empty Optionals. format
        // holds a number that its accessor rejects, which also makes isValid false.
        val scenario = read("""{"componentId":"c1","name":"n","goal":null,"format":7}""")
        assertEquals("c1", scenario.componentId())
        assertEquals(Optional.empty<String>(), scenario.goal())
        assertEquals(Optional.empty<String>(), scenario.context())
        assertThrows(WellevelSdkInvalidDataException::class.java) { scenario.format() }
        assertFalse(scenario.isValid())

        assertThrows(WellevelSdkInvalidDataException::class.java) { read("""{"name":"n"}""").componentId() }
        assertThrows(WellevelSdkInvalidDataException::class.java) { read("""{"componentId":null,"name":"n"}""").validate() }
        assertThrows(WellevelSdkInvalidDataException::class.java) { read("""{"componentId":"c","name":true}""").name() }
        assertTrue(read("""{"componentId":"c","name":"n","requiresFinalAnswer":true}""").isValid())
    }

    @Test
    fun scenarioRoundTripsThroughJson() {
        val scenario =
            Scenario.builder()
                .componentId("c1")
                .name("Interview")
                .addCharacter(JsonValue.from(mapOf("id" to "ch1")))
                .goal(JsonNull.of())
                .putAdditionalProperty("extra", JsonValue.from(listOf(1, "two")))
                .build()

        val json = mapper.writeValueAsString(scenario)

        assertEquals(
            mapper.readTree("""{"componentId":"c1","name":"Interview","characters":[{"id":"ch1"}],"goal":null,"extra":[1,"two"]}"""),
            mapper.readTree(json),
        )
        // Equality after the round trip shows that the additional property and the explicit null
        // goal both survive being read back.
        assertEquals(scenario, read(json))
    }
}
