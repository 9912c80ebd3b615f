package com.wellevel.javasdk.models.v1.components

/**
 * Empty p1 gives an empty but still mutable list.
 */
internal object PracticeTestConfigDtoBuilderFromCopy2 :
    Function1<List<String>, MutableList<String>> {

    override fun invoke(p1: List<String>): MutableList<String> = p1.toMutableList()
}
