/*
 * Function object running validate on a given Features value, returning Unit.
 */
package com.wellevel.javasdk.models.v1.components

internal object ValidateFeatures : (ComponentGenerateEmbedParams.Features) -> Unit {

    override fun invoke(it: ComponentGenerateEmbedParams.Features) {
        it.validate()
    }
}
