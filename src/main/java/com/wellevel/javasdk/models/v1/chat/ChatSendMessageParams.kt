/*
 * Builds a chat message request out of a Body, which holds an optional message and group-id list
 * plus extra keys, paired with additional params. The outer Builder wraps a Body.Builder. At
 * build() it folds the additional params' body properties into that body. Body and Message are
 * filled by Jackson through their @JsonCreator constructors and @JsonAnySetter, and they
 * round-trip through their own builders. Lists pass through the named function objects on the way
 * into a builder and again at build(). validate() walks down from Body to Message and then to its
 * images.
 */
package com.wellevel.javasdk.models.v1.chat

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
import com.wellevel.javasdk.core.checkKnown
import java.util.Collections
import java.util.Optional
import kotlin.jvm.optionals.getOrNull

/** Params of `POST /api/v1/chat/message`. */
class ChatSendMessageParams
private constructor(
    private val body: Body,
    private val additional: AdditionalParams,
) : Params by additional {

    fun message(): Optional<Message> = body.message()

    fun groupIds(): Optional<List<String>> = body.groupIds()

    fun additionalBodyProperties(): Map<String, JsonValue> = body._additionalProperties()

    fun _body(): Body = body

    // body(body) turns the current Body back into a builder, and from(additional) then carries the
    // additional params over.
    fun toBuilder() = builder().body(body).from(additional)

    companion object {
        @JvmStatic fun builder() = Builder()
    }

    class Builder internal constructor() : BodyParamsBuilder<Builder>() {
        /**
         * Starts empty, so message and groupIds stay missing unless they are set.
         */
        private var body: Body.Builder = Body.builder()

        /**
         * Replaces the whole body builder: a message or group ids set or added before this call
         * are dropped.
         */
        fun body(body: Body) = apply { this.body = body.toBuilder() }

        fun message(message: Message) = apply { body.message(message) }

        fun message(message: JsonField<Message>) = apply { body.message(message) }

        fun groupIds(groupIds: List<String>) = apply { body.groupIds(groupIds) }

        fun groupIds(groupIds: JsonField<List<String>>) = apply { body.groupIds(groupIds) }

        fun addGroupId(groupId: String) = apply { body.addGroupId(groupId) }

        /**
         * additional() is called once and used twice. Its body properties are merged over the
         * body's extra keys, replacing any key of the same name, and the same value becomes the
         * params' own additional part. Example: a body key "k" put as 1 and a body property "k"
         * put as 2 end up as 2.
         */
        fun build(): ChatSendMessageParams =
            additional().let { ChatSendMessageParams(body.putAllAdditionalProperties(it.bodyProperties).build(), it) }
    }

    /** The JSON body: `message`, `groupIds` and any additional properties. */
    class Body
    private constructor(
        private val message: JsonField<Message>,
        private val groupIds: JsonField<List<String>>,
        private val additionalProperties: MutableMap<String, JsonValue>,
    ) {
        // Jackson builds through this constructor, with message and groupIds falling back to
        // JsonMissing when they are not passed; every other key goes to putAdditionalProperty.
        @JsonCreator
        private constructor(
            @JsonProperty("message") @ExcludeMissing message: JsonField<Message> = JsonMissing.of(),
            @JsonProperty("groupIds") @ExcludeMissing groupIds: JsonField<List<String>> = JsonMissing.of(),
        ) : this(message, groupIds, mutableMapOf())

        fun message(): Optional<Message> = message.getOptional("message")

        fun groupIds(): Optional<List<String>> = groupIds.getOptional("groupIds")

        @JsonProperty("message") @ExcludeMissing fun _message(): JsonField<Message> = message

        @JsonProperty("groupIds") @ExcludeMissing fun _groupIds(): JsonField<List<String>> = groupIds

        @JsonAnySetter
        private fun putAdditionalProperty(key: String, value: JsonValue) {
            additionalProperties[key] = value
        }

        @JsonAnyGetter
        @ExcludeMissing
        fun _additionalProperties(): Map<String, JsonValue> = Collections.unmodifiableMap(additionalProperties)

        fun toBuilder() = Builder().from(this)

        // Checks the message only if one is present. groupIds() is read only for whatever check
        // getOptional makes, and its result is dropped.
        fun validate() {
            message().getOrNull()?.validate()
            groupIds()
        }

        companion object {
            @JvmStatic fun builder() = Builder()
        }

        class Builder internal constructor() {
            private var message: JsonField<Message> = JsonMissing.of()
            /**
             * Null means groupIds was never set or added to; build() turns null into JsonMissing.
             */
            private var groupIds: JsonField<MutableList<String>>? = null
            private val additionalProperties: MutableMap<String, JsonValue> = mutableMapOf()

            /**
             * After this call groupIds is non-null even when the body's field was missing. The
             * body's extra keys are added over any keys this builder already holds.
             */
            internal fun from(body: Body) = apply {
                message = body.message
                groupIds = body.groupIds.map(BodyBuilderFromCopyStrings)
                additionalProperties.putAll(body.additionalProperties)
            }

            fun message(message: Message) = message(JsonField.of(message))

            fun message(message: JsonField<Message>) = apply { this.message = message }

            fun groupIds(groupIds: List<String>) = groupIds(JsonField.of(groupIds))

            /**
             * Stores the field mapped through BodyBuilderGroupIdsCopyStrings, so a later
             * addGroupId appends to whatever list that function returns.
             */
            fun groupIds(groupIds: JsonField<List<String>>) = apply {
                this.groupIds = groupIds.map(BodyBuilderGroupIdsCopyStrings)
            }

            /**
             * With no field yet, it starts from a field holding an empty mutable list. The id is
             * then added to the list that checkKnown returns for that field. Example:
             * addGroupId("a") and then addGroupId("b") on a fresh builder leave groupIds holding
             * [a, b].
             */
            fun addGroupId(groupId: String) = apply {
                groupIds = (groupIds ?: JsonField.of(mutableListOf())).also { checkKnown("groupIds", it).add(groupId) }
            }

            fun putAdditionalProperty(key: String, value: JsonValue) = apply { additionalProperties[key] = value }

            fun putAllAdditionalProperties(properties: Map<String, JsonValue>) = apply {
                additionalProperties.putAll(properties)
            }

            /**
             * A null groupIds becomes JsonMissing before the list mapping. toMutableMap copies the
             * extra keys, so puts made on the builder after build() do not reach the built Body.
             */
            fun build() =
                Body(
                    message,
                    (groupIds ?: JsonMissing.of()).map(BodyBuilderBuildToImmutableStrings),
                    additionalProperties.toMutableMap(),
                )
        }
    }

    /** The message sent: its `images`, and any other properties (such as its text). */
    class Message
    private constructor(
        private val images: JsonField<List<Image>>,
        private val additionalProperties: MutableMap<String, JsonValue>,
    ) {
        @JsonCreator
        private constructor(
            @JsonProperty("images") @ExcludeMissing images: JsonField<List<Image>> = JsonMissing.of()
        ) : this(images, mutableMapOf())

        fun images(): Optional<List<Image>> = images.getOptional("images")

        @JsonProperty("images") @ExcludeMissing fun _images(): JsonField<List<Image>> = images

        @JsonAnySetter
        private fun putAdditionalProperty(key: String, value: JsonValue) {
            additionalProperties[key] = value
        }

        @JsonAnyGetter
        @ExcludeMissing
        fun _additionalProperties(): Map<String, JsonValue> = Collections.unmodifiableMap(additionalProperties)

        fun toBuilder() = Builder().from(this)

        // Hands the image list to MessageValidateEachImage only when images() has a value; with no
        // images, nothing is checked.
        fun validate() {
            images().getOrNull()?.let(MessageValidateEachImage)
        }

        companion object {
            @JvmStatic fun builder() = Builder()
        }

        class Builder internal constructor() {
            /**
             * Null until images are set or copied in; build() turns null into JsonMissing.
             */
            private var images: JsonField<MutableList<Image>>? = null
            private val additionalProperties: MutableMap<String, JsonValue> = mutableMapOf()

            /**
             * images becomes non-null here even when the message had none, and the message's extra
             * keys are added over this builder's keys.
             */
            internal fun from(message: Message) = apply {
                images = message.images.map(MessageBuilderFromCopyImages)
                additionalProperties.putAll(message.additionalProperties)
            }

            fun images(images: List<Image>) = images(JsonField.of(images))

            fun images(images: JsonField<List<Image>>) = apply {
                this.images = images.map(MessageBuilderImagesCopyImages)
            }

            fun putAdditionalProperty(key: String, value: JsonValue) = apply { additionalProperties[key] = value }

            fun putAllAdditionalProperties(properties: Map<String, JsonValue>) = apply {
                additionalProperties.putAll(properties)
            }

            fun build() =
                Message(
                    (images ?: JsonMissing.of()).map(MessageBuilderBuildToImmutableImages),
                    additionalProperties.toMutableMap(),
                )
        }

        /** An image of the message; its JSON is kept as additional properties. */
        class Image private constructor(private val additionalProperties: MutableMap<String, JsonValue>) {
            @JsonCreator private constructor() : this(mutableMapOf())

            @JsonAnySetter
            private fun putAdditionalProperty(key: String, value: JsonValue) {
                additionalProperties[key] = value
            }

            @JsonAnyGetter
            @ExcludeMissing
            fun _additionalProperties(): Map<String, JsonValue> = Collections.unmodifiableMap(additionalProperties)

            /**
             * An Image has no described field, so there is nothing to check.
             */
            fun validate() {}

            companion object {
                @JvmStatic fun builder() = Builder()
            }

            class Builder internal constructor() {
                private val additionalProperties: MutableMap<String, JsonValue> = mutableMapOf()

                fun putAdditionalProperty(key: String, value: JsonValue) = apply { additionalProperties[key] = value }

                /**
                 * Copies the map, so later puts on this builder leave the built Image unchanged.
                 */
                fun build() = Image(additionalProperties.toMutableMap())
            }
        }
    }
}
