package com.wellevel.javasdk.models.v1.components

internal object PracticeTestFromCopyQuestionTypes :
    (List<String>) -> List<String> {

    /**
     * Returns a fresh list, so later edits never reach the caller's list.
     */
    override fun invoke(it: List<String>): List<String> = it.toMutableList()
}
