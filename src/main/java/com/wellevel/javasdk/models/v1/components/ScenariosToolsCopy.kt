/*
 * Makes a shallow mutable copy of scenario tools, so list edits stay separate while the tool
 * objects themselves are shared.
 */
package com.wellevel.javasdk.models.v1.components

internal object ScenariosToolsCopy :
    (List<ComponentCreateParams.Config.ScenariosConfigDto.Tool>) -> List<
        ComponentCreateParams.Config.ScenariosConfigDto.Tool,
    > {

    override fun invoke(
        it: List<ComponentCreateParams.Config.ScenariosConfigDto.Tool>
    ): List<ComponentCreateParams.Config.ScenariosConfigDto.Tool> = it.toMutableList()
}
