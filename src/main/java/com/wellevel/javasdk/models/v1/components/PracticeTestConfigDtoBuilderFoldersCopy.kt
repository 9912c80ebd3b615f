package com.wellevel.javasdk.models.v1.components

/**
 * Fresh list per call, so folder edits do not leak back.
 */
internal object PracticeTestConfigDtoBuilderFoldersCopy :
    Function1<List<String>, MutableList<String>> {

    override fun invoke(p1: List<String>): MutableList<String> = p1.toMutableList()
}
