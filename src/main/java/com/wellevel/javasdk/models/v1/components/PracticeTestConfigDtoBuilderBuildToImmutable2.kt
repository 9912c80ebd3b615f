package com.wellevel.javasdk.models.v1.components

import com.wellevel.javasdk.core.toImmutable

/**
 * Delegates to toImmutable; callers get a List without mutating methods.
 */
internal object PracticeTestConfigDtoBuilderBuildToImmutable2 :
    Function1<List<String>, List<String>> {

    override fun invoke(p1: List<String>): List<String> = p1.toImmutable()
}
