package com.wellevel.javasdk.models.v1.components

import com.wellevel.javasdk.core.toImmutable

/**
 * Output typed as List so callers cannot add or remove items.
 */
internal object PracticeTestConfigDtoBuilderBuildToImmutableQuestionTypes :
    (List<String>) -> List<String> {

    override fun invoke(it: List<String>): List<String> = it.toImmutable()
}
