package com.wellevel.javasdk.models.v1.components

/**
 * A duplicate entry in the input is kept; toMutableList copies all elements.
 */
internal object FlashcardsConfigDtoBuilderFromCopyMaterials :
    (List<String>) -> MutableList<String> {

    override fun invoke(it: List<String>): MutableList<String> = it.toMutableList()
}
