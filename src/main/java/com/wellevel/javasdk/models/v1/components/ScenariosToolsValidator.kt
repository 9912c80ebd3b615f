/*
 * Calls validate() on every scenarios tool in list order; an empty list does nothing.
 */
package com.wellevel.javasdk.models.v1.components

internal object ScenariosToolsValidator :
    (
        List<ComponentCreateParams.Config.ScenariosConfigDto.Tool>
    ) -> Unit {

    override fun invoke(
        it: List<ComponentCreateParams.Config.ScenariosConfigDto.Tool>
    ) = it.forEach { it.validate() }
}
