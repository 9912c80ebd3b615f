/*
 * Carries the recap id whose sections are listed, plus additional params that the rest of Params
 * is delegated to. toBuilder copies both into a new builder.
 */
package com.wellevel.javasdk.models.v1.audiorecaps.sections

import com.wellevel.javasdk.core.AdditionalParams
import com.wellevel.javasdk.core.Params
import com.wellevel.javasdk.core.ParamsBuilder
import java.util.Optional

/** Params of `GET /api/v1/audio-recaps/{recapId}/sections`. */
class SectionListParams
private constructor(
    private val recapId: String?,
    private val additional: AdditionalParams,
) : Params by additional {

    fun recapId(): Optional<String> = Optional.ofNullable(recapId)

    // Index 0 yields recapId, or an empty string when it is null; indices such as 1 yield an empty
    // string.
    fun _pathParam(index: Int): String = if (index == 0) recapId ?: "" else ""

    fun toBuilder() = builder().recapId(recapId).from(additional)

    companion object {
        // Builds with recapId unset, so _pathParam(0) gives an empty string.
        @JvmStatic fun none(): SectionListParams = builder().build()

        @JvmStatic fun builder() = Builder()
    }

    class Builder internal constructor() : ParamsBuilder<Builder>() {
        private var recapId: String? = null

        fun recapId(recapId: String?) = apply { this.recapId = recapId }

        fun build() = SectionListParams(recapId, additional())
    }
}
