/*
 * Returns a fresh mutable copy of the string list, leaving the input untouched.
 */
package com.wellevel.javasdk.models.v1.components

internal object AudioRecapBuildMutableMaterials : (List<String>) -> MutableList<String> {

    override operator fun invoke(it: List<String>): MutableList<String> = it.toMutableList()
}
