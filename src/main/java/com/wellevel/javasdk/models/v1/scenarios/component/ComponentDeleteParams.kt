/*
 * Holds an optional component id, read back as an Optional or as path segment 0, and delegates
 * Params to the AdditionalParams it wraps.
 */
package com.wellevel.javasdk.models.v1.scenarios.component

import com.wellevel.javasdk.core.AdditionalParams
import com.wellevel.javasdk.core.Params
import com.wellevel.javasdk.core.ParamsBuilder
import java.util.Optional

/** Params of `DELETE /api/v1/scenarios/component/{componentId}`. */
class ComponentDeleteParams
private constructor(
    private val componentId: String?,
    private val additional: AdditionalParams,
) : Params by additional {

    fun componentId(): Optional<String> = Optional.ofNullable(componentId)

    // With componentId "c7", index 0 gives "c7" and index 1 gives ""; a null componentId gives ""
    // at 0 too.
    fun _pathParam(index: Int): String = if (index == 0) componentId ?: "" else ""

    fun toBuilder() = builder().componentId(componentId).from(additional)

    companion object {
        // Builds with no component id and no extras.
        @JvmStatic fun none(): ComponentDeleteParams = builder().build()

        @JvmStatic fun builder() = Builder()
    }

    class Builder internal constructor() : ParamsBuilder<Builder>() {
        private var componentId: String? = null

        fun componentId(componentId: String?) = apply { this.componentId = componentId }

        fun build() = ComponentDeleteParams(componentId, additional())
    }
}
