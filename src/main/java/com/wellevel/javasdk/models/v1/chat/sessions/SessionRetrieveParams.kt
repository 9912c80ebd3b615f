/*
 * Carries the user id whose chat sessions are fetched, plus additional params that the rest of
 * Params is delegated to. There is no none(), so the id comes through builder().
 */
package com.wellevel.javasdk.models.v1.chat.sessions

import com.wellevel.javasdk.core.AdditionalParams
import com.wellevel.javasdk.core.Params
import com.wellevel.javasdk.core.ParamsBuilder
import java.util.Optional

/** Params of `GET /api/v1/chat/sessions/{userId}`. */
class SessionRetrieveParams
private constructor(
    private val userId: String?,
    private val additional: AdditionalParams,
) : Params by additional {

    fun userId(): Optional<String> = Optional.ofNullable(userId)

    // Index 0 gives userId, or an empty string when it is null; any other index gives an empty
    // string.
    fun _pathParam(index: Int): String = if (index == 0) userId ?: "" else ""

    // Copies the id and the additional params into a fresh builder.
    fun toBuilder() = builder().userId(userId).from(additional)

    companion object {
        @JvmStatic fun builder() = Builder()
    }

    class Builder internal constructor() : ParamsBuilder<Builder>() {
        private var userId: String? = null

        fun userId(userId: String?) = apply { this.userId = userId }

        fun build() = SessionRetrieveParams(userId, additional())
    }
}
