package com.wellevel.javasdk.models.v1.components

/**
 * Copying the input lets the builder append without touching the original list.
 */
internal object FlashcardsConfigDtoBuilderFromCopyFolders :
    (List<String>) -> MutableList<String> {

    override fun invoke(it: List<String>): MutableList<String> = it.toMutableList()
}
