package com.wellevel.javasdk.models.v1.components

import com.wellevel.javasdk.core.toImmutable

/**
 * Only delegates to toImmutable; the output type drops mutating methods.
 */
internal object FlashcardsConfigDtoBuilderBuildToImmutableMaterials :
    (List<String>) -> List<String> {

    override fun invoke(it: List<String>): List<String> = it.toImmutable()
}
