package com.wellevel.javasdk.models.v1.components

import com.wellevel.javasdk.core.toImmutable

/**
 * Function object passing a builder's mutable list to toImmutable, returning its result.
 */
internal object ExplainersBuildImmutableFolders : (MutableList<String>) -> List<String> {

    override operator fun invoke(it: MutableList<String>): List<String> = it.toImmutable()
}
