package com.wellevel.javasdk.models.v1.components

/**
 * Separate copy so materials edits in the builder stay local.
 */
internal object FlashcardsConfigDtoBuilderMaterialsCopy :
    Function1<List<String>, MutableList<String>> {

    override fun invoke(p1: List<String>): MutableList<String> = p1.toMutableList()
}
