package com.wellevel.javasdk.models.v1.components

import com.wellevel.javasdk.core.toImmutable

/**
 * Read-only List result, in contrast to the mutable Copy objects.
 */
internal object PracticeTestConfigDtoBuilderBuildToImmutable1 :
    Function1<List<String>, List<String>> {

    override fun invoke(p1: List<String>): List<String> = p1.toImmutable()
}
