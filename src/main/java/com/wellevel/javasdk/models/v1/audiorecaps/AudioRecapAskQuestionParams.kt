/*
 * Carries the recap id for the path and free-form body properties held in the additional params.
 * There is no none(), so callers must go through builder().
 */
package com.wellevel.javasdk.models.v1.audiorecaps

import com.wellevel.javasdk.core.AdditionalParams
import com.wellevel.javasdk.core.BodyParamsBuilder
import com.wellevel.javasdk.core.JsonValue
import com.wellevel.javasdk.core.Params
import java.util.Optional

/** Params of `POST /api/v1/audio-recaps/{recapId}/ask-question`. */
class AudioRecapAskQuestionParams
private constructor(
    private val recapId: String?,
    private val additional: AdditionalParams,
) : Params by additional {

    fun recapId(): Optional<String> = Optional.ofNullable(recapId)

    fun additionalBodyProperties(): Map<String, JsonValue> = additional.bodyProperties

    // Returns the same map as additionalBodyProperties(). Unlike the Optional bodies of the other
    // params, this is always a map, and it is empty when nothing was put.
    fun _body(): Map<String, JsonValue> = additional.bodyProperties

    // Only index 0 maps to recapId; a null recapId, and any other index, give an empty string.
    fun _pathParam(index: Int): String = if (index == 0) recapId ?: "" else ""

    fun toBuilder() = builder().recapId(recapId).from(additional)

    companion object {
        @JvmStatic fun builder() = Builder()
    }

    class Builder internal constructor() : BodyParamsBuilder<Builder>() {
        private var recapId: String? = null

        fun recapId(recapId: String?) = apply { this.recapId = recapId }

        fun build() = AudioRecapAskQuestionParams(recapId, additional())
    }
}
