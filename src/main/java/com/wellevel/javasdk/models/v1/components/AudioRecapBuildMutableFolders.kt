/*
 * Copies a string list into a new mutable list using toMutableList.
 */
package com.wellevel.javasdk.models.v1.components

internal object AudioRecapBuildMutableFolders : (List<String>) -> MutableList<String> {

    override operator fun invoke(it: List<String>): MutableList<String> = it.toMutableList()
}
