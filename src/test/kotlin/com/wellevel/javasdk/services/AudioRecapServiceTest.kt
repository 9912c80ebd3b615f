/*
 * Tests the paths, methods, query strings and bodies that the audio recap service sends. Each test
 * builds params with only additional body or query properties and runs them through sends. sends
 * makes the blocking call and then the async one with the same params, checking the last recorded
 * request after each. Checking between the two calls matters because assertLastRequest sees only
 * the most recent request.
 */
package com.wellevel.javasdk.services

import com.wellevel.javasdk.StandIn
import com.wellevel.javasdk.core.JsonValue
import com.wellevel.javasdk.models.v1.audiorecaps.AudioRecapAskQuestionParams
import com.wellevel.javasdk.models.v1.audiorecaps.AudioRecapCreateParams
import com.wellevel.javasdk.models.v1.audiorecaps.AudioRecapRetrieveParams
import com.wellevel.javasdk.models.v1.audiorecaps.sections.SectionListParams
import com.wellevel.javasdk.models.v1.audiorecaps.sections.SectionRetrieveParams
import java.util.concurrent.CompletableFuture
import org.junit.jupiter.api.Test

class AudioRecapServiceTest {
    private val recaps = StandIn.client.v1().audioRecaps()
    private val asyncRecaps = StandIn.client.async().v1().audioRecaps()

    /** Runs the blocking and then the async call, and checks the request each one sent. */
    private fun sends(
        blocking: () -> Unit,
        async: () -> CompletableFuture<*>,
        method: String,
        path: String,
        body: String? = null,
        query: String? = null,
    ) {
        blocking()
        StandIn.assertLastRequest(method, path, body, query)
        // get() waits for the async request to finish before its request is checked.
        async().get()
        StandIn.assertLastRequest(method, path, body, query)
    }

    @Test
    fun create() {
        val params = AudioRecapCreateParams.builder().putAdditionalBodyProperty("title", JsonValue.from("Week 1")).build()
        // The create endpoint ends in "/create" rather than posting to the collection path.
        sends({ recaps.create(params) }, { asyncRecaps.create(params) }, "POST", "/api/v1/audio-recaps/create", """{"title":"Week 1"}""")
    }

    @Test
    fun retrieve() {
        val params = AudioRecapRetrieveParams.builder().putAdditionalQueryParam("lang", "en").build()
        // The "r1" argument becomes a path segment, and the extra query param is sent as
        // "lang=en".
        sends({ recaps.retrieve("r1", params) }, { asyncRecaps.retrieve("r1", params) }, "GET", "/api/v1/audio-recaps/r1", query = "lang=en")
    }

    @Test
    fun askQuestion() {
        val params = AudioRecapAskQuestionParams.builder().putAdditionalBodyProperty("question", JsonValue.from("Why?")).build()
        // The recap id goes between "audio-recaps" and "ask-question"; the question travels in the
        // JSON body.
        sends({ recaps.askQuestion("r2", params) }, { asyncRecaps.askQuestion("r2", params) }, "POST", "/api/v1/audio-recaps/r2/ask-question", """{"question":"Why?"}""")
    }

    @Test
    fun listSections() {
        val params = SectionListParams.builder().putAdditionalQueryParam("limit", "3").build()
        // The section list nests under its recap: the "r3" argument fills the recap segment.
        sends({ recaps.sections().list("r3", params) }, { asyncRecaps.sections().list("r3", params) }, "GET", "/api/v1/audio-recaps/r3/sections", query = "limit=3")
    }

    @Test
    fun retrieveSection() {
        // For a single section, the recap id comes from params and the section id from the
        // argument. The path puts recapId before "sections" and "s1" after it.
        val params = SectionRetrieveParams.builder().recapId("r4").build()
        sends({ recaps.sections().retrieve("s1", params) }, { asyncRecaps.sections().retrieve("s1", params) }, "GET", "/api/v1/audio-recaps/r4/sections/s1")
    }
}
