/*
 * Copies a mutable folder list into a read-only list, so later edits to the source cannot reach
 * it.
 */
package com.wellevel.javasdk.models.v1.components

import com.wellevel.javasdk.core.toImmutable

internal object AudioRecapBuildImmutableFolders : (MutableList<String>) -> List<String> {

    override operator fun invoke(it: MutableList<String>): List<String> = it.toImmutable()
}
