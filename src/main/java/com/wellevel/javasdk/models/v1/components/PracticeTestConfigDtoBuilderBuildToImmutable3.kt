package com.wellevel.javasdk.models.v1.components

import com.wellevel.javasdk.core.toImmutable

/**
 * Output typed as List so callers cannot add or remove items.
 */
internal object PracticeTestConfigDtoBuilderBuildToImmutable3 :
    Function1<List<String>, List<String>> {

    override fun invoke(p1: List<String>): List<String> = p1.toImmutable()
}
