/*
 * Checks each scenarios call, and those of its component, sessions and submissions.user
 * sub-services, against the recorded request. As in the flashcard test, each runs the blocking
 * call and then the async one unwrapped with get(), asserting the last request after each, but it
 * discards the results. create and update send a typed Scenario rather than additional properties.
 * For those two calls the body must match scenarioJson.
 */
package com.wellevel.javasdk.services

import com.wellevel.javasdk.StandIn
import com.wellevel.javasdk.core.JsonValue
import com.wellevel.javasdk.models.v1.scenarios.Scenario
import com.wellevel.javasdk.models.v1.scenarios.ScenarioCreateParams
import com.wellevel.javasdk.models.v1.scenarios.ScenarioListParams
import com.wellevel.javasdk.models.v1.scenarios.ScenarioSubmitAnswerParams
import com.wellevel.javasdk.models.v1.scenarios.ScenarioUpdateParams
import com.wellevel.javasdk.models.v1.scenarios.component.ComponentUpdateParams
import com.wellevel.javasdk.models.v1.scenarios.sessions.SessionStartParams
import com.wellevel.javasdk.models.v1.scenarios.submissions.user.UserGetAllParams
import org.junit.jupiter.api.Test

class ScenarioServiceTest {
    private val scenarios = StandIn.client.v1().scenarios()
    private val scenariosAsync = StandIn.client.async().v1().scenarios()
    /**
     * Shared by create and update, so both calls send the same scenario.
     */
    private val scenario = Scenario.builder().componentId("c1").name("Triage").build()
    /**
     * The body expected when scenario is sent: componentId then name.
     */
    private val scenarioJson = """{"componentId":"c1","name":"Triage"}"""

    /** Runs each call, checking after each that the stand-in got this request. */
    private fun each(method: String, path: String, body: String?, query: String?, vararg calls: () -> Any?) =
        calls.forEach { it(); StandIn.assertLastRequest(method, path, body, query) }

    @Test
    fun create() {
        val params = ScenarioCreateParams.builder().scenario(scenario).build()
        each("POST", "/api/v1/scenarios", scenarioJson, null, { scenarios.create(params) }, { scenariosAsync.create(params).get() })
    }

    @Test
    fun retrieve() {
        each("GET", "/api/v1/scenarios/s1", null, null, { scenarios.retrieve("s1") }, { scenariosAsync.retrieve("s1").get() })
    }

    @Test
    fun update() {
        val params = ScenarioUpdateParams.builder().scenario(scenario).build()
        // Scenario update uses PUT, where folders and materials use PATCH.
        each(
            "PUT", "/api/v1/scenarios/s1", scenarioJson, null,
            { scenarios.update("s1", params) }, { scenariosAsync.update("s1", params).get() },
        )
    }

    @Test
    fun list() {
        // page=2 goes to the query string; list sends no body.
        val params = ScenarioListParams.builder().putAdditionalQueryParam("page", "2").build()
        each("GET", "/api/v1/scenarios", null, "page=2", { scenarios.list(params) }, { scenariosAsync.list(params).get() })
    }

    @Test
    fun delete() {
        each("DELETE", "/api/v1/scenarios/s1", null, null, { scenarios.delete("s1") }, { scenariosAsync.delete("s1").get() })
    }

    @Test
    fun getStats() {
        each("GET", "/api/v1/scenarios/s1/stats", null, null, { scenarios.getStats("s1") }, { scenariosAsync.getStats("s1").get() })
    }

    @Test
    fun submitAnswer() {
        val params = ScenarioSubmitAnswerParams.builder().putAdditionalBodyProperty("answer", JsonValue.from("B")).build()
        each(
            "POST", "/api/v1/scenarios/s1/submit", """{"answer":"B"}""", null,
            { scenarios.submitAnswer("s1", params) }, { scenariosAsync.submitAnswer("s1", params).get() },
        )
    }

    @Test
    fun componentRetrieve() {
        // The pair destructures into the blocking and async component services; their paths hold
        // only the component id, with no scenario id.
        val (c, ca) = scenarios.component() to scenariosAsync.component()
        each("GET", "/api/v1/scenarios/component/c1", null, null, { c.retrieve("c1") }, { ca.retrieve("c1").get() })
    }

    @Test
    fun componentUpdate() {
        val (c, ca) = scenarios.component() to scenariosAsync.component()
        val params = ComponentUpdateParams.builder().putAdditionalBodyProperty("name", JsonValue.from("New")).build()
        each(
            "PUT", "/api/v1/scenarios/component/c1", """{"name":"New"}""", null,
            { c.update("c1", params) }, { ca.update("c1", params).get() },
        )
    }

    @Test
    fun componentDelete() {
        val (c, ca) = scenarios.component() to scenariosAsync.component()
        each("DELETE", "/api/v1/scenarios/component/c1", null, null, { c.delete("c1") }, { ca.delete("c1").get() })
    }

    @Test
    fun sessionStart() {
        // A session starts under a scenario, s1, while complete is addressed by the session id x1
        // alone.
        val (s, sa) = scenarios.sessions() to scenariosAsync.sessions()
        val params = SessionStartParams.builder().putAdditionalBodyProperty("mode", JsonValue.from("voice")).build()
        each(
            "POST", "/api/v1/scenarios/s1/sessions/start", """{"mode":"voice"}""", null,
            { s.start("s1", params) }, { sa.start("s1", params).get() },
        )
    }

    @Test
    fun sessionComplete() {
        val (s, sa) = scenarios.sessions() to scenariosAsync.sessions()
        each("POST", "/api/v1/scenarios/sessions/x1/complete", null, null, { s.complete("x1") }, { sa.complete("x1").get() })
    }

    @Test
    fun submissionsUserGetAll() {
        // submissions().user() is a nested sub-service, reached the same way on both clients.
        val (u, ua) = scenarios.submissions().user() to scenariosAsync.submissions().user()
        val params = UserGetAllParams.builder().putAdditionalQueryParam("limit", "3").build()
        each("GET", "/api/v1/scenarios/submissions/user", null, "limit=3", { u.getAll(params) }, { ua.getAll(params).get() })
    }

    @Test
    fun submissionsUserGetByScenario() {
        // Same user sub-service as getAll, but here the scenario id sits in the middle of the
        // path.
        val (u, ua) = scenarios.submissions().user() to scenariosAsync.submissions().user()
        each(
            "GET", "/api/v1/scenarios/s1/submissions/user", null, null,
            { u.getByScenario("s1") }, { ua.getByScenario("s1").get() },
        )
    }
}
