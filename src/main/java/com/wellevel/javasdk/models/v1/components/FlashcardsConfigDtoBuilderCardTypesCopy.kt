/*
 * Copies a card-types list into a new mutable list, so builder edits never change the caller's
 * list.
 */
package com.wellevel.javasdk.models.v1.components

internal object FlashcardsConfigDtoBuilderCardTypesCopy :
    (List<String>) -> MutableList<String> {

    override fun invoke(it: List<String>): MutableList<String> = it.toMutableList()
}
