package com.wellevel.javasdk.models.v1.components

/**
 * Order of the input is preserved in the returned mutable copy.
 */
internal object FlashcardsConfigDtoBuilderFromCopyCardTypes :
    (List<String>) -> MutableList<String> {

    override fun invoke(it: List<String>): MutableList<String> = it.toMutableList()
}
