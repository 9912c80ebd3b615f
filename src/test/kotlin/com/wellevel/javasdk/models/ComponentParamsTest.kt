/*
 * Checks that component-create and chat-send-message params write their bodies as the expected
 * JSON, and that the Config union reads back into the right variant. Every JSON check goes through
 * assertJson, which compares parsed trees. The VariantName visitor turns whichever Config variant
 * Jackson picked into a label that a test can assert on. The validation test shows that a wrongly
 * typed field is accepted while reading and only rejected by validate() or isValid().
 */
package com.wellevel.javasdk.models

import com.wellevel.javasdk.core.JsonValue
import com.wellevel.javasdk.core.jsonMapper
import com.wellevel.javasdk.errors.WellevelSdkInvalidDataException
import com.wellevel.javasdk.models.v1.chat.ChatSendMessageParams
import com.wellevel.javasdk.models.v1.chat.ChatSendMessageParams.Message
import com.wellevel.javasdk.models.v1.components.ComponentCreateParams
import com.wellevel.javasdk.models.v1.components.ComponentCreateParams.Config
import com.wellevel.javasdk.models.v1.components.ComponentCreateParams.Config.FlashcardsConfigDto
import com.wellevel.javasdk.models.v1.components.ComponentCreateParams.Config.PracticeTestConfigDto
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertThrows
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test

class ComponentParamsTest {
    private val mapper = jsonMapper()

    /**
     * Both sides are parsed into JsonNode trees before comparing, so key order and whitespace in
     * the serialized output never decide the result.
     */
    private fun assertJson(expected: String, value: Any) =
        assertEquals(mapper.readTree(expected), mapper.readTree(mapper.writeValueAsString(value)))

    /**
     * Each visit method returns a fixed label, so accept(VariantName) names the variant that was
     * read. A config that matches none of them never reaches these methods: accept throws, as the
     * test shows.
     */
    private object VariantName : Config.Visitor<String> {
        override fun visitChatConfigDto(chatConfigDto: Config.ChatConfigDto) = "chat"
        override fun visitFlashcardsConfigDto(flashcardsConfigDto: FlashcardsConfigDto) = "flashcards"
        override fun visitScenariosConfigDto(scenariosConfigDto: Config.ScenariosConfigDto) = "scenarios"
        override fun visitPracticeTestConfigDto(practiceTestConfigDto: PracticeTestConfigDto) = "practiceTest"
        override fun visitAudioRecapConfigDto(audioRecapConfigDto: Config.AudioRecapConfigDto) = "audioRecap"
        override fun visitExplainersConfigDto(explainersConfigDto: Config.ExplainersConfigDto) = "explainers"
        override fun visitUploadsConfigDto(uploadsConfigDto: Config.UploadsConfigDto) = "uploads"
        override fun visitTutorMeConfigDto(tutorMeConfigDto: Config.TutorMeConfigDto) = "tutorMe"
    }

    @Test
    fun createBodyWritesTheSetVariantAndReadsItBack() {
        val params =
            ComponentCreateParams.builder()
                .config(FlashcardsConfigDto.builder().cardTypes(listOf("basic")).difficulty(FlashcardsConfigDto.Difficulty.of("easy")).build())
                .addGroupId("g1")
                .putAdditionalBodyProperty("name", JsonValue.from("Deck"))
                .build()
        // The builder-set flashcards config writes only its two set fields. addGroupId becomes the
        // groupIds array, and the extra "name" body property sits at top level beside the known
        // keys.
        val expected = """{"config":{"cardTypes":["basic"],"difficulty":"easy"},"groupIds":["g1"],"name":"Deck"}"""
        assertJson(expected, params._body())

        // Reading the same JSON back must pick the flashcards variant from the config's shape. It
        // must also write that variant out unchanged.
        val config = mapper.readValue(expected, ComponentCreateParams.Body::class.java).config().get()
        assertEquals("flashcards", config.accept(VariantName))
        assertJson("""{"cardTypes":["basic"],"difficulty":"easy"}""", config)
        // A config holding only recapType resolves to the audioRecap variant.
        assertEquals("audioRecap", mapper.readValue("""{"recapType":"short"}""", Config::class.java).accept(VariantName))
        // A bare JSON string matches no variant, yet readValue still succeeds. The
        // WellevelSdkInvalidDataException only appears once accept is called.
        assertThrows(WellevelSdkInvalidDataException::class.java) {
            mapper.readValue("\"text\"", Config::class.java).accept(VariantName)
        }
    }

    @Test
    fun mistypedConfigFieldFailsValidation() {
        // difficulty is given as the number 3. Reading does not fail; the bad type is kept until
        // validation.
        val config = Config.ofPracticeTestConfigDto(mapper.readValue("""{"difficulty":3}""", PracticeTestConfigDto::class.java))
        assertThrows(WellevelSdkInvalidDataException::class.java) { config.validate() }
        // isValid reports the same failure as false instead of throwing.
        assertFalse(config.isValid())
        // Only questionTypes is set here, so unset optional fields do not make a config invalid.
        assertTrue(Config.ofPracticeTestConfigDto(PracticeTestConfigDto.builder().questionTypes(listOf("mc")).build()).isValid())
    }

    @Test
    fun sendMessageBodyHoldsImagesAndGroupIds() {
        // Each image carries its url purely as an additional property.
        fun image(url: String) = Message.Image.builder().putAdditionalProperty("url", JsonValue.from(url)).build()
        // groupIds(list) sets ["g1"] and the later addGroupId appends "g2", so the body ends with
        // both in that order.
        val params =
            ChatSendMessageParams.builder()
                .message(Message.builder().images(listOf(image("a.png"), image("b.png"))).putAdditionalProperty("text", JsonValue.from("hi")).build())
                .groupIds(listOf("g1"))
                .addGroupId("g2")
                .build()
        assertJson(
            """{"message":{"images":[{"url":"a.png"},{"url":"b.png"}],"text":"hi"},"groupIds":["g1","g2"]}""",
            params._body(),
        )
    }
}
