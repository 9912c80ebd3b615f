/*
 * Carries two path values, recapId and then sectionId, plus additional params. There is no none(),
 * so both ids come through the builder, and either one may stay null.
 */
package com.wellevel.javasdk.models.v1.audiorecaps.sections

import com.wellevel.javasdk.core.AdditionalParams
import com.wellevel.javasdk.core.Params
import com.wellevel.javasdk.core.ParamsBuilder
import java.util.Optional

/** Params of `GET /api/v1/audio-recaps/{recapId}/sections/{sectionId}`. */
class SectionRetrieveParams
private constructor(
    private val recapId: String?,
    private val sectionId: String?,
    private val additional: AdditionalParams,
) : Params by additional {

    fun recapId(): Optional<String> = Optional.ofNullable(recapId)

    fun sectionId(): Optional<String> = Optional.ofNullable(sectionId)

    // The list order sets the path order: index 0 gives recapId and 1 gives sectionId. Indices
    // outside the list, such as 2 or -1, make getOrNull return null and so give an empty string,
    // as a null id does.
    fun _pathParam(index: Int): String = listOf(recapId, sectionId).getOrNull(index) ?: ""

    // Copies both ids and the additional params, so building the result gives back the same
    // values.
    fun toBuilder() = builder().recapId(recapId).sectionId(sectionId).from(additional)

    companion object {
        @JvmStatic fun builder() = Builder()
    }

    class Builder internal constructor() : ParamsBuilder<Builder>() {
        private var recapId: String? = null
        private var sectionId: String? = null

        fun recapId(recapId: String?) = apply { this.recapId = recapId }

        fun sectionId(sectionId: String?) = apply { this.sectionId = sectionId }

        fun build() = SectionRetrieveParams(recapId, sectionId, additional())
    }
}
