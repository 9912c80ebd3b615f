/*
 * Carries the component id for the batch path and the body values put through a BodyParamsBuilder,
 * kept in AdditionalParams that also supply Params; build() joins the id with the builder's
 * additional() result.
 */
package com.wellevel.javasdk.models.v1.flashcards

import com.wellevel.javasdk.core.AdditionalParams
import com.wellevel.javasdk.core.BodyParamsBuilder
import com.wellevel.javasdk.core.JsonValue
import com.wellevel.javasdk.core.Params
import java.util.Optional

/** Params of `POST /api/v1/flashcards/{componentId}/batch`. */
class FlashcardBatchProcessParams
private constructor(
    private val componentId: String?,
    private val additional: AdditionalParams,
) : Params by additional {

    fun componentId(): Optional<String> = Optional.ofNullable(componentId)

    fun additionalBodyProperties(): Map<String, JsonValue> = additional.bodyProperties

    // Not wrapped in Optional: the map is returned even when empty, the same one
    // additionalBodyProperties gives.
    fun _body(): Map<String, JsonValue> = additional.bodyProperties

    fun _pathParam(index: Int): String = if (index == 0) componentId ?: "" else ""

    // Seeds a fresh builder with this id and hands the held extras to from.
    fun toBuilder() = builder().componentId(componentId).from(additional)

    companion object {
        @JvmStatic fun builder() = Builder()
    }

    class Builder internal constructor() : BodyParamsBuilder<Builder>() {
        private var componentId: String? = null

        fun componentId(componentId: String?) = apply { this.componentId = componentId }

        fun build() = FlashcardBatchProcessParams(componentId, additional())
    }
}
