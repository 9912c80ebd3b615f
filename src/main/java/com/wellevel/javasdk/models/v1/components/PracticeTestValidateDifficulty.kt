/*
 * Wraps a practice-test difficulty's own validate call as a function value, so validation can be
 * passed where a lambda is expected.
 */
package com.wellevel.javasdk.models.v1.components

internal object PracticeTestValidateDifficulty :
    (ComponentCreateParams.Config.PracticeTestConfigDto.Difficulty) -> Unit {

    override fun invoke(it: ComponentCreateParams.Config.PracticeTestConfigDto.Difficulty) =
        it.validate()
}
