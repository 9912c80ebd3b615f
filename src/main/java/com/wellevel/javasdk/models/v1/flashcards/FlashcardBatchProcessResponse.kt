package com.wellevel.javasdk.models.v1.flashcards

import com.fasterxml.jackson.annotation.JsonAnyGetter
import com.fasterxml.jackson.annotation.JsonAnySetter
import com.fasterxml.jackson.annotation.JsonCreator
import com.wellevel.javasdk.core.ExcludeMissing
import com.wellevel.javasdk.core.JsonValue
import java.util.Collections

/**
 * The result of rating a batch of flashcards. No field of it is described yet, so every JSON key is kept in [_additionalProperties].
 */
class FlashcardBatchProcessResponse private constructor(private val additionalProperties: MutableMap<String, JsonValue>) {

    @JsonCreator private constructor() : this(mutableMapOf())

    @JsonAnySetter
    private fun putAdditionalProperty(key: String, value: JsonValue) {
        additionalProperties.put(key, value)
    }

    @JsonAnyGetter
    @ExcludeMissing
    fun _additionalProperties(): Map<String, JsonValue> =
        Collections.unmodifiableMap(additionalProperties)

    /** There is no described field to check, so every JSON object is valid. */
    fun validate(): FlashcardBatchProcessResponse = this

    fun isValid(): Boolean = true

    override fun equals(other: Any?): Boolean =
        this === other || (other is FlashcardBatchProcessResponse && additionalProperties == other.additionalProperties)

    override fun hashCode(): Int = additionalProperties.hashCode()

    override fun toString() = "FlashcardBatchProcessResponse{additionalProperties=$additionalProperties}"
}
