package com.wellevel.javasdk.models.v1.components

/**
 * Returns a new mutable list, so editing it never alters p1.
 */
internal object ExplainersConfigDtoBuilderFromCopy1 :
    Function1<List<String>, MutableList<String>> {

    override fun invoke(p1: List<String>): MutableList<String> = p1.toMutableList()
}
