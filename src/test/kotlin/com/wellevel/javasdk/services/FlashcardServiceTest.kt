package com.wellevel.javasdk.services

import com.wellevel.javasdk.StandIn
import com.wellevel.javasdk.core.JsonValue
import com.wellevel.javasdk.models.v1.flashcards.FlashcardBatchProcessParams
import com.wellevel.javasdk.models.v1.flashcards.FlashcardGetAllParams
import com.wellevel.javasdk.models.v1.flashcards.FlashcardGetDueParams
import com.wellevel.javasdk.models.v1.flashcards.FlashcardRateParams
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

class FlashcardServiceTest {
    private val cards = StandIn.client.v1().flashcards()
    private val cardsAsync = StandIn.client.async().v1().flashcards()

    /** Runs each call, checking after each that the stand-in got this request. */
    private fun <T> each(method: String, path: String, body: String?, query: String?, vararg calls: () -> T) =
        calls.map { it().also { StandIn.assertLastRequest(method, path, body, query) } }

    /** The stand-in echoes the request, so the typed result holds the path among its keys. */
    private fun assertEcho(path: String, props: Map<String, JsonValue>) =
        assertEquals(JsonValue.from(path), props["path"])

    @Test
    fun batchProcess() {
        // The single "cards" property becomes the whole body, so the expected JSON is
        // {"cards":["a"]}.
        val params = FlashcardBatchProcessParams.builder()
            .putAdditionalBodyProperty("cards", JsonValue.from(listOf("a"))).build()
        val path = "/api/v1/flashcards/c1/batch"
        // each returns the results in call order, blocking first and async second, and both must
        // hold the request path under "path".
        each(
            "POST", path, """{"cards":["a"]}""", null,
            { cards.batchProcess("c1", params) }, { cardsAsync.batchProcess("c1", params).get() },
        ).forEach { assertEcho(path, it._additionalProperties()) }
    }

    @Test
    fun getAlgorithm() {
        val path = "/api/v1/flashcards/algorithm"
        each("GET", path, null, null, { cards.getAlgorithm() }, { cardsAsync.getAlgorithm().get() })
            .forEach { assertEcho(path, it._additionalProperties()) }
    }

    @Test
    fun getAll() {
        // Additional query params go into the raw query string, so "limit=5" is expected with no
        // body.
        val params = FlashcardGetAllParams.builder().putAdditionalQueryParam("limit", "5").build()
        each(
            "GET", "/api/v1/flashcards/c1/all", null, "limit=5",
            { cards.getAll("c1", params) }, { cardsAsync.getAll("c1", params).get() },
        )
    }

    @Test
    fun getDue() {
        // componentId is set on the params rather than passed as an argument, yet it still lands
        // in the path as /c2/due.
        val params = FlashcardGetDueParams.builder().componentId("c2").build()
        each("GET", "/api/v1/flashcards/c2/due", null, null, { cards.getDue(params) }, { cardsAsync.getDue(params).get() })
    }

    @Test
    fun getStats() {
        each("GET", "/api/v1/flashcards/c3/stats", null, null, { cards.getStats("c3") }, { cardsAsync.getStats("c3").get() })
    }

    @Test
    fun getTypes() {
        val path = "/api/v1/flashcards/types"
        each("GET", path, null, null, { cards.getTypes() }, { cardsAsync.getTypes().get() })
            .forEach { assertEcho(path, it._additionalProperties()) }
    }

    @Test
    fun rate() {
        val params = FlashcardRateParams.builder().putAdditionalBodyProperty("rating", JsonValue.from("good")).build()
        each(
            "POST", "/api/v1/flashcards/c1/rate", """{"rating":"good"}""", null,
            { cards.rate("c1", params) }, { cardsAsync.rate("c1", params).get() },
        )
    }
}
