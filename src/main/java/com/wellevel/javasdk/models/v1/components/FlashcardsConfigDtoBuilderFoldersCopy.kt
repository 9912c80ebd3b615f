package com.wellevel.javasdk.models.v1.components

/**
 * Each call returns a separate list, so two builders never share folders.
 */
internal object FlashcardsConfigDtoBuilderFoldersCopy :
    Function1<List<String>, MutableList<String>> {

    override fun invoke(p1: List<String>): MutableList<String> = p1.toMutableList()
}
