package com.wellevel.javasdk.models.v1.components

import kotlin.Unit

/**
 * Returns Unit; an invalid view mode can only fail inside validate().
 */
internal object FlashcardsConfigDtoValidateViewMode :
    Function1<ComponentCreateParams.Config.FlashcardsConfigDto.ViewMode, Unit> {

    override fun invoke(p1: ComponentCreateParams.Config.FlashcardsConfigDto.ViewMode) {
        p1.validate()
    }
}
