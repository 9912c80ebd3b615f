/*
 * Carries only extra params, with Params delegated to them; none() is the instance an untouched
 * builder produces.
 */
package com.wellevel.javasdk.models.v1.usage

import com.wellevel.javasdk.core.AdditionalParams
import com.wellevel.javasdk.core.Params
import com.wellevel.javasdk.core.ParamsBuilder

/** Params of `GET /api/v1/usage/stats`. */
class UsageGetStatsParams
private constructor(
    private val additional: AdditionalParams,
) : Params by additional {

    // The extras go to the new builder through from, which is the builder's only input here.
    fun toBuilder() = builder().from(additional)

    companion object {
        @JvmStatic fun none(): UsageGetStatsParams = builder().build()

        @JvmStatic fun builder() = Builder()
    }

    class Builder internal constructor() : ParamsBuilder<Builder>() {
        fun build() = UsageGetStatsParams(additional())
    }
}
