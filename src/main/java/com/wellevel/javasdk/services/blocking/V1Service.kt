package com.wellevel.javasdk.services.blocking

import com.wellevel.javasdk.core.ClientOptions
import com.wellevel.javasdk.services.blocking.v1.AssignmentGraderService
import com.wellevel.javasdk.services.blocking.v1.AudioRecapService
import com.wellevel.javasdk.services.blocking.v1.ChatService
import com.wellevel.javasdk.services.blocking.v1.ComponentService
import com.wellevel.javasdk.services.blocking.v1.EmbedService
import com.wellevel.javasdk.services.blocking.v1.ExplainerService
import com.wellevel.javasdk.services.blocking.v1.FlashcardService
import com.wellevel.javasdk.services.blocking.v1.FolderService
import com.wellevel.javasdk.services.blocking.v1.MaterialService
import com.wellevel.javasdk.services.blocking.v1.ScenarioService
import com.wellevel.javasdk.services.blocking.v1.TestService
import com.wellevel.javasdk.services.blocking.v1.UploadService
import com.wellevel.javasdk.services.blocking.v1.UsageService
import java.util.function.Consumer

/**
 * Groups the v1 sub-services behind one entry point. Every accessor here has a counterpart in
 * WithRawResponse with the same name, so a sub-service added or removed in one list needs the same
 * change in the other.
 */
interface V1Service {

    /**
     * Returns a view of this service that provides access to raw HTTP responses for each method.
     */
    fun withRawResponse(): WithRawResponse

    /**
     * Returns a view of this service with the given option modifications applied.
     */
    fun withOptions(modifier: Consumer<ClientOptions.Builder>): V1Service

    fun materials(): MaterialService

    fun folders(): FolderService

    fun components(): ComponentService

    fun usage(): UsageService

    fun embed(): EmbedService

    fun chat(): ChatService

    fun tests(): TestService

    fun audioRecaps(): AudioRecapService

    fun flashcards(): FlashcardService

    fun scenarios(): ScenarioService

    fun explainers(): ExplainerService

    fun upload(): UploadService

    fun assignmentGrader(): AssignmentGraderService

    /**
     * A view of [V1Service] that provides access to raw HTTP responses for each method.
     */
    interface WithRawResponse {

        /**
         * Returns a view of this service with the given option modifications applied.
         */
        fun withOptions(modifier: Consumer<ClientOptions.Builder>): WithRawResponse

        /**
         * Each accessor returns the nested WithRawResponse type of the matching sub-service, not
         * the sub-service itself, so calls made through this view keep returning raw HTTP
         * responses at every level.
         */
        fun materials(): MaterialService.WithRawResponse

        fun folders(): FolderService.WithRawResponse

        fun components(): ComponentService.WithRawResponse

        fun usage(): UsageService.WithRawResponse

        fun embed(): EmbedService.WithRawResponse

        fun chat(): ChatService.WithRawResponse

        fun tests(): TestService.WithRawResponse

        fun audioRecaps(): AudioRecapService.WithRawResponse

        fun flashcards(): FlashcardService.WithRawResponse

        fun scenarios(): ScenarioService.WithRawResponse

        fun explainers(): ExplainerService.WithRawResponse

        fun upload(): UploadService.WithRawResponse

        fun assignmentGrader(): AssignmentGraderService.WithRawResponse
    }
}
