/*
 * Calls validate on a flashcards Difficulty value and returns nothing, so any exception it throws
 * reaches the caller unchanged.
 */
package com.wellevel.javasdk.models.v1.components

internal object FlashcardsConfigDtoValidateDifficulty :
    (ComponentCreateParams.Config.FlashcardsConfigDto.Difficulty) -> Unit {

    override fun invoke(it: ComponentCreateParams.Config.FlashcardsConfigDto.Difficulty) {
        it.validate()
    }
}
