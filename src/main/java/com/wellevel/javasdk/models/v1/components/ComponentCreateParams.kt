/*
 * Describes the JSON body for creating a component and how it is built, read back and checked.
 * ComponentCreateParams pairs a Body with AdditionalParams. Its Builder fills a Body.Builder and,
 * in build(), folds the additional body properties into that body. Body carries a Config, a
 * group-id list and pass-through keys. A Config wraps one value, which accept() sends to one of
 * eight DTO visits or to unknown(). The Config Deserializer binds the JSON to every shape, keeps
 * the best-scoring one that validates, and otherwise keeps the raw JSON. Each value sits in a
 * JsonField, so accessors and validate() are where malformed data comes to light.
 */
package com.wellevel.javasdk.models.v1.components

import com.fasterxml.jackson.annotation.JsonAnyGetter
import com.fasterxml.jackson.annotation.JsonAnySetter
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.SerializerProvider
import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import com.fasterxml.jackson.databind.annotation.JsonSerialize
import com.fasterxml.jackson.databind.deser.std.StdDeserializer
import com.fasterxml.jackson.databind.ser.std.StdSerializer
import com.wellevel.javasdk.core.AdditionalParams
import com.wellevel.javasdk.core.BodyParamsBuilder
import com.wellevel.javasdk.core.ExcludeMissing
import com.wellevel.javasdk.core.JsonField
import com.wellevel.javasdk.core.JsonMissing
import com.wellevel.javasdk.core.JsonValue
import com.wellevel.javasdk.core.Params
import com.wellevel.javasdk.core.checkKnown
import com.wellevel.javasdk.errors.WellevelSdkInvalidDataException
import java.util.Collections
import java.util.Optional
import kotlin.jvm.optionals.getOrNull

/** Params of `POST /api/v1/components`. */
class ComponentCreateParams
/**
 * Both parts are fixed once constructed. Every Params member is forwarded to additional by
 * delegation, while the body getters below read from body. Instances come only from
 * Builder.build(), which passes the same AdditionalParams whose body properties it has already
 * merged into body.
 */
