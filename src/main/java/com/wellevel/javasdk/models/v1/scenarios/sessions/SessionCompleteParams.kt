/*
 * Holds an optional session id for the path and a body of free-form JSON properties in
 * AdditionalParams, which also implements Params by delegation; none() yields an instance with
 * neither id nor body properties.
 */
package com.wellevel.javasdk.models.v1.scenarios.sessions

import com.wellevel.javasdk.core.AdditionalParams
import com.wellevel.javasdk.core.BodyParamsBuilder
import com.wellevel.javasdk.core.JsonValue
import com.wellevel.javasdk.core.Params
import java.util.Optional

/** Params of `POST /api/v1/scenarios/sessions/{sessionId}/complete`. */
class SessionCompleteParams
private constructor(
    private val sessionId: String?,
    private val additional: AdditionalParams,
) : Params by additional {

    fun sessionId(): Optional<String> = Optional.ofNullable(sessionId)

    fun additionalBodyProperties(): Map<String, JsonValue> = additional.bodyProperties

    /** The body, or empty when no property was put: the request then goes without one. */
    fun _body(): Optional<Map<String, JsonValue>> = additional.optionalBody()

    // Index 0 maps to the session id, or "" if none was set; other indexes give "".
    fun _pathParam(index: Int): String = if (index == 0) sessionId ?: "" else ""

    fun toBuilder() = builder().sessionId(sessionId).from(additional)

    companion object {
        @JvmStatic fun none(): SessionCompleteParams = builder().build()

        @JvmStatic fun builder() = Builder()
    }

    class Builder internal constructor() : BodyParamsBuilder<Builder>() {
        private var sessionId: String? = null

        /**
         * Null is accepted and leaves the id unset.
         */
        fun sessionId(sessionId: String?) = apply { this.sessionId = sessionId }

        fun build() = SessionCompleteParams(sessionId, additional())
    }
}
