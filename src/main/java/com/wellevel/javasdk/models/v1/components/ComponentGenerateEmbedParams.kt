/*
 * Describes the request for generating a component embed: an optional id for the single path slot,
 * a JSON Body, and additional params that back the Params interface. The outer Builder keeps a
 * Body.Builder and forwards the theme and features setters to it, and build() merges the
 * additional body properties into that body. Jackson reads and writes Body, Theme and Features,
 * collecting unknown keys through the any-setter and writing them back through the any-getter, so
 * JSON the typed fields do not name is kept.
 */
package com.wellevel.javasdk.models.v1.components

import com.fasterxml.jackson.annotation.JsonAnyGetter
import com.fasterxml.jackson.annotation.JsonAnySetter
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.wellevel.javasdk.core.AdditionalParams
import com.wellevel.javasdk.core.BodyParamsBuilder
import com.wellevel.javasdk.core.ExcludeMissing
import com.wellevel.javasdk.core.JsonField
import com.wellevel.javasdk.core.JsonMissing
import com.wellevel.javasdk.core.JsonValue
import com.wellevel.javasdk.core.Params
import java.util.Collections
import java.util.Optional
import kotlin.jvm.optionals.getOrNull

/** Params of `POST /api/v1/components/{id}/embed`. */
class ComponentGenerateEmbedParams
private constructor(
    private val id: String?,
    private val body: Body,
    private val additional: AdditionalParams,
) : Params by additional {

    fun id(): Optional<String> = Optional.ofNullable(id)

    fun theme(): Optional<Theme> = body.theme()

    fun features(): Optional<Features> = body.features()

    fun additionalBodyProperties(): Map<String, JsonValue> = body._additionalProperties()

    fun _body(): Body = body

    // Index 0 yields the id, or "" when it is null, and any other index yields "". For example,
    // with id "c1", index 0 gives "c1" and index 1 gives "".
    fun _pathParam(index: Int): String = if (index == 0) id ?: "" else ""

    // The body is copied into a new Body.Builder, so editing the result leaves this instance's
    // body unchanged.
    fun toBuilder() = builder().id(id).body(body).from(additional)

    companion object {
        @JvmStatic fun none(): ComponentGenerateEmbedParams = builder().build()

        @JvmStatic fun builder() = Builder()
    }

    class Builder internal constructor() : BodyParamsBuilder<Builder>() {
        private var id: String? = null
        private var body: Body.Builder = Body.builder()

        fun id(id: String?) = apply { this.id = id }

        /**
         * Replaces the whole body builder with a copy of body, dropping any theme or features set
         * before. For example, theme(t) then body(b) leaves b's theme, or a missing one.
         */
        fun body(body: Body) = apply { this.body = body.toBuilder() }

        fun theme(theme: Theme) = apply { body.theme(theme) }

        fun theme(theme: JsonField<Theme>) = apply { body.theme(theme) }

        fun features(features: Features) = apply { body.features(features) }

        fun features(features: JsonField<Features>) = apply { body.features(features) }

        /**
         * Merges the additional body properties into the body builder with putAll, so a key
         * already there is overwritten. The same AdditionalParams are also kept for the Params
         * delegation, and the merged keys stay in this builder's Body.Builder.
         */
        fun build(): ComponentGenerateEmbedParams =
            additional().let {
                ComponentGenerateEmbedParams(id, body.putAllAdditionalProperties(it.bodyProperties).build(), it)
            }
    }

    /** The JSON body: `theme`, `features` and any additional properties. */
    class Body
    private constructor(
        private val theme: JsonField<Theme>,
        private val features: JsonField<Features>,
        private val additionalProperties: MutableMap<String, JsonValue>,
    ) {
        // This is the Jackson entry point: a key absent from the JSON defaults to JsonMissing, and
        // the extra-property map starts empty for the any-setter to fill.
        @JsonCreator
        private constructor(
            @JsonProperty("theme") @ExcludeMissing theme: JsonField<Theme> = JsonMissing.of(),
            @JsonProperty("features") @ExcludeMissing features: JsonField<Features> = JsonMissing.of(),
        ) : this(theme, features, mutableMapOf())

        fun theme(): Optional<Theme> = theme.getOptional("theme")

        fun features(): Optional<Features> = features.getOptional("features")

        // Returns the raw field, which may be missing, for serialization under the key theme.
        @JsonProperty("theme") @ExcludeMissing fun _theme(): JsonField<Theme> = theme

        @JsonProperty("features") @ExcludeMissing fun _features(): JsonField<Features> = features

        @JsonAnySetter
        private fun putAdditionalProperty(key: String, value: JsonValue) {
            additionalProperties[key] = value
        }

        @JsonAnyGetter
        @ExcludeMissing
        fun _additionalProperties(): Map<String, JsonValue> = Collections.unmodifiableMap(additionalProperties)

        fun toBuilder() = Builder().from(this)

        // Passes each present value to ValidateTheme or ValidateFeatures. A missing one is
        // skipped, so a body with neither returns without a check.
        fun validate() {
            theme().getOrNull()?.let(ValidateTheme)
            features().getOrNull()?.let(ValidateFeatures)
        }

        companion object {
            @JvmStatic fun builder() = Builder()
        }

        class Builder internal constructor() {
            private var theme: JsonField<Theme> = JsonMissing.of()
            private var features: JsonField<Features> = JsonMissing.of()
            private val additionalProperties: MutableMap<String, JsonValue> = mutableMapOf()

            /**
             * Adds the body's extra properties to those already in this builder rather than
             * replacing them, while theme and features are overwritten.
             */
            internal fun from(body: Body) = apply {
                theme = body.theme
                features = body.features
                additionalProperties.putAll(body.additionalProperties)
            }

            fun theme(theme: Theme) = theme(JsonField.of(theme))

            fun theme(theme: JsonField<Theme>) = apply { this.theme = theme }

            fun features(features: Features) = features(JsonField.of(features))

            fun features(features: JsonField<Features>) = apply { this.features = features }

            fun putAdditionalProperty(key: String, value: JsonValue) = apply { additionalProperties[key] = value }

            fun putAllAdditionalProperties(properties: Map<String, JsonValue>) = apply {
                additionalProperties.putAll(properties)
            }

            /**
             * toMutableMap copies the map, so later builder calls do not reach the built Body.
             */
            fun build() = Body(theme, features, additionalProperties.toMutableMap())
        }
    }

    /** The embed's theme; its JSON is kept as additional properties. */
    class Theme private constructor(private val additionalProperties: MutableMap<String, JsonValue>) {
        /**
         * Jackson starts from an empty map, and every key of the theme object then arrives through
         * the any-setter.
         */
        @JsonCreator private constructor() : this(mutableMapOf())

        @JsonAnySetter
        private fun putAdditionalProperty(key: String, value: JsonValue) {
            additionalProperties[key] = value
        }

        @JsonAnyGetter
        @ExcludeMissing
        fun _additionalProperties(): Map<String, JsonValue> = Collections.unmodifiableMap(additionalProperties)

        fun validate() {}

        companion object {
            @JvmStatic fun builder() = Builder()
        }

        class Builder internal constructor() {
            private val additionalProperties: MutableMap<String, JsonValue> = mutableMapOf()

            fun putAdditionalProperty(key: String, value: JsonValue) = apply { additionalProperties[key] = value }

            /**
             * Builds from a copy of the map, so reusing the builder does not change Theme
             * instances built earlier.
             */
            fun build() = Theme(additionalProperties.toMutableMap())
        }
    }

    /** The embed's features; their JSON is kept as additional properties. */
    class Features private constructor(private val additionalProperties: MutableMap<String, JsonValue>) {
        /**
         * As in Theme, every key of the features object is stored raw through the any-setter.
         */
        @JsonCreator private constructor() : this(mutableMapOf())

        @JsonAnySetter
        private fun putAdditionalProperty(key: String, value: JsonValue) {
            additionalProperties[key] = value
        }

        @JsonAnyGetter
        @ExcludeMissing
        fun _additionalProperties(): Map<String, JsonValue> = Collections.unmodifiableMap(additionalProperties)

        fun validate() {}

        companion object {
            @JvmStatic fun builder() = Builder()
        }

        class Builder internal constructor() {
            private val additionalProperties: MutableMap<String, JsonValue> = mutableMapOf()

            fun putAdditionalProperty(key: String, value: JsonValue) = apply { additionalProperties[key] = value }

            fun build() = Features(additionalProperties.toMutableMap())
        }
    }
}
