package com.wellevel.javasdk.models.v1.components

/**
 * An empty input gives an empty but still mutable list.
 */
internal object PracticeTestConfigDtoBuilderFromCopyMaterials :
    (List<String>) -> MutableList<String> {

    override fun invoke(it: List<String>): MutableList<String> = it.toMutableList()
}
