/*
 * Carries the chat session id for the path, with the rest of Params delegated to the additional
 * params. There is no none(), so the id is set through builder().
 */
package com.wellevel.javasdk.models.v1.chat

import com.wellevel.javasdk.core.AdditionalParams
import com.wellevel.javasdk.core.Params
import com.wellevel.javasdk.core.ParamsBuilder
import java.util.Optional

/** Params of `GET /api/v1/chat/session/{sessionId}`. */
class ChatGetSessionParams
private constructor(
    private val sessionId: String?,
    private val additional: AdditionalParams,
) : Params by additional {

    fun sessionId(): Optional<String> = Optional.ofNullable(sessionId)

    // Index 0 gives sessionId, or an empty string when it is null; other indices give an empty
    // string.
    fun _pathParam(index: Int): String = if (index == 0) sessionId ?: "" else ""

    // Copies the id and the additional params into a new builder.
    fun toBuilder() = builder().sessionId(sessionId).from(additional)

    companion object {
        @JvmStatic fun builder() = Builder()
    }

    class Builder internal constructor() : ParamsBuilder<Builder>() {
        private var sessionId: String? = null

        fun sessionId(sessionId: String?) = apply { this.sessionId = sessionId }

        fun build() = ChatGetSessionParams(sessionId, additional())
    }
}
