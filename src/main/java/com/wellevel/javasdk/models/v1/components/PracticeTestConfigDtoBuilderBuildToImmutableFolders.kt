package com.wellevel.javasdk.models.v1.components

import com.wellevel.javasdk.core.toImmutable

/**
 * Read-only List result, in contrast to the mutable Copy objects.
 */
internal object PracticeTestConfigDtoBuilderBuildToImmutableFolders :
    (List<String>) -> List<String> {

    override fun invoke(it: List<String>): List<String> = it.toImmutable()
}
