package com.wellevel.javasdk.models.v1.components

// Copies a list into a mutable one for the builder.
internal object FromListCopy : (List<String>) -> List<String> {

    /**
     * toMutableList makes a new list, so builder additions leave the caller's list unchanged.
     */
    override fun invoke(it: List<String>): List<String> = it.toMutableList()
}
