/*
 * Exposes validate on a practice-test generation mode as a single shared function object that
 * returns Unit.
 */
package com.wellevel.javasdk.models.v1.components

internal object PracticeTestValidateMode :
    (ComponentCreateParams.Config.PracticeTestConfigDto.AiGenerationMode) -> Unit {

    override fun invoke(it: ComponentCreateParams.Config.PracticeTestConfigDto.AiGenerationMode) =
        it.validate()
}
