/*
 * Holds an optional scenario id for the path and a required Scenario as the body, with extras in
 * AdditionalParams to which Params is delegated; the builder takes the id as nullable but passes
 * the scenario through checkRequired.
 */
package com.wellevel.javasdk.models.v1.scenarios

import com.wellevel.javasdk.core.AdditionalParams
import com.wellevel.javasdk.core.Params
import com.wellevel.javasdk.core.ParamsBuilder
import com.wellevel.javasdk.core.checkRequired
import java.util.Optional

/** Params of `PUT /api/v1/scenarios/{id}`: the updated scenario is the body. */
class ScenarioUpdateParams
private constructor(
    private val id: String?,
    private val scenario: Scenario,
    private val additional: AdditionalParams,
) : Params by additional {

    fun id(): Optional<String> = Optional.ofNullable(id)

    fun scenario(): Scenario = scenario

    fun _body(): Scenario = scenario

    // Index 0 gives the id, or "" when it is null; every other index gives "".
    fun _pathParam(index: Int): String = if (index == 0) id ?: "" else ""

    fun toBuilder() = builder().id(id).scenario(scenario).from(additional)

    companion object {
        /** The scenario is required. */
        @JvmStatic fun builder() = Builder()
    }

    class Builder internal constructor() : ParamsBuilder<Builder>() {
        private var id: String? = null
        private var scenario: Scenario? = null

        fun id(id: String?) = apply { this.id = id }

        fun scenario(scenario: Scenario) = apply { this.scenario = scenario }

        /**
         * checkRequired yields the non-null Scenario the constructor needs from the nullable
         * builder field.
         */
        fun build() = ScenarioUpdateParams(id, checkRequired("scenario", scenario), additional())
    }
}
