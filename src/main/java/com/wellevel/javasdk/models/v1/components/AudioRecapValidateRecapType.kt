/*
 * Runs validate() on a RecapType and returns nothing; any exception from validate() reaches the
 * caller.
 */
package com.wellevel.javasdk.models.v1.components

internal object AudioRecapValidateRecapType :
    (ComponentCreateParams.Config.AudioRecapConfigDto.RecapType) -> Unit {

    override operator fun invoke(it: ComponentCreateParams.Config.AudioRecapConfigDto.RecapType) {
        it.validate()
    }
}
