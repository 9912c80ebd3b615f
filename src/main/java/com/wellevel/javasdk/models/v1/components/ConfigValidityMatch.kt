/*
 * Exposes a Config's validity() result as a function that returns that Int unchanged.
 */
package com.wellevel.javasdk.models.v1.components

internal object ConfigValidityMatch : (ComponentCreateParams.Config) -> Int {

    override operator fun invoke(it: ComponentCreateParams.Config): Int = it.validity()
}
