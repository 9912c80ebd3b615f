package com.wellevel.javasdk.models.v1.components

/**
 * toMutableList always returns a new list, so later adds never touch the source.
 */
internal object UploadsFromCopyFolders : (List<String>) -> List<String> {

    override fun invoke(it: List<String>) = it.toMutableList()
}
