/*
 * Gets a validity score for a component config by visiting its variant and returning that
 * variant's validity() Int unchanged. Each of the eight known DTO variants delegates directly,
 * with no extra weighting or combining.
 */
package com.wellevel.javasdk.models.v1.components

import com.wellevel.javasdk.core.JsonValue

/**
 * Has no state, so a single instance can serve every config.
 */
internal class ConfigValidityVisitor : ComponentCreateParams.Config.Visitor<Int> {

    override fun visitChatConfigDto(chatConfigDto: ComponentCreateParams.Config.ChatConfigDto) =
        chatConfigDto.validity()

    override fun visitFlashcardsConfigDto(
        flashcardsConfigDto: ComponentCreateParams.Config.FlashcardsConfigDto
    ) = flashcardsConfigDto.validity()

    override fun visitScenariosConfigDto(
        scenariosConfigDto: ComponentCreateParams.Config.ScenariosConfigDto
    ) = scenariosConfigDto.validity()

    override fun visitPracticeTestConfigDto(
        practiceTestConfigDto: ComponentCreateParams.Config.PracticeTestConfigDto
    ) = practiceTestConfigDto.validity()

    override fun visitAudioRecapConfigDto(
        audioRecapConfigDto: ComponentCreateParams.Config.AudioRecapConfigDto
    ) = audioRecapConfigDto.validity()

    override fun visitExplainersConfigDto(
        explainersConfigDto: ComponentCreateParams.Config.ExplainersConfigDto
    ) = explainersConfigDto.validity()

    override fun visitUploadsConfigDto(
        uploadsConfigDto: ComponentCreateParams.Config.UploadsConfigDto
    ) = uploadsConfigDto.validity()

    override fun visitTutorMeConfigDto(
        tutorMeConfigDto: ComponentCreateParams.Config.TutorMeConfigDto
    ) = tutorMeConfigDto.validity()

    /**
     * A config that matched none of the eight variants scores 0, whatever its JSON holds,
     * including null.
     */
    override fun unknown(json: JsonValue?) = 0
}
