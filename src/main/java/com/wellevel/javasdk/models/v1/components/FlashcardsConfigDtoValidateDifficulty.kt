package com.wellevel.javasdk.models.v1.components

import kotlin.Unit

/**
 * Adds no checks of its own; any failure comes from validate().
 */
internal object FlashcardsConfigDtoValidateDifficulty :
    Function1<ComponentCreateParams.Config.FlashcardsConfigDto.Difficulty, Unit> {

    override fun invoke(p1: ComponentCreateParams.Config.FlashcardsConfigDto.Difficulty) {
        p1.validate()
    }
}
