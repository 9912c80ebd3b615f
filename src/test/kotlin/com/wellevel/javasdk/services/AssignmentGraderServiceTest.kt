/*
 * Tests the assignment grader service through both the blocking and the async client of StandIn.
 * Each create echoes the essay and returns a record with an id. getById and getAll must then find
 * that record, and an unknown id must surface as a 404. Each call pair goes through the each
 * helper, which checks the request right after every call.
 */
package com.wellevel.javasdk.services

import com.wellevel.javasdk.StandIn
import com.wellevel.javasdk.core.JsonString
import com.wellevel.javasdk.core.JsonValue
import com.wellevel.javasdk.errors.WellevelSdkServiceException
import com.wellevel.javasdk.models.v1.assignmentgrader.AssignmentGraderCreateParams
import com.wellevel.javasdk.models.v1.assignmentgrader.AssignmentGraderGetAllParams
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows
import java.util.concurrent.ExecutionException

class AssignmentGraderServiceTest {
    private val grader = StandIn.client.v1().assignmentGrader()
    private val graderAsync = StandIn.client.async().v1().assignmentGrader()

    private fun params(essay: String) =
        AssignmentGraderCreateParams.builder().putAdditionalBodyProperty("essay", JsonValue.from(essay)).build()

    /**
     * The cast throws if "id" is missing or is not a JSON string, so a malformed record fails
     * here.
     */
    private fun id(props: Map<String, JsonValue>) = (props["id"] as JsonString).value

    /** Runs each call, checking after each that the stand-in got this request. */
    private fun <T> each(method: String, path: String, body: String?, query: String?, vararg calls: () -> T) =
        calls.map { it().also { StandIn.assertLastRequest(method, path, body, query) } }

    @Test
    fun create() {
        each(
            "POST", "/api/v1/assignment-grader", """{"essay":"a"}""", null,
            { grader.create(params("a")) }, { graderAsync.create(params("a")).get() },
        ).forEach {
            assertEquals(JsonValue.from("a"), it._additionalProperties()["essay"])
            assertTrue(id(it._additionalProperties()).isNotEmpty())
        }
    }

    @Test
    fun getById() {
        // The record is created first so getById has a real id. Both the blocking and the async
        // fetch must return that same id and essay.
        val id = id(grader.create(params("c"))._additionalProperties())
        each("GET", "/api/v1/assignment-grader/$id", null, null, { grader.getById(id) }, { graderAsync.getById(id).get() })
            .forEach {
                assertEquals(id, id(it._additionalProperties()))
                assertEquals(JsonValue.from("c"), it._additionalProperties()["essay"])
            }
    }

    @Test
    fun getAll() {
        // The record is created through the async client. getAll sends the extra query param as
        // "mine=true", and each returned list must contain the new id.
        val id = id(graderAsync.create(params("d")).get()._additionalProperties())
        val query = AssignmentGraderGetAllParams.builder().putAdditionalQueryParam("mine", "true").build()
        each("GET", "/api/v1/assignment-grader", null, "mine=true", { grader.getAll(query) }, { graderAsync.getAll(query).get() })
            .forEach { all -> assertTrue(all.any { id(it._additionalProperties()) == id }) }
    }

    @Test
    fun getByIdUnknown() {
        // The blocking call throws the service exception directly.
        assertEquals(404, assertThrows<WellevelSdkServiceException> { grader.getById("nope") }.statusCode())
        // The async failure arrives wrapped in an ExecutionException from get(), so the status is
        // read from its cause.
        val e = assertThrows<ExecutionException> { graderAsync.getById("nope").get() }
        assertEquals(404, (e.cause as WellevelSdkServiceException).statusCode())
    }
}
