/*
 * Function object that calls validate on a Theme, returning Unit.
 */
package com.wellevel.javasdk.models.v1.components

internal object ValidateTheme : (ComponentGenerateEmbedParams.Theme) -> Unit {

    override fun invoke(it: ComponentGenerateEmbedParams.Theme) {
        it.validate()
    }
}
