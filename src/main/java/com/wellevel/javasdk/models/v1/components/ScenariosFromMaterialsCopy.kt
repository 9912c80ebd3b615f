package com.wellevel.javasdk.models.v1.components

internal object ScenariosFromMaterialsCopy : (List<String>) -> List<String> {

    /**
     * New list every call; adding to it never alters the input.
     */
    override fun invoke(it: List<String>): List<String> = it.toMutableList()
}
