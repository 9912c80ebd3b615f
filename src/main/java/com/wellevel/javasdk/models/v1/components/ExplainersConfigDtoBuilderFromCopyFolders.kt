package com.wellevel.javasdk.models.v1.components

/**
 * Returns a new mutable list, so editing it never alters the input.
 */
internal object ExplainersConfigDtoBuilderFromCopyFolders :
    (List<String>) -> MutableList<String> {

    override fun invoke(it: List<String>): MutableList<String> = it.toMutableList()
}
