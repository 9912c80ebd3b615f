/*
 * Checks each tests call through sends, which runs the blocking call and asserts its request. It
 * then runs the async call, waits on its future and asserts again. Body and query default to null,
 * so each test names only the one it needs.
 */
package com.wellevel.javasdk.services

import com.wellevel.javasdk.StandIn
import com.wellevel.javasdk.core.JsonValue
import com.wellevel.javasdk.models.v1.tests.TestCreateParams
import com.wellevel.javasdk.models.v1.tests.TestGetResultsParams
import com.wellevel.javasdk.models.v1.tests.TestRetakeParams
import com.wellevel.javasdk.models.v1.tests.TestRetrieveParams
import com.wellevel.javasdk.models.v1.tests.TestSubmitAnswerParams
import com.wellevel.javasdk.models.v1.tests.TestSubmitParams
import java.util.concurrent.CompletableFuture
import org.junit.jupiter.api.Test

class TestServiceTest {
    private val tests = StandIn.client.v1().tests()
    private val asyncTests = StandIn.client.async().v1().tests()

    /** Runs the blocking and then the async call, and checks the request each one sent. */
    private fun sends(
        blocking: () -> Unit,
        async: () -> CompletableFuture<*>,
        method: String,
        path: String,
        body: String? = null,
        query: String? = null,
    ) {
        // The lambda is typed to return Unit, so whatever the blocking call returns is dropped.
        blocking()
        StandIn.assertLastRequest(method, path, body, query)
        // get() waits until the async call completes before its request is checked; a failure
        // would surface as ExecutionException.
        async().get()
        StandIn.assertLastRequest(method, path, body, query)
    }

    @Test
    fun create() {
        val params = TestCreateParams.builder().putAdditionalBodyProperty("title", JsonValue.from("Cells")).build()
        // create posts to /create rather than to the collection path.
        sends({ tests.create(params) }, { asyncTests.create(params) }, "POST", "/api/v1/tests/create", """{"title":"Cells"}""")
    }

    @Test
    fun retrieve() {
        val params = TestRetrieveParams.builder().putAdditionalQueryParam("view", "full").build()
        sends({ tests.retrieve("t1", params) }, { asyncTests.retrieve("t1", params) }, "GET", "/api/v1/tests/t1", query = "view=full")
    }

    @Test
    fun getResults() {
        // testId is set on the params and ends up in the path, next to page=2 in the query.
        val params = TestGetResultsParams.builder().testId("t2").putAdditionalQueryParam("page", "2").build()
        sends({ tests.getResults(params) }, { asyncTests.getResults(params) }, "GET", "/api/v1/tests/t2/results", query = "page=2")
    }

    @Test
    fun retake() {
        val params = TestRetakeParams.builder().putAdditionalBodyProperty("reset", JsonValue.from(true)).build()
        sends({ tests.retake("t3", params) }, { asyncTests.retake("t3", params) }, "POST", "/api/v1/tests/t3/retake", """{"reset":true}""")
    }

    @Test
    fun submit() {
        // submit is called without params, expecting no body, and then with params, expecting
        // {"final":true}.
        sends({ tests.submit("t4") }, { asyncTests.submit("t4") }, "POST", "/api/v1/tests/t4/submit")
        val params = TestSubmitParams.builder().putAdditionalBodyProperty("final", JsonValue.from(true)).build()
        sends({ tests.submit("t4", params) }, { asyncTests.submit("t4", params) }, "POST", "/api/v1/tests/t4/submit", """{"final":true}""")
    }

    @Test
    fun submitAnswer() {
        val params = TestSubmitAnswerParams.builder().putAdditionalBodyProperty("answer", JsonValue.from("B")).build()
        sends({ tests.submitAnswer("t5", params) }, { asyncTests.submitAnswer("t5", params) }, "POST", "/api/v1/tests/t5/answer", """{"answer":"B"}""")
    }
}
