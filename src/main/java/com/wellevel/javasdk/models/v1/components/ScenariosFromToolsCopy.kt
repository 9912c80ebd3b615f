package com.wellevel.javasdk.models.v1.components

internal object ScenariosFromToolsCopy :
    (List<ComponentCreateParams.Config.ScenariosConfigDto.Tool>) -> List<
        ComponentCreateParams.Config.ScenariosConfigDto.Tool,
    > {

    /**
     * Shallow copy: list is new, but each Tool is the same instance.
     */
    override fun invoke(
        it: List<ComponentCreateParams.Config.ScenariosConfigDto.Tool>
    ): List<ComponentCreateParams.Config.ScenariosConfigDto.Tool> = it.toMutableList()
}
