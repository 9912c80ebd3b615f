/*
 * Describes the material-list request, which has no path or body values; the wrapped
 * AdditionalParams holds every setting and answers all Params calls, and none() is
 * builder().build() with nothing set.
 */
package com.wellevel.javasdk.models.v1.materials

import com.wellevel.javasdk.core.AdditionalParams
import com.wellevel.javasdk.core.Params
import com.wellevel.javasdk.core.ParamsBuilder

/** Params of `GET /api/v1/materials`. */
class MaterialListParams
private constructor(
    private val additional: AdditionalParams,
) : Params by additional {

    fun toBuilder() = builder().from(additional)

    companion object {
        @JvmStatic fun none(): MaterialListParams = builder().build()

        @JvmStatic fun builder() = Builder()
    }

    class Builder internal constructor() : ParamsBuilder<Builder>() {
        fun build() = MaterialListParams(additional())
    }
}
