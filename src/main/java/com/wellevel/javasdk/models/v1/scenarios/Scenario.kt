package com.wellevel.javasdk.models.v1.scenarios

import com.fasterxml.jackson.annotation.JsonAnyGetter
import com.fasterxml.jackson.annotation.JsonAnySetter
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.wellevel.javasdk.core.ExcludeMissing
import com.wellevel.javasdk.core.JsonField
import com.wellevel.javasdk.core.JsonMissing
import com.wellevel.javasdk.core.JsonValue
import com.wellevel.javasdk.core.checkKnown
import com.wellevel.javasdk.core.checkRequired
import com.wellevel.javasdk.core.toImmutable
import com.wellevel.javasdk.errors.WellevelSdkInvalidDataException
import java.util.Collections
import java.util.Objects
import java.util.Optional
import kotlin.jvm.optionals.getOrNull

/**
 * This is an immutable model whose only required fields are componentId and name. JSON keys it
 * does not declare are kept in additionalProperties, so they are not lost.
 */
class Scenario
/**
 * The map passed in here is owned by the new instance. build and the Jackson constructor both hand
 * over a fresh map that no one else holds.
 */
private constructor(
    private val componentId: JsonField<String>,
    private val name: JsonField<String>,
    private val characters: JsonField<List<JsonValue>>,
    private val context: JsonField<String>,
    private val description: JsonField<String>,
    private val finalAnswerPrompt: JsonField<String>,
    private val format: JsonField<String>,
    private val goal: JsonField<String>,
    private val greetingCharacterId: JsonField<String>,
    private val greetingMessage: JsonField<String>,
    private val requiresFinalAnswer: JsonField<Boolean>,
    private val tools: JsonField<List<JsonValue>>,
    private val additionalProperties: MutableMap<String, JsonValue>,
) {

    // Jackson builds instances through this constructor. A key absent from the JSON defaults to
    // JsonMissing, so "absent" stays distinct from an explicit null. It starts with an empty
    // mutable map, which the any-setter fills with keys that match no declared property.
    @JsonCreator
    private constructor(
        @JsonProperty("componentId")
        @ExcludeMissing
        componentId: JsonField<String> = JsonMissing.of(),
        @JsonProperty("name") @ExcludeMissing name: JsonField<String> = JsonMissing.of(),
        @JsonProperty("characters")
        @ExcludeMissing
        characters: JsonField<List<JsonValue>> = JsonMissing.of(),
        @JsonProperty("context") @ExcludeMissing context: JsonField<String> = JsonMissing.of(),
        @JsonProperty("description")
        @ExcludeMissing
        description: JsonField<String> = JsonMissing.of(),
        @JsonProperty("finalAnswerPrompt")
        @ExcludeMissing
        finalAnswerPrompt: JsonField<String> = JsonMissing.of(),
        @JsonProperty("format") @ExcludeMissing format: JsonField<String> = JsonMissing.of(),
        @JsonProperty("goal") @ExcludeMissing goal: JsonField<String> = JsonMissing.of(),
        @JsonProperty("greetingCharacterId")
        @ExcludeMissing
        greetingCharacterId: JsonField<String> = JsonMissing.of(),
        @JsonProperty("greetingMessage")
        @ExcludeMissing
        greetingMessage: JsonField<String> = JsonMissing.of(),
        @JsonProperty("requiresFinalAnswer")
        @ExcludeMissing
        requiresFinalAnswer: JsonField<Boolean> = JsonMissing.of(),
        @JsonProperty("tools")
        @ExcludeMissing
        tools: JsonField<List<JsonValue>> = JsonMissing.of(),
    ) : this(
        componentId,
        name,
        characters,
        context,
        description,
        finalAnswerPrompt,
        format,
        goal,
        greetingCharacterId,
        greetingMessage,
        requiresFinalAnswer,
        tools,
        mutableMapOf(),
    )

    /**
     * Scenario component ID
     *
     * @throws WellevelSdkInvalidDataException if the JSON field has an unexpected type or is
     *   unexpectedly missing or null (e.g. if the server responded with an unexpected value).
     */
    fun componentId(): String = componentId.getRequired("componentId")

    /**
     * Scenario name
     *
     * @throws WellevelSdkInvalidDataException if the JSON field has an unexpected type or is
     *   unexpectedly missing or null (e.g. if the server responded with an unexpected value).
     */
    fun name(): String = name.getRequired("name")

    /**
     * Characters to include
     *
     * @throws WellevelSdkInvalidDataException if the JSON field has an unexpected type (e.g. if
     *   the server responded with an unexpected value).
     */
    fun characters(): Optional<List<JsonValue>> = characters.getOptional("characters")

    /**
     * Scenario context
     *
     * @throws WellevelSdkInvalidDataException if the JSON field has an unexpected type (e.g. if
     *   the server responded with an unexpected value).
     */
    fun context(): Optional<String> = context.getOptional("context")

    /**
     * Scenario description
     *
     * @throws WellevelSdkInvalidDataException if the JSON field has an unexpected type (e.g. if
     *   the server responded with an unexpected value).
     */
    fun description(): Optional<String> = description.getOptional("description")

    /**
     * Final answer prompt
     *
     * @throws WellevelSdkInvalidDataException if the JSON field has an unexpected type (e.g. if
     *   the server responded with an unexpected value).
     */
    fun finalAnswerPrompt(): Optional<String> = finalAnswerPrompt.getOptional("finalAnswerPrompt")

    /**
     * Scenario format
     *
     * @throws WellevelSdkInvalidDataException if the JSON field has an unexpected type (e.g. if
     *   the server responded with an unexpected value).
     */
    fun format(): Optional<String> = format.getOptional("format")

    /**
     * Scenario goal
     *
     * @throws WellevelSdkInvalidDataException if the JSON field has an unexpected type (e.g. if
     *   the server responded with an unexpected value).
     */
    fun goal(): Optional<String> = goal.getOptional("goal")

    /**
     * Character ID to start greeting
     *
     * @throws WellevelSdkInvalidDataException if the JSON field has an unexpected type (e.g. if
     *   the server responded with an unexpected value).
     */
    fun greetingCharacterId(): Optional<String> =
        greetingCharacterId.getOptional("greetingCharacterId")

    /**
     * Initial greeting message
     *
     * @throws WellevelSdkInvalidDataException if the JSON field has an unexpected type (e.g. if
     *   the server responded with an unexpected value).
     */
    fun greetingMessage(): Optional<String> = greetingMessage.getOptional("greetingMessage")

    /**
     * Whether a final answer is required
     *
     * @throws WellevelSdkInvalidDataException if the JSON field has an unexpected type (e.g. if
     *   the server responded with an unexpected value).
     */
    fun requiresFinalAnswer(): Optional<Boolean> = requiresFinalAnswer.getOptional("requiresFinalAnswer")

    /**
     * List of tools
     *
     * @throws WellevelSdkInvalidDataException if the JSON field has an unexpected type (e.g. if
     *   the server responded with an unexpected value).
     */
    fun tools(): Optional<List<JsonValue>> = tools.getOptional("tools")

    /**
     * Returns the raw JSON value of [componentId].
     *
     * Unlike [componentId], this method doesn't throw if the JSON field has an unexpected type.
     */
    @JsonProperty("componentId") @ExcludeMissing fun _componentId(): JsonField<String> = componentId

    /**
     * Returns the raw JSON value of [name].
     *
     * Unlike [name], this method doesn't throw if the JSON field has an unexpected type.
     */
    @JsonProperty("name") @ExcludeMissing fun _name(): JsonField<String> = name

    /**
     * Returns the raw JSON value of [characters].
     *
     * Unlike [characters], this method doesn't throw if the JSON field has an unexpected type.
     */
    @JsonProperty("characters") @ExcludeMissing fun _characters(): JsonField<List<JsonValue>> = characters

    /**
     * Returns the raw JSON value of [context].
     *
     * Unlike [context], this method doesn't throw if the JSON field has an unexpected type.
     */
    @JsonProperty("context") @ExcludeMissing fun _context(): JsonField<String> = context

    /**
     * Returns the raw JSON value of [description].
     *
     * Unlike [description], this method doesn't throw if the JSON field has an unexpected type.
     */
    @JsonProperty("description") @ExcludeMissing fun _description(): JsonField<String> = description

    /**
     * Returns the raw JSON value of [finalAnswerPrompt].
     *
     * Unlike [finalAnswerPrompt], this method doesn't throw if the JSON field has an unexpected
     * type.
     */
    @JsonProperty("finalAnswerPrompt")
    @ExcludeMissing
    fun _finalAnswerPrompt(): JsonField<String> = finalAnswerPrompt

    /**
     * Returns the raw JSON value of [format].
     *
     * Unlike [format], this method doesn't throw if the JSON field has an unexpected type.
     */
    @JsonProperty("format") @ExcludeMissing fun _format(): JsonField<String> = format

    /**
     * Returns the raw JSON value of [goal].
     *
     * Unlike [goal], this method doesn't throw if the JSON field has an unexpected type.
     */
    @JsonProperty("goal") @ExcludeMissing fun _goal(): JsonField<String> = goal

    /**
     * Returns the raw JSON value of [greetingCharacterId].
     *
     * Unlike [greetingCharacterId], this method doesn't throw if the JSON field has an unexpected
     * type.
     */
    @JsonProperty("greetingCharacterId")
    @ExcludeMissing
    fun _greetingCharacterId(): JsonField<String> = greetingCharacterId

    /**
     * Returns the raw JSON value of [greetingMessage].
     *
     * Unlike [greetingMessage], this method doesn't throw if the JSON field has an unexpected type.
     */
    @JsonProperty("greetingMessage")
    @ExcludeMissing
    fun _greetingMessage(): JsonField<String> = greetingMessage

    /**
     * Returns the raw JSON value of [requiresFinalAnswer].
     *
     * Unlike [requiresFinalAnswer], this method doesn't throw if the JSON field has an unexpected
     * type.
     */
    @JsonProperty("requiresFinalAnswer")
    @ExcludeMissing
    fun _requiresFinalAnswer(): JsonField<Boolean> = requiresFinalAnswer

    /**
     * Returns the raw JSON value of [tools].
     *
     * Unlike [tools], this method doesn't throw if the JSON field has an unexpected type.
     */
    @JsonProperty("tools") @ExcludeMissing fun _tools(): JsonField<List<JsonValue>> = tools

    // During deserialization Jackson calls this for each key that matches no @JsonProperty. It is
    // the only write to this instance's map after construction. A repeated unknown key keeps the
    // last value.
    @JsonAnySetter
    private fun putAdditionalProperty(key: String, value: JsonValue) {
        additionalProperties.put(key, value)
    }

    // Jackson writes these entries back as top-level keys, so unknown fields survive a read and
    // write round trip. The view is read-only, so callers cannot change the map that equals and
    // hashCode read.
    @JsonAnyGetter
    @ExcludeMissing
    fun _additionalProperties(): Map<String, JsonValue> =
        Collections.unmodifiableMap(additionalProperties)

    // The builder gets its own copies of the lists and the map, so changes made through it leave
    // this instance as it is.
    fun toBuilder() = Builder().from(this)

    // builder() starts with every field unset. build throws unless componentId and name have been
    // given.
    companion object {

        /**
         * Returns a mutable builder for constructing an instance of [Scenario].
         *
         * The following fields are required:
         * ```java
         * .componentId()
         * .name()
         * ```
         */
        @JvmStatic fun builder() = Builder()
    }

    /** A builder for [Scenario]. */
    class Builder internal constructor() {

        /**
         * Null means "never set". For componentId and name, build then throws
         * IllegalStateException through checkRequired.
         */
        private var componentId: JsonField<String>? = null
        private var name: JsonField<String>? = null
        /**
         * For the list fields, null lets addCharacter and addTool start a fresh list. build turns
         * a remaining null into JsonMissing.
         */
        private var characters: JsonField<MutableList<JsonValue>>? = null
        private var context: JsonField<String> = JsonMissing.of()
        private var description: JsonField<String> = JsonMissing.of()
        private var finalAnswerPrompt: JsonField<String> = JsonMissing.of()
        private var format: JsonField<String> = JsonMissing.of()
        private var goal: JsonField<String> = JsonMissing.of()
        private var greetingCharacterId: JsonField<String> = JsonMissing.of()
        private var greetingMessage: JsonField<String> = JsonMissing.of()
        private var requiresFinalAnswer: JsonField<Boolean> = JsonMissing.of()
        /**
         * Null here means never set, with the same rule as characters. build maps it to
         * JsonMissing.
         */
        private var tools: JsonField<MutableList<JsonValue>>? = null
        private var additionalProperties: MutableMap<String, JsonValue> = mutableMapOf()

        /**
         * Lists and the map are copied, so adding to or editing the builder never changes the
         * source instance. Scalar JsonFields are shared as they are.
         */
        internal fun from(scenario: Scenario) = apply {
            componentId = scenario.componentId
            name = scenario.name
            // A mutable copy is kept so that addCharacter can append without touching the source's
            // immutable list.
            characters = scenario.characters.map { it.toMutableList() }
            context = scenario.context
            description = scenario.description
            finalAnswerPrompt = scenario.finalAnswerPrompt
            format = scenario.format
            goal = scenario.goal
            greetingCharacterId = scenario.greetingCharacterId
            greetingMessage = scenario.greetingMessage
            requiresFinalAnswer = scenario.requiresFinalAnswer
            // This copies the list for the same reason as characters, so addTool does not touch
            // the source.
            tools = scenario.tools.map { it.toMutableList() }
            // The map is copied because the source map belongs to that instance.
            additionalProperties = scenario.additionalProperties.toMutableMap()
        }

        /** Scenario component ID */
        fun componentId(componentId: String) = componentId(JsonField.of(componentId))

        /**
         * Sets [Builder.componentId] to an arbitrary JSON value.
         *
         * You should usually call [Builder.componentId] with a well-typed [String] value instead.
         * This method is primarily for setting the field to an undocumented or not yet supported
         * value.
         */
        fun componentId(componentId: JsonField<String>) = apply { this.componentId = componentId }

        /** Scenario name */
        fun name(name: String) = name(JsonField.of(name))

        /**
         * Sets [Builder.name] to an arbitrary JSON value.
         *
         * You should usually call [Builder.name] with a well-typed [String] value instead. This
         * method is primarily for setting the field to an undocumented or not yet supported value.
         */
        fun name(name: JsonField<String>) = apply { this.name = name }

        /** Characters to include */
        fun characters(characters: List<JsonValue>) = characters(JsonField.of(characters))

        /**
         * Sets [Builder.characters] to an arbitrary JSON value.
         *
         * You should usually call [Builder.characters] with a well-typed `List<JsonValue>` value
         * instead. This method is primarily for setting the field to an undocumented or not yet
         * supported value.
         */
        fun characters(characters: JsonField<List<JsonValue>>) = apply {
            // The list is copied so that a later addCharacter never writes into the caller's list.
            this.characters = characters.map { it.toMutableList() }
        }

        /**
         * Adds a single [JsonValue] to [characters].
         *
         * @throws IllegalStateException if the field was previously set to a non-list.
         */
        fun addCharacter(character: JsonValue) = apply {
            // If the field was never set, this starts from an empty list. Two calls on a fresh
            // builder therefore yield a list of 2.
            characters =
                (characters ?: JsonField.of(mutableListOf())).also {
                    // checkKnown throws IllegalStateException when the field holds a non-list JSON
                    // value. In that case nothing is added.
                    checkKnown("characters", it).add(character)
                }
        }

        /** Scenario context */
        fun context(context: String) = context(JsonField.of(context))

        /**
         * Sets [Builder.context] to an arbitrary JSON value.
         *
         * You should usually call [Builder.context] with a well-typed [String] value instead. This
         * method is primarily for setting the field to an undocumented or not yet supported value.
         */
        fun context(context: JsonField<String>) = apply { this.context = context }

        /** Scenario description */
        fun description(description: String) = description(JsonField.of(description))

        /**
         * Sets [Builder.description] to an arbitrary JSON value.
         *
         * You should usually call [Builder.description] with a well-typed [String] value instead.
         * This method is primarily for setting the field to an undocumented or not yet supported
         * value.
         */
        fun description(description: JsonField<String>) = apply { this.description = description }

        /** Final answer prompt */
        fun finalAnswerPrompt(finalAnswerPrompt: String) =
            finalAnswerPrompt(JsonField.of(finalAnswerPrompt))

        /**
         * Sets [Builder.finalAnswerPrompt] to an arbitrary JSON value.
         *
         * You should usually call [Builder.finalAnswerPrompt] with a well-typed [String] value
         * instead. This method is primarily for setting the field to an undocumented or not yet
         * supported value.
         */
        fun finalAnswerPrompt(finalAnswerPrompt: JsonField<String>) = apply {
            this.finalAnswerPrompt = finalAnswerPrompt
        }

        /** Scenario format */
        fun format(format: String) = format(JsonField.of(format))

        /**
         * Sets [Builder.format] to an arbitrary JSON value.
         *
         * You should usually call [Builder.format] with a well-typed [String] value instead. This
         * method is primarily for setting the field to an undocumented or not yet supported value.
         */
        fun format(format: JsonField<String>) = apply { this.format = format }

        /** Scenario goal */
        fun goal(goal: String) = goal(JsonField.of(goal))

        /**
         * Sets [Builder.goal] to an arbitrary JSON value.
         *
         * You should usually call [Builder.goal] with a well-typed [String] value instead. This
         * method is primarily for setting the field to an undocumented or not yet supported value.
         */
        fun goal(goal: JsonField<String>) = apply { this.goal = goal }

        /** Character ID to start greeting */
        fun greetingCharacterId(greetingCharacterId: String) =
            greetingCharacterId(JsonField.of(greetingCharacterId))

        /**
         * Sets [Builder.greetingCharacterId] to an arbitrary JSON value.
         *
         * You should usually call [Builder.greetingCharacterId] with a well-typed [String] value
         * instead. This method is primarily for setting the field to an undocumented or not yet
         * supported value.
         */
        fun greetingCharacterId(greetingCharacterId: JsonField<String>) = apply {
            this.greetingCharacterId = greetingCharacterId
        }

        /** Initial greeting message */
        fun greetingMessage(greetingMessage: String) = greetingMessage(JsonField.of(greetingMessage))

        /**
         * Sets [Builder.greetingMessage] to an arbitrary JSON value.
         *
         * You should usually call [Builder.greetingMessage] with a well-typed [String] value
         * instead. This method is primarily for setting the field to an undocumented or not yet
         * supported value.
         */
        fun greetingMessage(greetingMessage: JsonField<String>) = apply {
            this.greetingMessage = greetingMessage
        }

        /** Whether a final answer is required */
        fun requiresFinalAnswer(requiresFinalAnswer: Boolean) =
            requiresFinalAnswer(JsonField.of(requiresFinalAnswer))

        /**
         * Sets [Builder.requiresFinalAnswer] to an arbitrary JSON value.
         *
         * You should usually call [Builder.requiresFinalAnswer] with a well-typed [Boolean] value
         * instead. This method is primarily for setting the field to an undocumented or not yet
         * supported value.
         */
        fun requiresFinalAnswer(requiresFinalAnswer: JsonField<Boolean>) = apply {
            this.requiresFinalAnswer = requiresFinalAnswer
        }

        /** List of tools */
        fun tools(tools: List<JsonValue>) = tools(JsonField.of(tools))

        /**
         * Sets [Builder.tools] to an arbitrary JSON value.
         *
         * You should usually call [Builder.tools] with a well-typed `List<JsonValue>` value
         * instead. This method is primarily for setting the field to an undocumented or not yet
         * supported value.
         */
        fun tools(tools: JsonField<List<JsonValue>>) = apply {
            // The list is copied so that a later addTool never writes into the caller's list.
            this.tools = tools.map { it.toMutableList() }
        }

        /**
         * Adds a single [JsonValue] to [tools].
         *
         * @throws IllegalStateException if the field was previously set to a non-list.
         */
        fun addTool(tool: JsonValue) = apply {
            tools =
                (tools ?: JsonField.of(mutableListOf())).also {
                    // This follows the same rule as addCharacter. It throws when tools holds a
                    // non-list value, and otherwise appends to the builder's own copy.
                    checkKnown("tools", it).add(tool)
                }
        }

        /**
         * This replaces the map instead of merging into it. Earlier entries are cleared first, so
         * passing an empty map removes them all.
         */
        fun additionalProperties(additionalProperties: Map<String, JsonValue>) = apply {
            this.additionalProperties.clear()
            putAllAdditionalProperties(additionalProperties)
        }

        /**
         * A key that is already present has its value overwritten.
         */
        fun putAdditionalProperty(key: String, value: JsonValue) = apply {
            additionalProperties.put(key, value)
        }

        /**
         * Incoming keys overwrite matching existing keys. Keys not present in the argument are
         * kept.
         */
        fun putAllAdditionalProperties(additionalProperties: Map<String, JsonValue>) = apply {
            this.additionalProperties.putAll(additionalProperties)
        }

        /**
         * Removing a key that is not present does nothing.
         */
        fun removeAdditionalProperty(key: String) = apply { additionalProperties.remove(key) }

        /**
         * Each key is removed on its own, and keys not present are ignored.
         */
        fun removeAllAdditionalProperties(keys: Set<String>) = apply {
            keys.forEach(::removeAdditionalProperty)
        }

        /**
         * Returns an immutable instance of [Scenario].
         *
         * Further updates to this [Builder] will not mutate the returned instance.
         *
         * The following fields are required:
         * ```java
         * .componentId()
         * .name()
         * ```
         *
         * @throws IllegalStateException if any required field is unset.
         */
        fun build(): Scenario =
            Scenario(
                checkRequired("componentId", componentId),
                checkRequired("name", name),
                (characters ?: JsonMissing.of()).map { it.toImmutable() },
                context,
                description,
                finalAnswerPrompt,
                format,
                goal,
                greetingCharacterId,
                greetingMessage,
                requiresFinalAnswer,
                (tools ?: JsonMissing.of()).map { it.toImmutable() },
                additionalProperties.toMutableMap(),
            )
    }

    // Once a validate pass completes, later calls return at once. A pass that throws never sets
    // this, so the next call checks every field again.
    private var validated: Boolean = false

    // Each accessor is called only for its checks. Required fields throw when missing, null or
    // mistyped. Optional fields throw only when mistyped.
    fun validate(): Scenario = apply {
        if (validated) {
            return@apply
        }

        // componentId and name are required, so a missing or null value throws here.
        componentId()
        name()
        // The optional accessors from here on throw only on an unexpected type. A missing or null
        // value passes.
        characters()
        context()
        description()
        finalAnswerPrompt()
        format()
        goal()
        greetingCharacterId()
        greetingMessage()
        requiresFinalAnswer()
        tools()
        // This is set only after every accessor above has returned without throwing.
        validated = true
    }

    // Only WellevelSdkInvalidDataException becomes false. Any other exception propagates to the
    // caller.
    fun isValid(): Boolean =
        try {
            validate()
            true
        } catch (e: WellevelSdkInvalidDataException) {
            false
        }

    /**
     * Returns a score indicating how many valid values are contained in this object recursively.
     */
    internal fun validity(): Int =
        (if (componentId.asKnown().isPresent) 1 else 0) +
            (if (name.asKnown().isPresent) 1 else 0) +
            (characters.asKnown().getOrNull()?.size ?: 0) +
            (if (context.asKnown().isPresent) 1 else 0) +
            (if (description.asKnown().isPresent) 1 else 0) +
            (if (finalAnswerPrompt.asKnown().isPresent) 1 else 0) +
            (if (format.asKnown().isPresent) 1 else 0) +
            (if (goal.asKnown().isPresent) 1 else 0) +
            (if (greetingCharacterId.asKnown().isPresent) 1 else 0) +
            (if (greetingMessage.asKnown().isPresent) 1 else 0) +
            (if (requiresFinalAnswer.asKnown().isPresent) 1 else 0) +
            (tools.asKnown().getOrNull()?.size ?: 0)

    // This compares the raw JsonField values and additionalProperties, not the typed accessors.
    // Instances holding mistyped values can still be compared without throwing.
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        return other is Scenario &&
            componentId == other.componentId &&
            name == other.name &&
            characters == other.characters &&
            context == other.context &&
            description == other.description &&
            finalAnswerPrompt == other.finalAnswerPrompt &&
            format == other.format &&
            goal == other.goal &&
            greetingCharacterId == other.greetingCharacterId &&
            greetingMessage == other.greetingMessage &&
            requiresFinalAnswer == other.requiresFinalAnswer &&
            tools == other.tools &&
            additionalProperties == other.additionalProperties
    }

    // This is computed on first use and then cached. It stays correct only while no field,
    // including additionalProperties, changes after the first call.
    private val hashCode: Int by lazy {
        Objects.hash(
            componentId,
            name,
            characters,
            context,
            description,
            finalAnswerPrompt,
            format,
            goal,
            greetingCharacterId,
            greetingMessage,
            requiresFinalAnswer,
            tools,
            additionalProperties,
        )
    }

    override fun hashCode(): Int = hashCode

    // Every field is printed through its raw JsonField, including additionalProperties. Nothing in
    // this output is hidden or shortened.
    override fun toString() =
        "Scenario{componentId=$componentId, name=$name, characters=$characters, context=$context, description=$description, finalAnswerPrompt=$finalAnswerPrompt, format=$format, goal=$goal, greetingCharacterId=$greetingCharacterId, greetingMessage=$greetingMessage, requiresFinalAnswer=$requiresFinalAnswer, tools=$tools, additionalProperties=$additionalProperties}"
}
