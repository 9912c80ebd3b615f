package com.wellevel.javasdk.core

import com.fasterxml.jackson.annotation.JacksonAnnotationsInside
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.BeanProperty
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JavaType
import com.fasterxml.jackson.databind.JsonDeserializer
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.SerializerProvider
import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import com.fasterxml.jackson.databind.annotation.JsonSerialize
import com.fasterxml.jackson.databind.deser.ContextualDeserializer
import com.fasterxml.jackson.databind.ser.std.StdSerializer
import com.wellevel.javasdk.errors.WellevelSdkInvalidDataException
import java.util.Optional

/**
 * A field of a model as it was read or set: a known value of type [T], or a raw [JsonValue] when
 * the field is missing, null or of an unexpected type.
 */
@JsonDeserialize(using = JsonField.Deserializer::class)
@JsonSerialize(using = JsonField.Serializer::class)
sealed class JsonField<out T : Any> {

    /** Returns the value if it is known, that is present and of the expected type. */
    fun asKnown(): Optional<out T> = Optional.ofNullable((this as? KnownValue<T>)?.value)

    internal fun getRequired(name: String): T =
        when (this) {
            is KnownValue -> value
            is JsonMissing -> throw WellevelSdkInvalidDataException("`$name` is not set")
            is JsonNull -> throw WellevelSdkInvalidDataException("`$name` is null")
            else -> throw WellevelSdkInvalidDataException("`$name` is invalid, received $this")
        }

    internal fun getOptional(name: String): Optional<@UnsafeVariance T> =
        when (this) {
            is KnownValue -> Optional.of(value)
            is JsonMissing,
            is JsonNull -> Optional.empty()
            else -> throw WellevelSdkInvalidDataException("`$name` is invalid, received $this")
        }

    internal fun <R : Any> map(transform: (T) -> R): JsonField<R> =
        when (this) {
            is KnownValue -> KnownValue(transform(value))
            is JsonValue -> this
        }

    companion object {
        @JvmStatic fun <T : Any> of(value: T): JsonField<T> = KnownValue(value)
    }

    /** Used by [ExcludeMissing]: a missing field is left out of the written JSON. */
    internal class IsMissing {
        override fun equals(other: Any?): Boolean = other is JsonMissing

        override fun hashCode(): Int = 0
    }

    internal class Serializer : StdSerializer<JsonField<*>>(JsonField::class.java) {
        override fun serialize(value: JsonField<*>, gen: JsonGenerator, provider: SerializerProvider) {
            when (value) {
                is KnownValue -> provider.defaultSerializeValue(value.value, gen)
                is JsonMissing,
                is JsonNull -> gen.writeNull()
                is JsonBoolean -> gen.writeBoolean(value.value)
                is JsonNumber -> provider.defaultSerializeValue(value.value, gen)
                is JsonString -> gen.writeString(value.value)
                is JsonArray -> provider.defaultSerializeValue(value.values, gen)
                is JsonObject -> provider.defaultSerializeValue(value.values, gen)
            }
        }

        override fun isEmpty(provider: SerializerProvider, value: JsonField<*>): Boolean =
            value is JsonMissing
    }

    /**
     * Reads the declared type of the field where it can, and otherwise keeps the JSON as a
     * [JsonValue], so a mistyped field fails only when it is read.
     */
    internal class Deserializer(private val type: JavaType? = null) :
        JsonDeserializer<JsonField<*>>(), ContextualDeserializer {

        override fun createContextual(
            context: DeserializationContext,
            property: BeanProperty?,
        ): JsonDeserializer<*> {
            val fieldType = context.contextualType ?: property?.type
            val valueType = fieldType?.containedType(0)
            return if (valueType == null || valueType.isJavaLangObject ||
                JsonValue::class.java.isAssignableFrom(valueType.rawClass)
            ) {
                Deserializer()
            } else {
                Deserializer(valueType)
            }
        }

        override fun deserialize(parser: JsonParser, context: DeserializationContext): JsonField<*> {
            val node = parser.codec.readTree<JsonNode>(parser)
            val json = JsonValue.fromJsonNode(node)
            if (type == null || json is JsonNull) {
                return json
            }
            return try {
                KnownValue(context.readTreeAsValue<Any>(node, type))
            } catch (e: Exception) {
                json
            }
        }

        override fun getNullValue(context: DeserializationContext): JsonField<*> = JsonNull.of()
    }
}

/** A field value of the expected type. */
internal class KnownValue<T : Any>(val value: T) : JsonField<T>() {
    override fun equals(other: Any?): Boolean = other is KnownValue<*> && value == other.value

    override fun hashCode(): Int = value.hashCode()

    override fun toString(): String = value.toString()
}

/** Raw JSON, for values that no type of the library describes. */
sealed class JsonValue : JsonField<Nothing>() {

    companion object {
        /** Converts a plain value (string, number, boolean, list, map, null) to JSON. */
        @JvmStatic fun from(value: Any?): JsonValue = jsonMapper().convertValue(value, JsonValue::class.java)

        internal fun fromJsonNode(node: JsonNode): JsonValue =
            when {
                node.isMissingNode -> JsonMissing.of()
                node.isNull -> JsonNull.of()
                node.isBoolean -> JsonBoolean(node.booleanValue())
                node.isNumber -> JsonNumber(node.numberValue())
                node.isTextual -> JsonString(node.textValue())
                node.isArray -> JsonArray(node.map(::fromJsonNode))
                else -> JsonObject(node.properties().associate { it.key to fromJsonNode(it.value) })
            }
    }
}

/** A field that is absent from the JSON. */
data object JsonMissing : JsonValue() {
    @JvmStatic fun of(): JsonMissing = this
}

/** An explicit JSON null. */
data object JsonNull : JsonValue() {
    @JvmStatic fun of(): JsonNull = this
}

data class JsonBoolean(val value: Boolean) : JsonValue()

data class JsonNumber(val value: Number) : JsonValue()

data class JsonString(val value: String) : JsonValue()

data class JsonArray(val values: List<JsonValue>) : JsonValue()

data class JsonObject(val values: Map<String, JsonValue>) : JsonValue()

/** Leaves a field out of the written JSON while it is [JsonMissing]. */
@JacksonAnnotationsInside
@JsonInclude(JsonInclude.Include.CUSTOM, valueFilter = JsonField.IsMissing::class)
@Retention(AnnotationRetention.RUNTIME)
annotation class ExcludeMissing
