package com.wellevel.javasdk.models.v1.components

/**
 * Copies p1 so builder edits to materials stay separate from the caller.
 */
internal object ExplainersConfigDtoBuilderMaterialsCopy :
    Function1<List<String>, MutableList<String>> {

    override fun invoke(p1: List<String>): MutableList<String> = p1.toMutableList()
}
