/*
 * Pairs a required Scenario body with AdditionalParams, to which Params is delegated; the builder
 * holds the scenario as nullable until build.
 */
package com.wellevel.javasdk.models.v1.scenarios

import com.wellevel.javasdk.core.AdditionalParams
import com.wellevel.javasdk.core.Params
import com.wellevel.javasdk.core.ParamsBuilder
import com.wellevel.javasdk.core.checkRequired

/** Params of `POST /api/v1/scenarios`: the scenario to create is the body. */
class ScenarioCreateParams
private constructor(
    private val scenario: Scenario,
    private val additional: AdditionalParams,
) : Params by additional {

    fun scenario(): Scenario = scenario

    fun _body(): Scenario = scenario

    fun toBuilder() = builder().scenario(scenario).from(additional)

    companion object {
        /** The scenario is required. */
        @JvmStatic fun builder() = Builder()
    }

    class Builder internal constructor() : ParamsBuilder<Builder>() {
        private var scenario: Scenario? = null

        fun scenario(scenario: Scenario) = apply { this.scenario = scenario }

        /**
         * checkRequired turns the nullable builder field into the non-null Scenario the
         * constructor takes, which is why there is no none() here: a bare builder has no scenario.
         */
        fun build() = ScenarioCreateParams(checkRequired("scenario", scenario), additional())
    }
}
