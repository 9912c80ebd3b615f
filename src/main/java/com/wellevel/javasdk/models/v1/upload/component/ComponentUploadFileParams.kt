/*
 * Pairs an optional component id, served as path segment 0, with free-form JSON body properties in
 * AdditionalParams, which also answers Params by delegation; the body is exposed as an Optional
 * and none() leaves everything unset.
 */
package com.wellevel.javasdk.models.v1.upload.component

import com.wellevel.javasdk.core.AdditionalParams
import com.wellevel.javasdk.core.BodyParamsBuilder
import com.wellevel.javasdk.core.JsonValue
import com.wellevel.javasdk.core.Params
import java.util.Optional

/** Params of `POST /api/v1/upload/component/{componentId}/file`. */
class ComponentUploadFileParams
private constructor(
    private val componentId: String?,
    private val additional: AdditionalParams,
) : Params by additional {

    fun componentId(): Optional<String> = Optional.ofNullable(componentId)

    // Returns the stored map directly, with or without entries.
    fun additionalBodyProperties(): Map<String, JsonValue> = additional.bodyProperties

    /** The body, or empty when no property was put: the request then goes without one. */
    fun _body(): Optional<Map<String, JsonValue>> = additional.optionalBody()

    // A null componentId and any index but 0 both give ""; e.g. "k2" at index 0 gives "k2".
    fun _pathParam(index: Int): String = if (index == 0) componentId ?: "" else ""

    fun toBuilder() = builder().componentId(componentId).from(additional)

    companion object {
        @JvmStatic fun none(): ComponentUploadFileParams = builder().build()

        @JvmStatic fun builder() = Builder()
    }

    class Builder internal constructor() : BodyParamsBuilder<Builder>() {
        private var componentId: String? = null

        /**
         * Null leaves the id unset.
         */
        fun componentId(componentId: String?) = apply { this.componentId = componentId }

        fun build() = ComponentUploadFileParams(componentId, additional())
    }
}
