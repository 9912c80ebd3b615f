/*
 * Maps a list of scenario characters through Utils.toImmutable, packaged as a singleton function
 * object so it can be handed wherever a list-to-list mapper is expected.
 */
package com.wellevel.javasdk.models.v1.components

import com.wellevel.javasdk.core.Utils

internal object ScenariosBuildCharacters :
    (List<ComponentCreateParams.Config.ScenariosConfigDto.Character>) -> List<
        ComponentCreateParams.Config.ScenariosConfigDto.Character,
    > {

    override fun invoke(
        it: List<ComponentCreateParams.Config.ScenariosConfigDto.Character>
    ): List<ComponentCreateParams.Config.ScenariosConfigDto.Character> =
        Utils.toImmutable(it)
}
