package com.wellevel.javasdk.models.v1.components

/**
 * Copying p1 lets the builder append without touching the original list.
 */
internal object FlashcardsConfigDtoBuilderFromCopy1 :
    Function1<List<String>, MutableList<String>> {

    override fun invoke(p1: List<String>): MutableList<String> = p1.toMutableList()
}
