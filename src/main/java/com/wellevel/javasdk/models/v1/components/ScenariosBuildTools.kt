/*
 * Maps a list of scenario tools through Utils.toImmutable, packaged as a singleton function object
 * usable wherever a list-to-list mapper is expected.
 */
package com.wellevel.javasdk.models.v1.components

import com.wellevel.javasdk.core.Utils

internal object ScenariosBuildTools :
    (List<ComponentCreateParams.Config.ScenariosConfigDto.Tool>) -> List<
        ComponentCreateParams.Config.ScenariosConfigDto.Tool,
    > {

    override fun invoke(
        it: List<ComponentCreateParams.Config.ScenariosConfigDto.Tool>
    ): List<ComponentCreateParams.Config.ScenariosConfigDto.Tool> = Utils.toImmutable(it)
}
