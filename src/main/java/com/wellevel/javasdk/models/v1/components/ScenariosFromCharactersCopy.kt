/*
 * Makes a shallow mutable copy of scenario characters: adding or removing entries leaves the input
 * alone, while the character objects themselves stay shared.
 */
package com.wellevel.javasdk.models.v1.components

internal object ScenariosFromCharactersCopy :
    (List<ComponentCreateParams.Config.ScenariosConfigDto.Character>) -> List<
        ComponentCreateParams.Config.ScenariosConfigDto.Character,
    > {

    override fun invoke(
        it: List<ComponentCreateParams.Config.ScenariosConfigDto.Character>
    ): List<ComponentCreateParams.Config.ScenariosConfigDto.Character> = it.toMutableList()
}
