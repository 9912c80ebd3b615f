/*
 * Adapts a practice-test question distribution's validate call into a reusable function object
 * returning Unit, so callers can pass validation as a lambda.
 */
package com.wellevel.javasdk.models.v1.components

internal object PracticeTestValidateDistribution :
    (ComponentCreateParams.Config.PracticeTestConfigDto.QuestionDistribution) -> Unit {

    override fun invoke(
        it: ComponentCreateParams.Config.PracticeTestConfigDto.QuestionDistribution
    ) = it.validate()
}
