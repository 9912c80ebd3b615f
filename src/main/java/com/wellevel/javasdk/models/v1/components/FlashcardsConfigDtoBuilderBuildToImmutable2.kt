package com.wellevel.javasdk.models.v1.components

import com.wellevel.javasdk.core.toImmutable

/**
 * Only delegates to toImmutable; the output type drops mutating methods.
 */
internal object FlashcardsConfigDtoBuilderBuildToImmutable2 :
    Function1<List<String>, List<String>> {

    override fun invoke(p1: List<String>): List<String> = p1.toImmutable()
}
