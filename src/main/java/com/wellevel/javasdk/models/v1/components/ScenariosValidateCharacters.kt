/*
 * Validates each scenario character in list order by calling its validate; an empty list passes
 * without any call.
 */
package com.wellevel.javasdk.models.v1.components

internal object ScenariosValidateCharacters :
    (List<ComponentCreateParams.Config.ScenariosConfigDto.Character>) -> Unit {

    override fun invoke(
        it: List<ComponentCreateParams.Config.ScenariosConfigDto.Character>
    ) = it.forEach { it.validate() }
}
