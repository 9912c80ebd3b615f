package com.wellevel.javasdk.models.v1.components

/**
 * Fresh copy keeps card type edits from reaching the source list.
 */
internal object FlashcardsConfigDtoBuilderCardTypesCopy :
    Function1<List<String>, MutableList<String>> {

    override fun invoke(p1: List<String>): MutableList<String> = p1.toMutableList()
}
