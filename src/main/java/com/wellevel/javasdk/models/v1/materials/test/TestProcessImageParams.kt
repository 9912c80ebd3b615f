package com.wellevel.javasdk.models.v1.materials.test

import com.wellevel.javasdk.core.AdditionalParams
import com.wellevel.javasdk.core.BodyParamsBuilder
import com.wellevel.javasdk.core.JsonValue
import com.wellevel.javasdk.core.Params
import java.util.Optional

/** Params of `POST /api/v1/materials/test/image`. */
class TestProcessImageParams
private constructor(
    private val additional: AdditionalParams,
) : Params by additional {

    fun additionalBodyProperties(): Map<String, JsonValue> = additional.bodyProperties

    /** The body, or empty when no property was put: the request then goes without one. */
    fun _body(): Optional<Map<String, JsonValue>> = additional.optionalBody()

    fun toBuilder() = builder().from(additional)

    companion object {
        @JvmStatic fun none(): TestProcessImageParams = builder().build()

        @JvmStatic fun builder() = Builder()
    }

    class Builder internal constructor() : BodyParamsBuilder<Builder>() {
        fun build() = TestProcessImageParams(additional())
    }
}
