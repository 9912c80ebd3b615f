package com.wellevel.javasdk.models.v1.components

/**
 * toMutableList always copies; an empty input yields an empty mutable list.
 */
internal object ExplainersConfigDtoBuilderFromCopyMaterials :
    (List<String>) -> MutableList<String> {

    override fun invoke(it: List<String>): MutableList<String> = it.toMutableList()
}
