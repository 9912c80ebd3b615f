/*
 * Copies a string list into a fresh mutable list, so later edits to the copy leave the caller's
 * list alone.
 */
package com.wellevel.javasdk.models.v1.components

internal object PracticeTestQuestionTypesCopy :
    (List<String>) -> List<String> {

    override fun invoke(it: List<String>): List<String> = it.toMutableList()
}
