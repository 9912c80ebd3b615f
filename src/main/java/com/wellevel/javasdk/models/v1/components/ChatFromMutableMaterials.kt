package com.wellevel.javasdk.models.v1.components

/**
 * Always produces a fresh mutable list, even for an empty input.
 */
internal object ChatFromMutableMaterials : (List<String>) -> MutableList<String> {

    override operator fun invoke(it: List<String>): MutableList<String> = it.toMutableList()
}
