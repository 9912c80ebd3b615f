package com.wellevel.javasdk.models.v1.components

/**
 * Copies the input so builder edits to materials stay separate from the caller.
 */
internal object ExplainersConfigDtoBuilderMaterialsCopy :
    (List<String>) -> MutableList<String> {

    override fun invoke(it: List<String>): MutableList<String> = it.toMutableList()
}
