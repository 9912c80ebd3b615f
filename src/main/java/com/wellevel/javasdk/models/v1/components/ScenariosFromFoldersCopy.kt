package com.wellevel.javasdk.models.v1.components

internal object ScenariosFromFoldersCopy : (List<String>) -> List<String> {

    /**
     * Copies into a new list, even when the input is empty.
     */
    override fun invoke(it: List<String>): List<String> = it.toMutableList()
}
