/*
 * Copies a folder list into a new mutable list, leaving the source untouched.
 */
package com.wellevel.javasdk.models.v1.components

internal object AudioRecapFromMutableFolders : (List<String>) -> MutableList<String> {

    override operator fun invoke(it: List<String>): MutableList<String> = it.toMutableList()
}
