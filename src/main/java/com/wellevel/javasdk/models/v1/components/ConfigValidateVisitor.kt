/*
 * Validates a component config by visiting whichever of the eight DTO variants it holds and
 * calling that variant's own validate(). Each visit method delegates to exactly one variant and
 * adds no checks of its own. The Unit result carries no outcome, so any failure has to surface
 * from within the variant's validate() call.
 */
package com.wellevel.javasdk.models.v1.components

/**
 * Has no fields, so one instance can be reused for any number of configs.
 */
internal class ConfigValidateVisitor : ComponentCreateParams.Config.Visitor<Unit> {

    override fun visitChatConfigDto(
        chatConfigDto: ComponentCreateParams.Config.ChatConfigDto
    ) {
        chatConfigDto.validate()
    }

    override fun visitFlashcardsConfigDto(
        flashcardsConfigDto: ComponentCreateParams.Config.FlashcardsConfigDto
    ) {
        flashcardsConfigDto.validate()
    }

    override fun visitScenariosConfigDto(
        scenariosConfigDto: ComponentCreateParams.Config.ScenariosConfigDto
    ) {
        scenariosConfigDto.validate()
    }

    override fun visitPracticeTestConfigDto(
        practiceTestConfigDto: ComponentCreateParams.Config.PracticeTestConfigDto
    ) {
        practiceTestConfigDto.validate()
    }

    override fun visitAudioRecapConfigDto(
        audioRecapConfigDto: ComponentCreateParams.Config.AudioRecapConfigDto
    ) {
        audioRecapConfigDto.validate()
    }

    override fun visitExplainersConfigDto(
        explainersConfigDto: ComponentCreateParams.Config.ExplainersConfigDto
    ) {
        explainersConfigDto.validate()
    }

    override fun visitUploadsConfigDto(
        uploadsConfigDto: ComponentCreateParams.Config.UploadsConfigDto
    ) {
        uploadsConfigDto.validate()
    }

    override fun visitTutorMeConfigDto(
        tutorMeConfigDto: ComponentCreateParams.Config.TutorMeConfigDto
    ) {
        tutorMeConfigDto.validate()
    }
}
