package com.wellevel.javasdk.models.v1.components

/**
 * toMutableList always copies; an empty p1 yields an empty mutable list.
 */
internal object ExplainersConfigDtoBuilderFromCopy2 :
    Function1<List<String>, MutableList<String>> {

    override fun invoke(p1: List<String>): MutableList<String> = p1.toMutableList()
}
