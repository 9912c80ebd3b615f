/*
 * Carries a body made only of free-form JSON properties held in AdditionalParams, which also
 * answers every Params member through delegation.
 */
package com.wellevel.javasdk.models.v1.materials.upload

import com.wellevel.javasdk.core.AdditionalParams
import com.wellevel.javasdk.core.BodyParamsBuilder
import com.wellevel.javasdk.core.JsonValue
import com.wellevel.javasdk.core.Params

/** Params of `POST /api/v1/materials/upload`. */
class UploadUploadFileParams
private constructor(
    private val additional: AdditionalParams,
) : Params by additional {

    fun additionalBodyProperties(): Map<String, JsonValue> = additional.bodyProperties

    // Same map as additionalBodyProperties: with no typed fields, the whole body is what was put
    // on the builder.
    fun _body(): Map<String, JsonValue> = additional.bodyProperties

    fun toBuilder() = builder().from(additional)

    companion object {
        @JvmStatic fun builder() = Builder()
    }

    class Builder internal constructor() : BodyParamsBuilder<Builder>() {
        fun build() = UploadUploadFileParams(additional())
    }
}
