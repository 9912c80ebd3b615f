package com.wellevel.javasdk.models.v1.components

import com.wellevel.javasdk.core.toImmutable

/**
 * Delegates to toImmutable; callers get a List without mutating methods.
 */
internal object PracticeTestConfigDtoBuilderBuildToImmutableMaterials :
    (List<String>) -> List<String> {

    override fun invoke(it: List<String>): List<String> = it.toImmutable()
}
