/*
 * Gives callers a separate mutable copy of a string list.
 */
package com.wellevel.javasdk.models.v1.components

internal object ChatBuildMutableMaterials : (List<String>) -> MutableList<String> {

    override operator fun invoke(it: List<String>): MutableList<String> = it.toMutableList()
}
