/*
 * Holds the component id that fills the explainer path, plus extras behind the Params interface;
 * the builder gathers both, and none() builds one with the id left null.
 */
package com.wellevel.javasdk.models.v1.explainers

import com.wellevel.javasdk.core.AdditionalParams
import com.wellevel.javasdk.core.Params
import com.wellevel.javasdk.core.ParamsBuilder
import java.util.Optional

/** Params of `GET /api/v1/explainers/component/{componentId}`. */
class ExplainerRetrieveParams
private constructor(
    private val componentId: String?,
    private val additional: AdditionalParams,
) : Params by additional {

    fun componentId(): Optional<String> = Optional.ofNullable(componentId)

    // For example, componentId "x7" gives "x7" at index 0 and index 1 gives an empty string; with
    // a null id, index 0 also gives an empty string.
    fun _pathParam(index: Int): String = if (index == 0) componentId ?: "" else ""

    fun toBuilder() = builder().componentId(componentId).from(additional)

    companion object {
        @JvmStatic fun none(): ExplainerRetrieveParams = builder().build()

        @JvmStatic fun builder() = Builder()
    }

    class Builder internal constructor() : ParamsBuilder<Builder>() {
        private var componentId: String? = null

        fun componentId(componentId: String?) = apply { this.componentId = componentId }

        fun build() = ExplainerRetrieveParams(componentId, additional())
    }
}
