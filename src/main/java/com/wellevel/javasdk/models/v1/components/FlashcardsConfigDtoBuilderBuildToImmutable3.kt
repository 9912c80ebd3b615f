package com.wellevel.javasdk.models.v1.components

import com.wellevel.javasdk.core.toImmutable

/**
 * Result type is read-only List, matching what build() output expects.
 */
internal object FlashcardsConfigDtoBuilderBuildToImmutable3 :
    Function1<List<String>, List<String>> {

    override fun invoke(p1: List<String>): List<String> = p1.toImmutable()
}
