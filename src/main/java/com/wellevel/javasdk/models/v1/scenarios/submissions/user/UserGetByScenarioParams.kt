/*
 * Holds an optional scenario id for path segment 0 plus extra params that implement Params by
 * delegation.
 */
package com.wellevel.javasdk.models.v1.scenarios.submissions.user

import com.wellevel.javasdk.core.AdditionalParams
import com.wellevel.javasdk.core.Params
import com.wellevel.javasdk.core.ParamsBuilder
import java.util.Optional

/** Params of `GET /api/v1/scenarios/{id}/submissions/user`. */
class UserGetByScenarioParams
private constructor(
    private val id: String?,
    private val additional: AdditionalParams,
) : Params by additional {

    // Wraps the nullable field, so an unset id reads as Optional.empty.
    fun id(): Optional<String> = Optional.ofNullable(id)

    // Returns the id at index 0, or "" when the id is null; any other index returns "".
    fun _pathParam(index: Int): String = if (index == 0) id ?: "" else ""

    fun toBuilder() = builder().id(id).from(additional)

    companion object {
        // Builds with the id left null.
        @JvmStatic fun none(): UserGetByScenarioParams = builder().build()

        @JvmStatic fun builder() = Builder()
    }

    class Builder internal constructor() : ParamsBuilder<Builder>() {
        private var id: String? = null

        fun id(id: String?) = apply { this.id = id }

        fun build() = UserGetByScenarioParams(id, additional())
    }
}