private constructor(
    private val body: Body,
    private val additional: AdditionalParams,
) : Params by additional {

    // Reads through to the Body on each call, so nothing is cached here. The Optional is empty
    // when the config key was absent. A present Config may still wrap raw JSON that matched none
    // of the eight shapes; only validate() or accept() reveals that.
    fun config(): Optional<Config> = body.config()

    fun groupIds(): Optional<List<String>> = body.groupIds()

    // Returns the Body's pass-through keys as an unmodifiable view. After Builder.build() these
    // include the bodyProperties of the AdditionalParams, because build() merges them into the
    // body before constructing it.
    fun additionalBodyProperties(): Map<String, JsonValue> = body._additionalProperties()

    // Returns the very Body held here, not a copy. Its state cannot be changed through this
    // reference, since Body exposes no setters and its extra-property map is only handed out as an
    // unmodifiable view.
    fun _body(): Body = body

    // Rebuilds an equivalent builder. body(body) seeds a fresh Body.Builder from this Body, merged
    // pass-through keys included. from(additional), inherited from BodyParamsBuilder, then loads
    // the AdditionalParams. The order matters: a later body(...) call on the result would replace
    // the seeded Body.Builder.
    fun toBuilder() = builder().body(body).from(additional)

    companion object {
        // Starts from an empty Body.Builder, so config and groupIds stay absent until a setter
        // runs.
        @JvmStatic fun builder() = Builder()
    }

    // Body fields are gathered in a Body.Builder, while the BodyParamsBuilder superclass holds the
    // additional parameters. The two sets of state meet only in build().
    class Builder internal constructor() : BodyParamsBuilder<Builder>() {
        /**
         * The whole object is replaced by body(...). Every other setter writes into whichever
         * Body.Builder is current at the time of the call.
         */
        private var body: Body.Builder = Body.builder()

        /**
         * Swaps in a builder seeded from the given Body. Config, group ids or keys set earlier on
         * this builder are therefore discarded. Call it before the finer setters if both are used.
         */
        fun body(body: Body) = apply { this.body = body.toBuilder() }

        /**
         * Goes through Body.Builder.config(Config), which wraps the value as a known JsonField.
         */
        fun config(config: Config) = apply { body.config(config) }

        /**
         * Stores the JsonField as given. This lets a caller send JSON that fits none of the eight
         * shapes, and nothing here checks it.
         */
        fun config(config: JsonField<Config>) = apply { body.config(config) }

        /**
         * Each typed overload wraps its DTO with the matching Config factory and then calls
         * config(Config). All of them therefore write the same single field, and the last call
         * made wins.
         */
        fun config(chatConfigDto: Config.ChatConfigDto) = config(Config.ofChatConfigDto(chatConfigDto))

        fun config(flashcardsConfigDto: Config.FlashcardsConfigDto) =
            config(Config.ofFlashcardsConfigDto(flashcardsConfigDto))

        fun config(scenariosConfigDto: Config.ScenariosConfigDto) =
            config(Config.ofScenariosConfigDto(scenariosConfigDto))

        fun config(practiceTestConfigDto: Config.PracticeTestConfigDto) =
            config(Config.ofPracticeTestConfigDto(practiceTestConfigDto))

        fun config(audioRecapConfigDto: Config.AudioRecapConfigDto) =
            config(Config.ofAudioRecapConfigDto(audioRecapConfigDto))

        fun config(explainersConfigDto: Config.ExplainersConfigDto) =
            config(Config.ofExplainersConfigDto(explainersConfigDto))

        fun config(uploadsConfigDto: Config.UploadsConfigDto) = config(Config.ofUploadsConfigDto(uploadsConfigDto))

        fun config(tutorMeConfigDto: Config.TutorMeConfigDto) = config(Config.ofTutorMeConfigDto(tutorMeConfigDto))

        /**
         * Replaces the whole list. Ids added earlier with addGroupId are dropped.
         */
        fun groupIds(groupIds: List<String>) = apply { body.groupIds(groupIds) }

        /**
         * Stores a raw JsonField, so JSON other than a list of strings can be sent.
         * Body.validate() is where such a value would be looked at.
         */
        fun groupIds(groupIds: JsonField<List<String>>) = apply { body.groupIds(groupIds) }

        /**
         * Appends one id to the list held by the current Body.Builder. See Body.Builder.addGroupId
         * for the unset case.
         */
        fun addGroupId(groupId: String) = apply { body.addGroupId(groupId) }

        /**
         * additional() is read once. Its bodyProperties are put into the Body.Builder after any
         * keys set there, so on a clash they overwrite the value from putAdditionalProperty. The
         * same AdditionalParams is then kept for Params delegation. The Body.Builder is not reset,
         * so a second build() merges the same properties into the same builder again.
         */
        fun build(): ComponentCreateParams =
            additional().let { ComponentCreateParams(body.putAllAdditionalProperties(it.bodyProperties).build(), it) }
    }

    /** The JSON body: `config`, `groupIds` and any additional properties. */
    class Body
    // Every field is a JsonField, so an absent key, a known value and unparsed JSON stay apart.
    // Builder.build() passes in a fresh map. After construction that map changes only through the
    // private any-setter while Jackson binds.
    private constructor(
        private val config: JsonField<Config>,
        private val groupIds: JsonField<List<String>>,
        private val additionalProperties: MutableMap<String, JsonValue>,
    ) {
        // This is the Jackson entry point. Keys missing from the JSON keep their JsonMissing
        // default. Every key other than config and groupIds arrives afterwards through the
        // any-setter into the new empty map.
        @JsonCreator
        private constructor(
            @JsonProperty("config") @ExcludeMissing config: JsonField<Config> = JsonMissing.of(),
            @JsonProperty("groupIds") @ExcludeMissing groupIds: JsonField<List<String>> = JsonMissing.of(),
        ) : this(config, groupIds, mutableMapOf())

        // Empty when the key was absent. A present Config can still wrap raw JSON that matched no
        // shape, which only validate() or a visitor reveals.
        fun config(): Optional<Config> = config.getOptional("config")

        // Delegates to the field's getOptional. The list is returned as stored, without a copy.
        fun groupIds(): Optional<List<String>> = groupIds.getOptional("groupIds")

        // Returns the raw field without unwrapping it. This is the getter Jackson serializes as
        // config, and it can hand back JSON that config() does not.
        @JsonProperty("config") @ExcludeMissing fun _config(): JsonField<Config> = config

        @JsonProperty("groupIds") @ExcludeMissing fun _groupIds(): JsonField<List<String>> = groupIds

        // Receives every JSON key Jackson cannot bind to config or groupIds. A repeated key keeps
        // the last value read.
        @JsonAnySetter
        private fun putAdditionalProperty(key: String, value: JsonValue) {
            additionalProperties[key] = value
        }

        // Writes the pass-through keys next to the named properties when serialized. Callers get
        // an unmodifiable view, so they cannot change the Body's map through it.
        @JsonAnyGetter
        @ExcludeMissing
        fun _additionalProperties(): Map<String, JsonValue> = Collections.unmodifiableMap(additionalProperties)

        // Seeds a new builder through Builder.from, so later edits to that builder leave this Body
        // untouched.
        fun toBuilder() = Builder().from(this)

        // Meant to be called after construction or deserialization, since nothing is checked while
        // the Body is built.
        fun validate() {
            // An absent config is skipped by the ?. call. A present one is checked through
            // Config.validate and its visitor.
            config().getOrNull()?.validate()
            // Called only so that anything the accessor throws for a malformed field surfaces
            // here. Its value is discarded.
            groupIds()
        }

        companion object {
            @JvmStatic fun builder() = Builder()
        }

        class Builder internal constructor() {
            /**
             * Scalar field that starts absent. build() passes it through unchanged.
             */
            private var config: JsonField<Config> = JsonMissing.of()
            /**
             * null means never set. build() turns it into JsonMissing, and addGroupId starts from
             * an empty list.
             */
            private var groupIds: JsonField<List<String>>? = null
            /**
             * Owned by this builder. build() hands the Body a copy, so the builder can be reused.
             */
            private val additionalProperties: MutableMap<String, JsonValue> = mutableMapOf()

            /**
             * Copies the state of a Body. The map receives its own entries via putAll, so later
             * puts here do not reach the source Body. The config field object is taken over as is.
             */
            internal fun from(body: Body) = apply {
                config = body.config
                // The list field goes through FromListCopy before being stored.
                groupIds = body.groupIds.map(FromListCopy)
                additionalProperties.putAll(body.additionalProperties)
            }

            fun config(config: Config) = config(JsonField.of(config))

            /**
             * Replaces any earlier config, whether set from a typed DTO or as raw JSON.
             */
            fun config(config: JsonField<Config>) = apply { this.config = config }

            fun groupIds(groupIds: List<String>) = groupIds(JsonField.of(groupIds))

            /**
             * Stores the field after mapping it through GroupIdsCopy. Any earlier value is
             * replaced, including ids added one by one.
             */
            fun groupIds(groupIds: JsonField<List<String>>) = apply { this.groupIds = groupIds.map(GroupIdsCopy) }

            /**
             * Appends one id without touching the stored list in place.
             */
            fun addGroupId(groupId: String) = apply {
                // checkKnown gets the current field, or a known empty list when none was set, and
                // returns the list that groupId is appended to. Kotlin's + builds a new list each
                // time. Example: unset, addGroupId("a") stores ["a"], then addGroupId("b") stores
                // ["a", "b"]. A duplicate id is appended again, not skipped.
                groupIds = JsonField.of(checkKnown("groupIds", groupIds ?: JsonField.of(listOf())) + groupId)
            }

            /**
             * Adds or replaces one pass-through key. The outer Builder.build() can still overwrite
             * it with the same key from the additional params.
             */
            fun putAdditionalProperty(key: String, value: JsonValue) = apply { additionalProperties[key] = value }

            /**
             * Map.putAll semantics: keys already present take the incoming value.
             */
            fun putAllAdditionalProperties(properties: Map<String, JsonValue>) = apply {
                additionalProperties.putAll(properties)
            }

            /**
             * An unset list becomes JsonMissing before going through ToImmutableList. The map is
             * copied with toMutableMap, so the built Body and this builder share no map.
             */
            fun build() =
                Body(config, (groupIds ?: JsonMissing.of()).map(ToImmutableList), additionalProperties.toMutableMap())
        }
    }

    /** The component's configuration: one of eight DTOs, or raw JSON that matches none of them. */
    @JsonDeserialize(using = Config.Deserializer::class)
    @JsonSerialize(using = Config.Serializer::class)
    class Config private constructor(private val value: Any) {

        /**
         * Dispatches on the runtime type of the wrapped value. Anything that is none of the eight
         * DTOs goes to unknown(). The as? cast gives null when that value is not a JsonValue
         * either, so unknown may be handed null.
         */
        fun <T> accept(visitor: Visitor<T>): T =
            when (value) {
                is ChatConfigDto -> visitor.visitChatConfigDto(value)
                is FlashcardsConfigDto -> visitor.visitFlashcardsConfigDto(value)
                is ScenariosConfigDto -> visitor.visitScenariosConfigDto(value)
                is PracticeTestConfigDto -> visitor.visitPracticeTestConfigDto(value)
                is AudioRecapConfigDto -> visitor.visitAudioRecapConfigDto(value)
                is ExplainersConfigDto -> visitor.visitExplainersConfigDto(value)
                is UploadsConfigDto -> visitor.visitUploadsConfigDto(value)
                is TutorMeConfigDto -> visitor.visitTutorMeConfigDto(value)
                else -> visitor.unknown(value as? JsonValue)
            }

        /**
         * Runs ConfigValidateVisitor through accept and returns whatever it returns.
         */
        fun validate() = accept(ConfigValidateVisitor())

        /**
         * Turns validate() into a Boolean for the Deserializer's filter.
         */
        fun isValid(): Boolean =
            try {
                validate()
                true
            } catch (e: WellevelSdkInvalidDataException) {
                false
            }

        /**
         * A score the Deserializer uses to rank candidate shapes, computed by
         * ConfigValidityVisitor.
         */
        internal fun validity(): Int = accept(ConfigValidityVisitor())

        companion object {
            // The factories are the public way to make a Config, and each wraps one DTO. A Config
            // holding raw JSON comes only from the Deserializer fallback.
            @JvmStatic fun ofChatConfigDto(chatConfigDto: ChatConfigDto) = Config(chatConfigDto)

            @JvmStatic fun ofFlashcardsConfigDto(flashcardsConfigDto: FlashcardsConfigDto) = Config(flashcardsConfigDto)

            @JvmStatic fun ofScenariosConfigDto(scenariosConfigDto: ScenariosConfigDto) = Config(scenariosConfigDto)

            @JvmStatic
            fun ofPracticeTestConfigDto(practiceTestConfigDto: PracticeTestConfigDto) = Config(practiceTestConfigDto)

            @JvmStatic fun ofAudioRecapConfigDto(audioRecapConfigDto: AudioRecapConfigDto) = Config(audioRecapConfigDto)

            @JvmStatic fun ofExplainersConfigDto(explainersConfigDto: ExplainersConfigDto) = Config(explainersConfigDto)

            @JvmStatic fun ofUploadsConfigDto(uploadsConfigDto: UploadsConfigDto) = Config(uploadsConfigDto)

            @JvmStatic fun ofTutorMeConfigDto(tutorMeConfigDto: TutorMeConfigDto) = Config(tutorMeConfigDto)
        }

        /**
         * Callers implement one method per DTO shape. unknown has a default, so a visitor that
         * does not override it throws for a Config that wraps raw JSON.
         */
        interface Visitor<out T> {
            fun visitChatConfigDto(chatConfigDto: ChatConfigDto): T

            fun visitFlashcardsConfigDto(flashcardsConfigDto: FlashcardsConfigDto): T

            fun visitScenariosConfigDto(scenariosConfigDto: ScenariosConfigDto): T

            fun visitPracticeTestConfigDto(practiceTestConfigDto: PracticeTestConfigDto): T

            fun visitAudioRecapConfigDto(audioRecapConfigDto: AudioRecapConfigDto): T

            fun visitExplainersConfigDto(explainersConfigDto: ExplainersConfigDto): T

            fun visitUploadsConfigDto(uploadsConfigDto: UploadsConfigDto): T

            fun visitTutorMeConfigDto(tutorMeConfigDto: TutorMeConfigDto): T

            /** Called for JSON that matches no variant. */
            fun unknown(json: JsonValue?): T = throw WellevelSdkInvalidDataException("Unknown Config: $json")
        }

        /**
         * Writes the wrapped value with Jackson's default serializer for its runtime type. No
         * wrapper object or type field is added, so the written JSON does not say which shape it
         * was. That is why reading it back goes through trial binding and scoring.
         */
        internal class Serializer : StdSerializer<Config>(Config::class.java) {
            override fun serialize(value: Config, generator: JsonGenerator, provider: SerializerProvider) =
                provider.defaultSerializeValue(value.value, generator)
        }

        /** Keeps the valid variant with the highest validity (the first on a tie), else the raw JSON. */
        internal class Deserializer : StdDeserializer<Config>(Config::class.java) {
            /**
             * Turns one JSON value into a Config by trying every shape.
             */
            override fun deserialize(parser: JsonParser, context: DeserializationContext): Config {
                // The value is read into a tree once because the parser is consumed as it reads.
                // Each of the eight attempts then binds from the same JsonNode.
                val node = parser.codec.readTree<JsonNode>(parser)
                // Binds the tree to one shape. Any exception, not only a Jackson one, turns that
                // attempt into null, and mapNotNull then drops it.
                fun read(ref: TypeReference<*>): Config? =
                    try {
                        Config(context.readTreeAsValue<Any>(node, context.typeFactory.constructType(ref)))
                    } catch (e: Exception) {
                        null
                    }
                // The list order is the tie order: on equal scores the earlier entry is kept, so
                // reordering can change which shape a given JSON object becomes. Because every DTO
                // has an any-setter, an object with foreign keys can still bind to several shapes,
                // and the score decides among them. If nothing binds and validates, the tree is
                // wrapped as raw JSON rather than making deserialize throw here.
                return listOf(
                        ChatConfigTypeRef(),
                        FlashcardsConfigTypeRef(),
                        ScenariosConfigTypeRef(),
                        PracticeTestConfigTypeRef(),
                        AudioRecapConfigTypeRef(),
                        ExplainersConfigTypeRef(),
                        UploadsConfigTypeRef(),
                        TutorMeConfigTypeRef(),
                    )
                    .mapNotNull(::read)
                    .filter { it.isValid() }
                    .maxByOrNull(ConfigValidityMatch) ?: Config(JsonValue.fromJsonNode(node))
            }
        }

        /**
         * Holds only folders and materials. Every other key, including fields that belong to other
         * shapes, lands in additionalProperties, so a JSON object meant for another variant can
         * still bind here.
         */
        class ChatConfigDto
        private constructor(
            private val folders: JsonField<List<String>>,
            private val materials: JsonField<List<String>>,
            private val additionalProperties: MutableMap<String, JsonValue>,
        ) {
            // Absent keys keep the JsonMissing defaults; the any-setter fills the fresh map
            // afterwards.
            @JsonCreator
            private constructor(
                @JsonProperty("folders") @ExcludeMissing folders: JsonField<List<String>> = JsonMissing.of(),
                @JsonProperty("materials") @ExcludeMissing materials: JsonField<List<String>> = JsonMissing.of(),
            ) : this(folders, materials, mutableMapOf())

            fun folders(): Optional<List<String>> = folders.getOptional("folders")

            fun materials(): Optional<List<String>> = materials.getOptional("materials")

            @JsonProperty("folders") @ExcludeMissing fun _folders(): JsonField<List<String>> = folders

            @JsonProperty("materials") @ExcludeMissing fun _materials(): JsonField<List<String>> = materials

            // Collects every key other than folders and materials. A repeated key keeps the last
            // value.
            @JsonAnySetter
            private fun putAdditionalProperty(key: String, value: JsonValue) {
                additionalProperties[key] = value
            }

            // Written out beside the named fields. The view is read-only.
            @JsonAnyGetter
            @ExcludeMissing
            fun _additionalProperties(): Map<String, JsonValue> = Collections.unmodifiableMap(additionalProperties)

            // Seeds a builder via Builder.from. The DTO itself is never changed by builder calls.
            fun toBuilder() = Builder().from(this)

            // Calls both accessors only for what they may throw. The folder and material strings
            // themselves are not checked.
            fun validate() {
                folders()
                materials()
            }

            // Sums the list sizes through score. Example: folders ["f1", "f2"] and materials
            // absent give 2 + 0 = 2. Keys held in additionalProperties add nothing.
            internal fun validity(): Int = score(folders, materials)

            companion object {
                @JvmStatic fun builder() = Builder()
            }

            class Builder internal constructor() {
                /**
                 * null means never set. build() maps it to JsonMissing.
                 */
                private var folders: JsonField<MutableList<String>>? = null
                private var materials: JsonField<MutableList<String>>? = null
                private val additionalProperties: MutableMap<String, JsonValue> = mutableMapOf()

                /**
                 * Loads a DTO's state. Both lists pass through the named mappers, and the map gets
                 * its own entries, so builder edits leave the DTO alone.
                 */
                internal fun from(dto: ChatConfigDto) = apply {
                    folders = dto.folders.map(ChatFromMutableFolders)
                    materials = dto.materials.map(ChatFromMutableMaterials)
                    additionalProperties.putAll(dto.additionalProperties)
                }

                /**
                 * Wraps the list as a known field and goes through the JsonField overload below.
                 */
                fun folders(folders: List<String>) = folders(JsonField.of(folders))

                /**
                 * Replaces any earlier folders value, mapping it through ChatBuildMutableFolders.
                 */
                fun folders(folders: JsonField<List<String>>) = apply {
                    this.folders = folders.map(ChatBuildMutableFolders)
                }

                fun materials(materials: List<String>) = materials(JsonField.of(materials))

                /**
                 * Replaces any earlier materials value, mapping it through
                 * ChatBuildMutableMaterials.
                 */
                fun materials(materials: JsonField<List<String>>) = apply {
                    this.materials = materials.map(ChatBuildMutableMaterials)
                }

                /**
                 * Adds or replaces one extra key that is written next to the named fields.
                 */
                fun putAdditionalProperty(key: String, value: JsonValue) = apply { additionalProperties[key] = value }

                fun putAllAdditionalProperties(properties: Map<String, JsonValue>) = apply {
                    additionalProperties.putAll(properties)
                }

                /**
                 * Unset lists become JsonMissing before their final mapping. The map is copied, so
                 * each build yields a DTO that is independent of the builder.
                 */
                fun build() =
                    ChatConfigDto(
                        (folders ?: JsonMissing.of()).map(ChatBuildImmutableFolders),
                        (materials ?: JsonMissing.of()).map(ChatBuildImmutableMaterials),
                        additionalProperties.toMutableMap(),
                    )
            }
        }

        /**
         * Extends the shared folders and materials with cardTypes, difficulty and viewMode.
         * Difficulty and ViewMode are nested value types that hold a bare JSON value.
         */
        class FlashcardsConfigDto
        private constructor(
            private val folders: JsonField<List<String>>,
            private val materials: JsonField<List<String>>,
            private val cardTypes: JsonField<List<String>>,
            private val difficulty: JsonField<Difficulty>,
            private val viewMode: JsonField<ViewMode>,
            private val additionalProperties: MutableMap<String, JsonValue>,
        ) {
            // Absent keys keep JsonMissing. Keys outside these five go to the any-setter.
            @JsonCreator
            private constructor(
                @JsonProperty("folders") @ExcludeMissing folders: JsonField<List<String>> = JsonMissing.of(),
                @JsonProperty("materials") @ExcludeMissing materials: JsonField<List<String>> = JsonMissing.of(),
                @JsonProperty("cardTypes") @ExcludeMissing cardTypes: JsonField<List<String>> = JsonMissing.of(),
                @JsonProperty("difficulty") @ExcludeMissing difficulty: JsonField<Difficulty> = JsonMissing.of(),
                @JsonProperty("viewMode") @ExcludeMissing viewMode: JsonField<ViewMode> = JsonMissing.of(),
            ) : this(folders, materials, cardTypes, difficulty, viewMode, mutableMapOf())

            fun folders(): Optional<List<String>> = folders.getOptional("folders")

            fun materials(): Optional<List<String>> = materials.getOptional("materials")

            fun cardTypes(): Optional<List<String>> = cardTypes.getOptional("cardTypes")

            fun difficulty(): Optional<Difficulty> = difficulty.getOptional("difficulty")

            fun viewMode(): Optional<ViewMode> = viewMode.getOptional("viewMode")

            @JsonProperty("folders") @ExcludeMissing fun _folders(): JsonField<List<String>> = folders

            @JsonProperty("materials") @ExcludeMissing fun _materials(): JsonField<List<String>> = materials

            @JsonProperty("cardTypes") @ExcludeMissing fun _cardTypes(): JsonField<List<String>> = cardTypes

            @JsonProperty("difficulty") @ExcludeMissing fun _difficulty(): JsonField<Difficulty> = difficulty

            @JsonProperty("viewMode") @ExcludeMissing fun _viewMode(): JsonField<ViewMode> = viewMode

            // Takes every key not bound to one of the five named fields.
            @JsonAnySetter
            private fun putAdditionalProperty(key: String, value: JsonValue) {
                additionalProperties[key] = value
            }

            // Written out beside the five named fields, as a read-only view.
            @JsonAnyGetter
            @ExcludeMissing
            fun _additionalProperties(): Map<String, JsonValue> = Collections.unmodifiableMap(additionalProperties)

            fun toBuilder() = Builder().from(this)

            // Lists are checked only through their accessors. Difficulty and viewMode, when
            // present, are passed to FlashcardsConfigDtoValidateDifficulty and
            // FlashcardsConfigDtoValidateViewMode; absent ones are skipped.
            fun validate() {
                folders()
                materials()
                cardTypes()
                difficulty().getOrNull()?.let(FlashcardsConfigDtoValidateDifficulty)
                viewMode().getOrNull()?.let(FlashcardsConfigDtoValidateViewMode)
            }

            // Lists count their size and each known scalar counts 1, whatever its string. Example:
            // folders ["f"], cardTypes ["basic", "cloze"], difficulty set, the rest absent give 1
            // + 0 + 2 + 1 + 0 = 4.
            internal fun validity(): Int = score(folders, materials, cardTypes, difficulty, viewMode)

            companion object {
                @JvmStatic fun builder() = Builder()
            }

            class Builder internal constructor() {
                private var folders: JsonField<MutableList<String>>? = null
                private var materials: JsonField<MutableList<String>>? = null
                private var cardTypes: JsonField<MutableList<String>>? = null
                /**
                 * The scalar fields start as JsonMissing rather than null, so build() passes them
                 * on without a null check.
                 */
                private var difficulty: JsonField<Difficulty> = JsonMissing.of()
                private var viewMode: JsonField<ViewMode> = JsonMissing.of()
                private val additionalProperties: MutableMap<String, JsonValue> = mutableMapOf()

                /**
                 * Difficulty and viewMode are taken over as the same JsonField objects. Only the
                 * three lists go through mappers.
                 */
                internal fun from(dto: FlashcardsConfigDto) = apply {
                    folders = dto.folders.map(FlashcardsConfigDtoBuilderFromCopyFolders)
                    materials = dto.materials.map(FlashcardsConfigDtoBuilderFromCopyMaterials)
                    cardTypes = dto.cardTypes.map(FlashcardsConfigDtoBuilderFromCopyCardTypes)
                    difficulty = dto.difficulty
                    viewMode = dto.viewMode
                    additionalProperties.putAll(dto.additionalProperties)
                }

                fun folders(folders: List<String>) = folders(JsonField.of(folders))

                fun folders(folders: JsonField<List<String>>) = apply {
                    this.folders = folders.map(FlashcardsConfigDtoBuilderFoldersCopy)
                }

                fun materials(materials: List<String>) = materials(JsonField.of(materials))

                fun materials(materials: JsonField<List<String>>) = apply {
                    this.materials = materials.map(FlashcardsConfigDtoBuilderMaterialsCopy)
                }

                /**
                 * Wraps the list as known and stores it through the mapping overload.
                 */
                fun cardTypes(cardTypes: List<String>) = cardTypes(JsonField.of(cardTypes))

                fun cardTypes(cardTypes: JsonField<List<String>>) = apply {
                    this.cardTypes = cardTypes.map(FlashcardsConfigDtoBuilderCardTypesCopy)
                }

                /**
                 * Wraps a Difficulty as known. Use the JsonField overload to send other JSON.
                 */
                fun difficulty(difficulty: Difficulty) = difficulty(JsonField.of(difficulty))

                fun difficulty(difficulty: JsonField<Difficulty>) = apply { this.difficulty = difficulty }

                fun viewMode(viewMode: ViewMode) = viewMode(JsonField.of(viewMode))

                fun viewMode(viewMode: JsonField<ViewMode>) = apply { this.viewMode = viewMode }

                fun putAdditionalProperty(key: String, value: JsonValue) = apply { additionalProperties[key] = value }

                fun putAllAdditionalProperties(properties: Map<String, JsonValue>) = apply {
                    additionalProperties.putAll(properties)
                }

                /**
                 * Unset lists become JsonMissing and the scalars pass through as stored. The map
                 * is copied, so the builder can be reused.
                 */
                fun build() =
                    FlashcardsConfigDto(
                        (folders ?: JsonMissing.of()).map(FlashcardsConfigDtoBuilderBuildToImmutableFolders),
                        (materials ?: JsonMissing.of()).map(FlashcardsConfigDtoBuilderBuildToImmutableMaterials),
                        (cardTypes ?: JsonMissing.of()).map(FlashcardsConfigDtoBuilderBuildToImmutableCardTypes),
                        difficulty,
                        viewMode,
                        additionalProperties.toMutableMap(),
                    )
            }

            /** A difficulty, as the JSON string it holds. */
            class Difficulty
            // Delegating creator: the JSON value itself, not an object with a key, binds to the
            // single field. @JsonValue on _value writes it back the same way, so a Difficulty
            // appears in JSON as a bare value.
            @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
            private constructor(private val value: JsonField<String>) {
                @com.fasterxml.jackson.annotation.JsonValue fun _value(): JsonField<String> = value

                // Goes through stringOf, which returns the known string or throws
                // WellevelSdkInvalidDataException naming the field when the field holds no known
                // string.
                fun asString(): String = stringOf(value)

                // Called only for the exception asString may throw. Any string passes, since no
                // list of allowed values is checked here.
                fun validate() {
                    asString()
                }

                companion object {
                    /**
                     * Wraps any string without checking it.
                     */
                    @JvmStatic fun of(value: String) = Difficulty(JsonField.of(value))
                }
            }

            /** A view mode, as the JSON string it holds. */
            class ViewMode
            // Same binding as Difficulty: read from and written as the bare JSON value.
            @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
            private constructor(private val value: JsonField<String>) {
                @com.fasterxml.jackson.annotation.JsonValue fun _value(): JsonField<String> = value

                // Throws through stringOf when the field holds no known string.
                fun asString(): String = stringOf(value)

                // Any string passes; only a value that is not a known string fails.
                fun validate() {
                    asString()
                }

                companion object {
                    @JvmStatic fun of(value: String) = ViewMode(JsonField.of(value))
                }
            }
        }

        /**
         * Extends folders and materials with lists of Character and Tool, each an open JSON
         * object.
         */
        class ScenariosConfigDto
        private constructor(
            private val folders: JsonField<List<String>>,
            private val materials: JsonField<List<String>>,
            private val characters: JsonField<List<Character>>,
            private val tools: JsonField<List<Tool>>,
            private val additionalProperties: MutableMap<String, JsonValue>,
        ) {
            // Absent keys keep JsonMissing. Keys outside these four go to the any-setter.
            @JsonCreator
            private constructor(
                @JsonProperty("folders") @ExcludeMissing folders: JsonField<List<String>> = JsonMissing.of(),
                @JsonProperty("materials") @ExcludeMissing materials: JsonField<List<String>> = JsonMissing.of(),
                @JsonProperty("characters") @ExcludeMissing characters: JsonField<List<Character>> = JsonMissing.of(),
                @JsonProperty("tools") @ExcludeMissing tools: JsonField<List<Tool>> = JsonMissing.of(),
            ) : this(folders, materials, characters, tools, mutableMapOf())

            fun folders(): Optional<List<String>> = folders.getOptional("folders")

            fun materials(): Optional<List<String>> = materials.getOptional("materials")

            fun characters(): Optional<List<Character>> = characters.getOptional("characters")

            fun tools(): Optional<List<Tool>> = tools.getOptional("tools")

            @JsonProperty("folders") @ExcludeMissing fun _folders(): JsonField<List<String>> = folders

            @JsonProperty("materials") @ExcludeMissing fun _materials(): JsonField<List<String>> = materials

            @JsonProperty("characters") @ExcludeMissing fun _characters(): JsonField<List<Character>> = characters

            @JsonProperty("tools") @ExcludeMissing fun _tools(): JsonField<List<Tool>> = tools

            @JsonAnySetter
            private fun putAdditionalProperty(key: String, value: JsonValue) {
                additionalProperties[key] = value
            }

            @JsonAnyGetter
            @ExcludeMissing
            fun _additionalProperties(): Map<String, JsonValue> = Collections.unmodifiableMap(additionalProperties)

            fun toBuilder() = Builder().from(this)

            // Characters and tools, when present, are passed as whole lists to
            // ScenariosValidateCharacters and ScenariosToolsValidator. Character.validate and
            // Tool.validate themselves accept anything.
            fun validate() {
                folders()
                materials()
                characters().getOrNull()?.let(ScenariosValidateCharacters)
                tools().getOrNull()?.let(ScenariosToolsValidator)
            }

            // Each list counts by its size. Example: three characters and two tools with nothing
            // else give 0 + 0 + 3 + 2 = 5.
            internal fun validity(): Int = score(folders, materials, characters, tools)

            companion object {
                @JvmStatic fun builder() = Builder()
            }

            // All four list fields are nullable, and null means never set.
            class Builder internal constructor() {
                private var folders: JsonField<List<String>>? = null
                private var materials: JsonField<List<String>>? = null
                private var characters: JsonField<List<Character>>? = null
                private var tools: JsonField<List<Tool>>? = null
                private val additionalProperties: MutableMap<String, JsonValue> = mutableMapOf()

                /**
                 * Each list passes through its own From mapper. The map gets its own entries, so
                 * builder edits leave the DTO alone.
                 */
                internal fun from(dto: ScenariosConfigDto) = apply {
                    folders = dto.folders.map(ScenariosFromFoldersCopy)
                    materials = dto.materials.map(ScenariosFromMaterialsCopy)
                    characters = dto.characters.map(ScenariosFromCharactersCopy)
                    tools = dto.tools.map(ScenariosFromToolsCopy)
                    additionalProperties.putAll(dto.additionalProperties)
                }

                fun folders(folders: List<String>) = folders(JsonField.of(folders))

                fun folders(folders: JsonField<List<String>>) = apply { this.folders = folders.map(ScenariosFoldersCopy) }

                fun materials(materials: List<String>) = materials(JsonField.of(materials))

                fun materials(materials: JsonField<List<String>>) = apply {
                    this.materials = materials.map(ScenariosMaterialsCopy)
                }

                /**
                 * Wraps the list as known and stores it through ScenariosCharactersCopy.
                 */
                fun characters(characters: List<Character>) = characters(JsonField.of(characters))

                fun characters(characters: JsonField<List<Character>>) = apply {
                    this.characters = characters.map(ScenariosCharactersCopy)
                }

                fun tools(tools: List<Tool>) = tools(JsonField.of(tools))

                /**
                 * Replaces any earlier tools value, mapping it through ScenariosToolsCopy.
                 */
                fun tools(tools: JsonField<List<Tool>>) = apply { this.tools = tools.map(ScenariosToolsCopy) }

                fun putAdditionalProperty(key: String, value: JsonValue) = apply { additionalProperties[key] = value }

                fun putAllAdditionalProperties(properties: Map<String, JsonValue>) = apply {
                    additionalProperties.putAll(properties)
                }

                /**
                 * Unset lists become JsonMissing before their Build mapping. The map is copied
                 * into the new DTO.
                 */
                fun build() =
                    ScenariosConfigDto(
                        (folders ?: JsonMissing.of()).map(ScenariosBuildFolders),
                        (materials ?: JsonMissing.of()).map(ScenariosBuildMaterials),
                        (characters ?: JsonMissing.of()).map(ScenariosBuildCharacters),
                        (tools ?: JsonMissing.of()).map(ScenariosBuildTools),
                        additionalProperties.toMutableMap(),
                    )
            }

            /** A scenario character; its JSON is kept as additional properties. */
            class Character private constructor(private val additionalProperties: MutableMap<String, JsonValue>) {
                /**
                 * There are no named properties: every key of the JSON object goes through the
                 * any-setter, so any object binds and round-trips through _additionalProperties.
                 */
                @JsonCreator private constructor() : this(mutableMapOf())

                @JsonAnySetter
                private fun putAdditionalProperty(key: String, value: JsonValue) {
                    additionalProperties[key] = value
                }

                @JsonAnyGetter
                @ExcludeMissing
                fun _additionalProperties(): Map<String, JsonValue> = Collections.unmodifiableMap(additionalProperties)

                /**
                 * Has nothing to check, so a Character never fails validation.
                 */
                fun validate() {}

                companion object {
                    @JvmStatic fun builder() = Builder()
                }

                /**
                 * Sets keys one at a time. There is no from or toBuilder, so an existing Character
                 * cannot be edited through it.
                 */
                class Builder internal constructor() {
                    private val additionalProperties: MutableMap<String, JsonValue> = mutableMapOf()

                    fun putAdditionalProperty(key: String, value: JsonValue) = apply { additionalProperties[key] = value }

                    /**
                     * The map is copied, so this builder can keep adding keys after building.
                     */
                    fun build() = Character(additionalProperties.toMutableMap())
                }
            }

            /** A scenario tool; its JSON is kept as additional properties. */
            class Tool private constructor(private val additionalProperties: MutableMap<String, JsonValue>) {
                /**
                 * Like Character, every key of the JSON object is kept through the any-setter.
                 */
                @JsonCreator private constructor() : this(mutableMapOf())

                @JsonAnySetter
                private fun putAdditionalProperty(key: String, value: JsonValue) {
                    additionalProperties[key] = value
                }

                @JsonAnyGetter
                @ExcludeMissing
                fun _additionalProperties(): Map<String, JsonValue> = Collections.unmodifiableMap(additionalProperties)

                /**
                 * Has nothing to check, so a Tool never fails validation.
                 */
                fun validate() {}

                companion object {
                    @JvmStatic fun builder() = Builder()
                }

                class Builder internal constructor() {
                    private val additionalProperties: MutableMap<String, JsonValue> = mutableMapOf()

                    fun putAdditionalProperty(key: String, value: JsonValue) = apply { additionalProperties[key] = value }

                    /**
                     * Copies the map, so the built Tool and this builder share no state.
                     */
                    fun build() = Tool(additionalProperties.toMutableMap())
                }
            }
        }

        /**
         * The widest shape: six named fields, three of them lists of strings.
         */
        class PracticeTestConfigDto
        private constructor(
            private val folders: JsonField<List<String>>,
            private val materials: JsonField<List<String>>,
            private val questionTypes: JsonField<List<String>>,
            private val difficulty: JsonField<Difficulty>,
            private val questionDistribution: JsonField<QuestionDistribution>,
            private val aiGenerationMode: JsonField<AiGenerationMode>,
            private val additionalProperties: MutableMap<String, JsonValue>,
        ) {
            // questionDistribution binds as an open object, while difficulty and aiGenerationMode
            // bind from bare values. Other keys go to the any-setter.
            @JsonCreator
            private constructor(
                @JsonProperty("folders") @ExcludeMissing folders: JsonField<List<String>> = JsonMissing.of(),
                @JsonProperty("materials") @ExcludeMissing materials: JsonField<List<String>> = JsonMissing.of(),
                @JsonProperty("questionTypes")
                @ExcludeMissing
                questionTypes: JsonField<List<String>> = JsonMissing.of(),
                @JsonProperty("difficulty") @ExcludeMissing difficulty: JsonField<Difficulty> = JsonMissing.of(),
                @JsonProperty("questionDistribution")
                @ExcludeMissing
                questionDistribution: JsonField<QuestionDistribution> = JsonMissing.of(),
                @JsonProperty("aiGenerationMode")
                @ExcludeMissing
                aiGenerationMode: JsonField<AiGenerationMode> = JsonMissing.of(),
            ) : this(folders, materials, questionTypes, difficulty, questionDistribution, aiGenerationMode, mutableMapOf())

            fun folders(): Optional<List<String>> = folders.getOptional("folders")

            fun materials(): Optional<List<String>> = materials.getOptional("materials")

            fun questionTypes(): Optional<List<String>> = questionTypes.getOptional("questionTypes")

            fun difficulty(): Optional<Difficulty> = difficulty.getOptional("difficulty")

            fun questionDistribution(): Optional<QuestionDistribution> =
                questionDistribution.getOptional("questionDistribution")

            fun aiGenerationMode(): Optional<AiGenerationMode> = aiGenerationMode.getOptional("aiGenerationMode")

            @JsonProperty("folders") @ExcludeMissing fun _folders(): JsonField<List<String>> = folders

            @JsonProperty("materials") @ExcludeMissing fun _materials(): JsonField<List<String>> = materials

            @JsonProperty("questionTypes") @ExcludeMissing fun _questionTypes(): JsonField<List<String>> = questionTypes

            @JsonProperty("difficulty") @ExcludeMissing fun _difficulty(): JsonField<Difficulty> = difficulty

            @JsonProperty("questionDistribution")
            @ExcludeMissing
            fun _questionDistribution(): JsonField<QuestionDistribution> = questionDistribution

            @JsonProperty("aiGenerationMode")
            @ExcludeMissing
            fun _aiGenerationMode(): JsonField<AiGenerationMode> = aiGenerationMode

            @JsonAnySetter
            private fun putAdditionalProperty(key: String, value: JsonValue) {
                additionalProperties[key] = value
            }

            @JsonAnyGetter
            @ExcludeMissing
            fun _additionalProperties(): Map<String, JsonValue> = Collections.unmodifiableMap(additionalProperties)

            fun toBuilder() = Builder().from(this)

            // The lists are checked only through their accessors. Each present nested value is
            // passed to its validator function, and absent ones are skipped.
            fun validate() {
                folders()
                materials()
                questionTypes()
                difficulty().getOrNull()?.let(PracticeTestValidateDifficulty)
                questionDistribution().getOrNull()?.let(PracticeTestValidateDistribution)
                aiGenerationMode().getOrNull()?.let(PracticeTestValidateMode)
            }

            // Example: questionTypes with four entries, difficulty, questionDistribution and
            // aiGenerationMode all set, and folders and materials absent give 0 + 0 + 4 + 1 + 1 +
            // 1 = 7. questionDistribution counts 1 however many keys it holds.
            internal fun validity(): Int =
                score(folders, materials, questionTypes, difficulty, questionDistribution, aiGenerationMode)

            companion object {
                @JvmStatic fun builder() = Builder()
            }

            class Builder internal constructor() {
                private var folders: JsonField<List<String>>? = null
                private var materials: JsonField<List<String>>? = null
                private var questionTypes: JsonField<List<String>>? = null
                /**
                 * The three scalar fields start as JsonMissing, so build() can pass them on
                 * unchanged.
                 */
                private var difficulty: JsonField<Difficulty> = JsonMissing.of()
                private var questionDistribution: JsonField<QuestionDistribution> = JsonMissing.of()
                private var aiGenerationMode: JsonField<AiGenerationMode> = JsonMissing.of()
                private val additionalProperties: MutableMap<String, JsonValue> = mutableMapOf()

                /**
                 * The lists pass through mappers, and the three scalar fields are taken over as
                 * the same JsonField objects.
                 */
                internal fun from(dto: PracticeTestConfigDto) = apply {
                    folders = dto.folders.map(PracticeTestConfigDtoBuilderFromCopyFolders)
                    materials = dto.materials.map(PracticeTestConfigDtoBuilderFromCopyMaterials)
                    questionTypes = dto.questionTypes.map(PracticeTestFromCopyQuestionTypes)
                    difficulty = dto.difficulty
                    questionDistribution = dto.questionDistribution
                    aiGenerationMode = dto.aiGenerationMode
                    additionalProperties.putAll(dto.additionalProperties)
                }

                fun folders(folders: List<String>) = folders(JsonField.of(folders))

                fun folders(folders: JsonField<List<String>>) = apply {
                    this.folders = folders.map(PracticeTestConfigDtoBuilderFoldersCopy)
                }

                fun materials(materials: List<String>) = materials(JsonField.of(materials))

                fun materials(materials: JsonField<List<String>>) = apply {
                    this.materials = materials.map(PracticeTestMaterialsCopy)
                }

                fun questionTypes(questionTypes: List<String>) = questionTypes(JsonField.of(questionTypes))

                fun questionTypes(questionTypes: JsonField<List<String>>) = apply {
                    this.questionTypes = questionTypes.map(PracticeTestQuestionTypesCopy)
                }

                fun difficulty(difficulty: Difficulty) = difficulty(JsonField.of(difficulty))

                fun difficulty(difficulty: JsonField<Difficulty>) = apply { this.difficulty = difficulty }

                /**
                 * Wraps the object as known and delegates to the JsonField overload.
                 */
                fun questionDistribution(questionDistribution: QuestionDistribution) =
                    questionDistribution(JsonField.of(questionDistribution))

                fun questionDistribution(questionDistribution: JsonField<QuestionDistribution>) = apply {
                    this.questionDistribution = questionDistribution
                }

                /**
                 * Wraps the mode as known. The JsonField overload accepts other JSON as well.
                 */
                fun aiGenerationMode(aiGenerationMode: AiGenerationMode) = aiGenerationMode(JsonField.of(aiGenerationMode))

                fun aiGenerationMode(aiGenerationMode: JsonField<AiGenerationMode>) = apply {
                    this.aiGenerationMode = aiGenerationMode
                }

                fun putAdditionalProperty(key: String, value: JsonValue) = apply { additionalProperties[key] = value }

                fun putAllAdditionalProperties(properties: Map<String, JsonValue>) = apply {
                    additionalProperties.putAll(properties)
                }

                /**
                 * Unset lists become JsonMissing and the scalars pass through. The map is copied,
                 * so each build is independent of the builder.
                 */
                fun build() =
                    PracticeTestConfigDto(
                        (folders ?: JsonMissing.of()).map(PracticeTestConfigDtoBuilderBuildToImmutableFolders),
                        (materials ?: JsonMissing.of()).map(PracticeTestConfigDtoBuilderBuildToImmutableMaterials),
                        (questionTypes ?: JsonMissing.of()).map(PracticeTestConfigDtoBuilderBuildToImmutableQuestionTypes),
                        difficulty,
                        questionDistribution,
                        aiGenerationMode,
                        additionalProperties.toMutableMap(),
                    )
            }

            /** A difficulty, as the JSON string it holds. */
            class Difficulty
            // A separate type from FlashcardsConfigDto.Difficulty with the same binding and
            // checks, so the two cannot be passed for each other.
            @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
            private constructor(private val value: JsonField<String>) {
                @com.fasterxml.jackson.annotation.JsonValue fun _value(): JsonField<String> = value

                // Throws through stringOf when the field holds no known string.
                fun asString(): String = stringOf(value)

                fun validate() {
                    asString()
                }

                companion object {
                    @JvmStatic fun of(value: String) = Difficulty(JsonField.of(value))
                }
            }

            /** The AI generation mode, as the JSON string it holds. */
            class AiGenerationMode
            // Bound from and written as the bare JSON value, like Difficulty.
            @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
            private constructor(private val value: JsonField<String>) {
                @com.fasterxml.jackson.annotation.JsonValue fun _value(): JsonField<String> = value

                // Any known string is returned. Anything else throws through stringOf.
                fun asString(): String = stringOf(value)

                fun validate() {
                    asString()
                }

                companion object {
                    @JvmStatic fun of(value: String) = AiGenerationMode(JsonField.of(value))
                }
            }

            /** How questions are spread over types; its JSON is kept as additional properties. */
            class QuestionDistribution
            // An open object: its keys and values are kept as given.
            private constructor(private val additionalProperties: MutableMap<String, JsonValue>) {
                // With no named properties, every key of the JSON object passes through the
                // any-setter.
                @JsonCreator private constructor() : this(mutableMapOf())

                @JsonAnySetter
                private fun putAdditionalProperty(key: String, value: JsonValue) {
                    additionalProperties[key] = value
                }

                @JsonAnyGetter
                @ExcludeMissing
                fun _additionalProperties(): Map<String, JsonValue> = Collections.unmodifiableMap(additionalProperties)

                // Has nothing to check, so it never throws.
                fun validate() {}

                companion object {
                    @JvmStatic fun builder() = Builder()
                }

                class Builder internal constructor() {
                    private val additionalProperties: MutableMap<String, JsonValue> = mutableMapOf()

                    fun putAdditionalProperty(key: String, value: JsonValue) = apply { additionalProperties[key] = value }

                    /**
                     * Copies the map, so the builder can keep adding keys after building.
                     */
                    fun build() = QuestionDistribution(additionalProperties.toMutableMap())
                }
            }
        }

        /**
         * folders and materials plus a recapType held as a bare JSON value.
         */
        class AudioRecapConfigDto
        private constructor(
            private val folders: JsonField<List<String>>,
            private val materials: JsonField<List<String>>,
            private val recapType: JsonField<RecapType>,
            private val additionalProperties: MutableMap<String, JsonValue>,
        ) {
            // Absent keys keep JsonMissing. Other keys go to the any-setter.
            @JsonCreator
            private constructor(
                @JsonProperty("folders") @ExcludeMissing folders: JsonField<List<String>> = JsonMissing.of(),
                @JsonProperty("materials") @ExcludeMissing materials: JsonField<List<String>> = JsonMissing.of(),
                @JsonProperty("recapType") @ExcludeMissing recapType: JsonField<RecapType> = JsonMissing.of(),
            ) : this(folders, materials, recapType, mutableMapOf())

            fun folders(): Optional<List<String>> = folders.getOptional("folders")

            fun materials(): Optional<List<String>> = materials.getOptional("materials")

            fun recapType(): Optional<RecapType> = recapType.getOptional("recapType")

            @JsonProperty("folders") @ExcludeMissing fun _folders(): JsonField<List<String>> = folders

            @JsonProperty("materials") @ExcludeMissing fun _materials(): JsonField<List<String>> = materials

            @JsonProperty("recapType") @ExcludeMissing fun _recapType(): JsonField<RecapType> = recapType

            @JsonAnySetter
            private fun putAdditionalProperty(key: String, value: JsonValue) {
                additionalProperties[key] = value
            }

            @JsonAnyGetter
            @ExcludeMissing
            fun _additionalProperties(): Map<String, JsonValue> = Collections.unmodifiableMap(additionalProperties)

            fun toBuilder() = Builder().from(this)

            // A present recapType is passed to AudioRecapValidateRecapType; an absent one is
            // skipped.
            fun validate() {
                folders()
                materials()
                recapType().getOrNull()?.let(AudioRecapValidateRecapType)
            }

            // Example: folders ["f"], materials absent and recapType set give 1 + 0 + 1 = 2.
            internal fun validity(): Int = score(folders, materials, recapType)

            companion object {
                @JvmStatic fun builder() = Builder()
            }

            class Builder internal constructor() {
                private var folders: JsonField<MutableList<String>>? = null
                private var materials: JsonField<MutableList<String>>? = null
                /**
                 * Starts absent. build() passes it on unchanged.
                 */
                private var recapType: JsonField<RecapType> = JsonMissing.of()
                private val additionalProperties: MutableMap<String, JsonValue> = mutableMapOf()

                /**
                 * The lists pass through mappers, and recapType is taken over as the same
                 * JsonField.
                 */
                internal fun from(dto: AudioRecapConfigDto) = apply {
                    folders = dto.folders.map(AudioRecapFromMutableFolders)
                    materials = dto.materials.map(AudioRecapFromMutableMaterials)
                    recapType = dto.recapType
                    additionalProperties.putAll(dto.additionalProperties)
                }

                fun folders(folders: List<String>) = folders(JsonField.of(folders))

                fun folders(folders: JsonField<List<String>>) = apply {
                    this.folders = folders.map(AudioRecapBuildMutableFolders)
                }

                fun materials(materials: List<String>) = materials(JsonField.of(materials))

                fun materials(materials: JsonField<List<String>>) = apply {
                    this.materials = materials.map(AudioRecapBuildMutableMaterials)
                }

                fun recapType(recapType: RecapType) = recapType(JsonField.of(recapType))

                /**
                 * Replaces any earlier value, including raw JSON.
                 */
                fun recapType(recapType: JsonField<RecapType>) = apply { this.recapType = recapType }

                fun putAdditionalProperty(key: String, value: JsonValue) = apply { additionalProperties[key] = value }

                fun putAllAdditionalProperties(properties: Map<String, JsonValue>) = apply {
                    additionalProperties.putAll(properties)
                }

                /**
                 * Unset lists become JsonMissing. recapType and a copy of the map go into the new
                 * DTO.
                 */
                fun build() =
                    AudioRecapConfigDto(
                        (folders ?: JsonMissing.of()).map(AudioRecapBuildImmutableFolders),
                        (materials ?: JsonMissing.of()).map(AudioRecapBuildImmutableMaterials),
                        recapType,
                        additionalProperties.toMutableMap(),
                    )
            }

            /** The kind of recap, as the JSON string it holds. */
            class RecapType
            // Bound from and written as the bare JSON value.
            @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
            private constructor(private val value: JsonField<String>) {
                @com.fasterxml.jackson.annotation.JsonValue fun _value(): JsonField<String> = value

                // Throws through stringOf when the field holds no known string.
                fun asString(): String = stringOf(value)

                fun validate() {
                    asString()
                }

                companion object {
                    @JvmStatic fun of(value: String) = RecapType(JsonField.of(value))
                }
            }
        }

        /**
         * It has the same named fields as ChatConfigDto, UploadsConfigDto and TutorMeConfigDto.
         * For JSON holding only folders and materials, validity() gives all four the same number.
         */
        class ExplainersConfigDto
        private constructor(
            private val folders: JsonField<List<String>>,
            private val materials: JsonField<List<String>>,
            private val additionalProperties: MutableMap<String, JsonValue>,
        ) {
            @JsonCreator
            private constructor(
                @JsonProperty("folders") @ExcludeMissing folders: JsonField<List<String>> = JsonMissing.of(),
                @JsonProperty("materials") @ExcludeMissing materials: JsonField<List<String>> = JsonMissing.of(),
            ) : this(folders, materials, mutableMapOf())

            fun folders(): Optional<List<String>> = folders.getOptional("folders")

            fun materials(): Optional<List<String>> = materials.getOptional("materials")

            @JsonProperty("folders") @ExcludeMissing fun _folders(): JsonField<List<String>> = folders

            @JsonProperty("materials") @ExcludeMissing fun _materials(): JsonField<List<String>> = materials

            @JsonAnySetter
            private fun putAdditionalProperty(key: String, value: JsonValue) {
                additionalProperties[key] = value
            }

            @JsonAnyGetter
            @ExcludeMissing
            fun _additionalProperties(): Map<String, JsonValue> = Collections.unmodifiableMap(additionalProperties)

            fun toBuilder() = Builder().from(this)

            // Only the accessors are called, for whatever they may throw.
            fun validate() {
                folders()
                materials()
            }

            // Example: folders ["a", "b", "c"] and materials ["m"] give 3 + 1 = 4.
            internal fun validity(): Int = score(folders, materials)

            companion object {
                @JvmStatic fun builder() = Builder()
            }

            class Builder internal constructor() {
                private var folders: JsonField<MutableList<String>>? = null
                private var materials: JsonField<MutableList<String>>? = null
                private val additionalProperties: MutableMap<String, JsonValue> = mutableMapOf()

                /**
                 * The map gets its own entries. Each list passes through its mapper.
                 */
                internal fun from(dto: ExplainersConfigDto) = apply {
                    folders = dto.folders.map(ExplainersConfigDtoBuilderFromCopyFolders)
                    materials = dto.materials.map(ExplainersConfigDtoBuilderFromCopyMaterials)
                    additionalProperties.putAll(dto.additionalProperties)
                }

                fun folders(folders: List<String>) = folders(JsonField.of(folders))

                fun folders(folders: JsonField<List<String>>) = apply {
                    this.folders = folders.map(ExplainersBuildMutableFolders)
                }

                fun materials(materials: List<String>) = materials(JsonField.of(materials))

                fun materials(materials: JsonField<List<String>>) = apply {
                    this.materials = materials.map(ExplainersConfigDtoBuilderMaterialsCopy)
                }

                fun putAdditionalProperty(key: String, value: JsonValue) = apply { additionalProperties[key] = value }

                fun putAllAdditionalProperties(properties: Map<String, JsonValue>) = apply {
                    additionalProperties.putAll(properties)
                }

                /**
                 * Unset lists become JsonMissing, and the map is copied into the new DTO.
                 */
                fun build() =
                    ExplainersConfigDto(
                        (folders ?: JsonMissing.of()).map(ExplainersBuildImmutableFolders),
                        (materials ?: JsonMissing.of()).map(ExplainersBuildImmutableMaterials),
                        additionalProperties.toMutableMap(),
                    )
            }
        }

        /**
         * Holds folders and materials only. Other keys are kept through the any-setter.
         */
        class UploadsConfigDto
        private constructor(
            private val folders: JsonField<List<String>>,
            private val materials: JsonField<List<String>>,
            private val additionalProperties: MutableMap<String, JsonValue>,
        ) {
            @JsonCreator
            private constructor(
                @JsonProperty("folders") @ExcludeMissing folders: JsonField<List<String>> = JsonMissing.of(),
                @JsonProperty("materials") @ExcludeMissing materials: JsonField<List<String>> = JsonMissing.of(),
            ) : this(folders, materials, mutableMapOf())

            fun folders(): Optional<List<String>> = folders.getOptional("folders")

            fun materials(): Optional<List<String>> = materials.getOptional("materials")

            @JsonProperty("folders") @ExcludeMissing fun _folders(): JsonField<List<String>> = folders

            @JsonProperty("materials") @ExcludeMissing fun _materials(): JsonField<List<String>> = materials

            @JsonAnySetter
            private fun putAdditionalProperty(key: String, value: JsonValue) {
                additionalProperties[key] = value
            }

            @JsonAnyGetter
            @ExcludeMissing
            fun _additionalProperties(): Map<String, JsonValue> = Collections.unmodifiableMap(additionalProperties)

            fun toBuilder() = Builder().from(this)

            // Only the accessors are called, for whatever they may throw.
            fun validate() {
                folders()
                materials()
            }

            // Sums the two list sizes. An empty list adds 0, like an absent one.
            internal fun validity(): Int = score(folders, materials)

            companion object {
                @JvmStatic fun builder() = Builder()
            }

            // null means never set. build() turns it into JsonMissing.
            class Builder internal constructor() {
                private var folders: JsonField<List<String>>? = null
                private var materials: JsonField<List<String>>? = null
                private val additionalProperties: MutableMap<String, JsonValue> = mutableMapOf()

                /**
                 * Both lists pass through their mappers. The map gets its own entries, so builder
                 * edits leave the DTO alone.
                 */
                internal fun from(dto: UploadsConfigDto) = apply {
                    folders = dto.folders.map(UploadsFromCopyFolders)
                    materials = dto.materials.map(UploadsFromCopyMaterials)
                    additionalProperties.putAll(dto.additionalProperties)
                }

                fun folders(folders: List<String>) = folders(JsonField.of(folders))

                fun folders(folders: JsonField<List<String>>) = apply { this.folders = folders.map(UploadsFoldersCopy) }

                fun materials(materials: List<String>) = materials(JsonField.of(materials))

                fun materials(materials: JsonField<List<String>>) = apply {
                    this.materials = materials.map(UploadsMaterialsCopy)
                }

                fun putAdditionalProperty(key: String, value: JsonValue) = apply { additionalProperties[key] = value }

                fun putAllAdditionalProperties(properties: Map<String, JsonValue>) = apply {
                    additionalProperties.putAll(properties)
                }

                /**
                 * Unset lists become JsonMissing, and a copy of the map goes into the new DTO.
                 */
                fun build() =
                    UploadsConfigDto(
                        (folders ?: JsonMissing.of()).map(UploadsBuildImmutableFolders),
                        (materials ?: JsonMissing.of()).map(UploadsBuildImmutableMaterials),
                        additionalProperties.toMutableMap(),
                    )
            }
        }

        /**
         * Holds folders and materials only. Other keys are kept through the any-setter.
         */
        class TutorMeConfigDto
        private constructor(
            private val folders: JsonField<List<String>>,
            private val materials: JsonField<List<String>>,
            private val additionalProperties: MutableMap<String, JsonValue>,
        ) {
            @JsonCreator
            private constructor(
                @JsonProperty("folders") @ExcludeMissing folders: JsonField<List<String>> = JsonMissing.of(),
                @JsonProperty("materials") @ExcludeMissing materials: JsonField<List<String>> = JsonMissing.of(),
            ) : this(folders, materials, mutableMapOf())

            fun folders(): Optional<List<String>> = folders.getOptional("folders")

            fun materials(): Optional<List<String>> = materials.getOptional("materials")

            @JsonProperty("folders") @ExcludeMissing fun _folders(): JsonField<List<String>> = folders

            @JsonProperty("materials") @ExcludeMissing fun _materials(): JsonField<List<String>> = materials

            @JsonAnySetter
            private fun putAdditionalProperty(key: String, value: JsonValue) {
                additionalProperties[key] = value
            }

            @JsonAnyGetter
            @ExcludeMissing
            fun _additionalProperties(): Map<String, JsonValue> = Collections.unmodifiableMap(additionalProperties)

            fun toBuilder() = Builder().from(this)

            // Only the accessors are called, for whatever they may throw.
            fun validate() {
                folders()
                materials()
            }

            // Example: folders ["x"] and materials [] give 1 + 0 = 1.
            internal fun validity(): Int = score(folders, materials)

            companion object {
                @JvmStatic fun builder() = Builder()
            }

            // null means never set. build() turns it into JsonMissing.
            class Builder internal constructor() {
                private var folders: JsonField<List<String>>? = null
                private var materials: JsonField<List<String>>? = null
                private val additionalProperties: MutableMap<String, JsonValue> = mutableMapOf()

                /**
                 * Both lists pass through their mappers. The map gets its own entries.
                 */
                internal fun from(dto: TutorMeConfigDto) = apply {
                    folders = dto.folders.map(TutorMeFromCopyFolders)
                    materials = dto.materials.map(TutorMeFromCopyMaterials)
                    additionalProperties.putAll(dto.additionalProperties)
                }

                fun folders(folders: List<String>) = folders(JsonField.of(folders))

                fun folders(folders: JsonField<List<String>>) = apply { this.folders = folders.map(TutorMeFoldersCopy) }

                fun materials(materials: List<String>) = materials(JsonField.of(materials))

                fun materials(materials: JsonField<List<String>>) = apply {
                    this.materials = materials.map(TutorMeMaterialsCopy)
                }

                fun putAdditionalProperty(key: String, value: JsonValue) = apply { additionalProperties[key] = value }

                fun putAllAdditionalProperties(properties: Map<String, JsonValue>) = apply {
                    additionalProperties.putAll(properties)
                }

                /**
                 * Unset lists become JsonMissing, and a copy of the map goes into the new DTO.
                 */
                fun build() =
                    TutorMeConfigDto(
                        (folders ?: JsonMissing.of()).map(TutorMeBuildImmutableFolders),
                        (materials ?: JsonMissing.of()).map(TutorMeBuildImmutableMaterials),
                        additionalProperties.toMutableMap(),
                    )
            }
        }
    }
}

/** Counts the known values of [fields], a list by its size, as `Scenario.validity()` does. */
private fun score(vararg fields: JsonField<*>): Int =
    fields.sumOf {
        // A field adds 0 when asKnown gives no value. A List adds its size, so an empty list
        // scores like an absent field. Any other known value, such as a Difficulty or
        // QuestionDistribution, adds 1. Example: a list of three, an absent field and a known
        // difficulty give 3 + 0 + 1 = 4.
        when (val value = it.asKnown().getOrNull()) {
            null -> 0
            is List<*> -> value.size
            else -> 1
        }
    }

/** The string a value type holds, or a [WellevelSdkInvalidDataException] when it holds other JSON. */
private fun stringOf(value: JsonField<String>): String =
    value.asKnown().orElseThrow { WellevelSdkInvalidDataException("Value is not a String: $value") }
