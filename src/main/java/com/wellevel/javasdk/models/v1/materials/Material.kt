package com.wellevel.javasdk.models.v1.materials

import com.fasterxml.jackson.annotation.JsonAnyGetter
import com.fasterxml.jackson.annotation.JsonAnySetter
import com.fasterxml.jackson.annotation.JsonCreator
import com.wellevel.javasdk.core.ExcludeMissing
import com.wellevel.javasdk.core.JsonValue
import java.util.Collections

/**
 * A material: a file or text that the other endpoints learn from. No field of it is described yet, so every JSON key is kept in [_additionalProperties].
 */
class Material private constructor(private val additionalProperties: MutableMap<String, JsonValue>) {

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
    fun validate(): Material = this

    fun isValid(): Boolean = true

    override fun equals(other: Any?): Boolean =
        this === other || (other is Material && additionalProperties == other.additionalProperties)

    override fun hashCode(): Int = additionalProperties.hashCode()

    override fun toString() = "Material{additionalProperties=$additionalProperties}"
}
