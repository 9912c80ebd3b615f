package com.wellevel.javasdk.models.v1.components

import com.wellevel.javasdk.core.toImmutable

/**
 * Result type is read-only List, matching what build() output expects.
 */
internal object FlashcardsConfigDtoBuilderBuildToImmutableCardTypes :
    (List<String>) -> List<String> {

    override fun invoke(it: List<String>): List<String> = it.toImmutable()
}
