package com.wellevel.javasdk.models.v1.components

import com.wellevel.javasdk.core.toImmutable

/**
 * Narrows to read-only List, unlike the Copy objects returning MutableList.
 */
internal object FlashcardsConfigDtoBuilderBuildToImmutableFolders :
    (List<String>) -> List<String> {

    override fun invoke(it: List<String>): List<String> = it.toImmutable()
}
