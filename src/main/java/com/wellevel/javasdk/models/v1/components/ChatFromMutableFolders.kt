package com.wellevel.javasdk.models.v1.components

/**
 * Gives the builder an independent copy; the source list is never modified.
 */
internal object ChatFromMutableFolders : (List<String>) -> MutableList<String> {

    override operator fun invoke(it: List<String>): MutableList<String> = it.toMutableList()
}
