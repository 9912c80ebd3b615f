package com.wellevel.javasdk.models.v1.components

import com.wellevel.javasdk.core.toImmutable

/**
 * Narrows to read-only List, unlike the Copy objects returning MutableList.
 */
internal object FlashcardsConfigDtoBuilderBuildToImmutable1 :
    Function1<List<String>, List<String>> {

    override fun invoke(p1: List<String>): List<String> = p1.toImmutable()
}
