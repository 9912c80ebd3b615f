package com.wellevel.javasdk.models.v1.components

/**
 * Order of p1 is preserved in the returned mutable copy.
 */
internal object FlashcardsConfigDtoBuilderFromCopy3 :
    Function1<List<String>, MutableList<String>> {

    override fun invoke(p1: List<String>): MutableList<String> = p1.toMutableList()
}
