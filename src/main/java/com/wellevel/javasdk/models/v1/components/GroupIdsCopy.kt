package com.wellevel.javasdk.models.v1.components

// Copies the group ids into a mutable list for the builder.
internal object GroupIdsCopy : (List<String>) -> List<String> {

    /**
     * A new list on each call, so the source ids are never modified here.
     */
    override fun invoke(it: List<String>): List<String> = it.toMutableList()
}
