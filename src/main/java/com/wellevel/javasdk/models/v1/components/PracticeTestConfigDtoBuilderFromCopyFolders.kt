package com.wellevel.javasdk.models.v1.components

/**
 * Copy keeps the input unchanged when the builder later mutates the list.
 */
internal object PracticeTestConfigDtoBuilderFromCopyFolders :
    (List<String>) -> MutableList<String> {

    override fun invoke(it: List<String>): MutableList<String> = it.toMutableList()
}
