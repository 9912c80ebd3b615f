/*
 * Keeps an optional scenario id, used as path segment 0, and free-form body properties in
 * AdditionalParams, through which Params is delegated; the body is read as an Optional.
 */
package com.wellevel.javasdk.models.v1.scenarios.sessions

import com.wellevel.javasdk.core.AdditionalParams
import com.wellevel.javasdk.core.BodyParamsBuilder
import com.wellevel.javasdk.core.JsonValue
import com.wellevel.javasdk.core.Params
import java.util.Optional

/** Params of `POST /api/v1/scenarios/{id}/sessions/start`. */
class SessionStartParams
private constructor(
    private val id: String?,
    private val additional: AdditionalParams,
) : Params by additional {

    fun id(): Optional<String> = Optional.ofNullable(id)

    // Always the full map, even when empty, whereas _body below reports empty as absent.
    fun additionalBodyProperties(): Map<String, JsonValue> = additional.bodyProperties

    /** The body, or empty when no property was put: the request then goes without one. */
    fun _body(): Optional<Map<String, JsonValue>> = additional.optionalBody()

    // For example, id "x" gives "x" at 0; a null id or index 1 gives "".
    fun _pathParam(index: Int): String = if (index == 0) id ?: "" else ""

    fun toBuilder() = builder().id(id).from(additional)

    companion object {
        @JvmStatic fun none(): SessionStartParams = builder().build()

        @JvmStatic fun builder() = Builder()
    }

    class Builder internal constructor() : BodyParamsBuilder<Builder>() {
        private var id: String? = null

        fun id(id: String?) = apply { this.id = id }

        fun build() = SessionStartParams(id, additional())
    }
}
