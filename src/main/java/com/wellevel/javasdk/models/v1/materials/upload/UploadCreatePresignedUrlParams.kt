/*
 * Describes the request for a presigned upload URL: no path values exist, so a BodyParamsBuilder
 * gathers only body properties and other settings into an AdditionalParams, to which every Params
 * call is delegated. toBuilder() seeds a fresh Builder from those settings, and none() starts from
 * nothing.
 */
package com.wellevel.javasdk.models.v1.materials.upload

import com.wellevel.javasdk.core.AdditionalParams
import com.wellevel.javasdk.core.BodyParamsBuilder
import com.wellevel.javasdk.core.JsonValue
import com.wellevel.javasdk.core.Params
import java.util.Optional

/** Params of `POST /api/v1/materials/upload/presigned-url`. */
class UploadCreatePresignedUrlParams
private constructor(
    private val additional: AdditionalParams,
) : Params by additional {

    fun additionalBodyProperties(): Map<String, JsonValue> = additional.bodyProperties

    /** The body, or empty when no property was put: the request then goes without one. */
    fun _body(): Optional<Map<String, JsonValue>> = additional.optionalBody()

    fun toBuilder() = builder().from(additional)

    companion object {
        @JvmStatic fun none(): UploadCreatePresignedUrlParams = builder().build()

        @JvmStatic fun builder() = Builder()
    }

    class Builder internal constructor() : BodyParamsBuilder<Builder>() {
        fun build() = UploadCreatePresignedUrlParams(additional())
    }
}
