/*
 * Calls validate on a flashcards ViewMode value and returns nothing, so any exception it throws
 * reaches the caller unchanged.
 */
package com.wellevel.javasdk.models.v1.components

internal object FlashcardsConfigDtoValidateViewMode :
    (ComponentCreateParams.Config.FlashcardsConfigDto.ViewMode) -> Unit {

    override fun invoke(it: ComponentCreateParams.Config.FlashcardsConfigDto.ViewMode) {
        it.validate()
    }
}
