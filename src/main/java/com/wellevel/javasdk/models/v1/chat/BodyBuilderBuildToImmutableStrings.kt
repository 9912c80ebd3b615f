/*
 * Function object that hands a string list to toImmutable and returns its result.
 */
package com.wellevel.javasdk.models.v1.chat

import com.wellevel.javasdk.core.toImmutable

internal object BodyBuilderBuildToImmutableStrings :
    (List<String>) -> List<String> {

    override fun invoke(it: List<String>): List<String> = it.toImmutable()
}
