package com.wellevel.javasdk.models.v1.components

/**
 * A duplicate entry in p1 is kept; toMutableList copies all elements.
 */
internal object FlashcardsConfigDtoBuilderFromCopy2 :
    Function1<List<String>, MutableList<String>> {

    override fun invoke(p1: List<String>): MutableList<String> = p1.toMutableList()
}
