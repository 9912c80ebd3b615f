/*
 * Copies scenario characters into a new mutable list; the copy is shallow, so the list is
 * independent but the character objects are shared.
 */
package com.wellevel.javasdk.models.v1.components

internal object ScenariosCharactersCopy :
    (List<ComponentCreateParams.Config.ScenariosConfigDto.Character>) -> List<
        ComponentCreateParams.Config.ScenariosConfigDto.Character,
    > {

    override fun invoke(
        it: List<ComponentCreateParams.Config.ScenariosConfigDto.Character>
    ): List<ComponentCreateParams.Config.ScenariosConfigDto.Character> = it.toMutableList()
}
