/*
 * Turns a string list into a new mutable list with toMutableList.
 */
package com.wellevel.javasdk.models.v1.components

internal object ChatBuildMutableFolders : (List<String>) -> MutableList<String> {

    override operator fun invoke(it: List<String>): MutableList<String> = it.toMutableList()
}
