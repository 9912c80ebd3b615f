package com.wellevel.javasdk.models.v1.components

/**
 * Copy keeps p1 unchanged when the builder later mutates the list.
 */
internal object PracticeTestConfigDtoBuilderFromCopy1 :
    Function1<List<String>, MutableList<String>> {

    override fun invoke(p1: List<String>): MutableList<String> = p1.toMutableList()
}
