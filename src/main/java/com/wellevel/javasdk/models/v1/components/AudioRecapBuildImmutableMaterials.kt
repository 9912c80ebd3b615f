/*
 * Copies a mutable materials list into a read-only list; an empty list gives the shared empty
 * list.
 */
package com.wellevel.javasdk.models.v1.components

import com.wellevel.javasdk.core.toImmutable

internal object AudioRecapBuildImmutableMaterials : (MutableList<String>) -> List<String> {

    override operator fun invoke(it: MutableList<String>): List<String> = it.toImmutable()
}
