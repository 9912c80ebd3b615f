/*
 * Copies a list of strings into a new mutable list, leaving the input list unchanged.
 */
package com.wellevel.javasdk.models.v1.components

internal object PracticeTestMaterialsCopy :
    (List<String>) -> List<String> {

    override fun invoke(it: List<String>): List<String> = it.toMutableList()
}
