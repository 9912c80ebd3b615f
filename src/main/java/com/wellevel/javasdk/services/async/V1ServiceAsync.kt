package com.wellevel.javasdk.services.async

import com.wellevel.javasdk.core.ClientOptions
import com.wellevel.javasdk.services.async.v1.AssignmentGraderServiceAsync
import com.wellevel.javasdk.services.async.v1.AudioRecapServiceAsync
import com.wellevel.javasdk.services.async.v1.ChatServiceAsync
import com.wellevel.javasdk.services.async.v1.ComponentServiceAsync
import com.wellevel.javasdk.services.async.v1.EmbedServiceAsync
import com.wellevel.javasdk.services.async.v1.ExplainerServiceAsync
import com.wellevel.javasdk.services.async.v1.FlashcardServiceAsync
import com.wellevel.javasdk.services.async.v1.FolderServiceAsync
import com.wellevel.javasdk.services.async.v1.MaterialServiceAsync
import com.wellevel.javasdk.services.async.v1.ScenarioServiceAsync
import com.wellevel.javasdk.services.async.v1.TestServiceAsync
import com.wellevel.javasdk.services.async.v1.UploadServiceAsync
import com.wellevel.javasdk.services.async.v1.UsageServiceAsync

import java.util.function.Consumer

/**
 * Entry point for the v1 API. Each accessor returns the async service for one resource group, and
 * those services return CompletableFuture results. WithRawResponse below must list the same
 * accessors, each returning that service's own WithRawResponse view. Adding a resource therefore
 * means adding it in both places.
 */
interface V1ServiceAsync {

    /**
     * Returns a view of this service that provides access to raw HTTP responses for each method.
     */
    fun withRawResponse(): WithRawResponse

    /**
     * Returns a view of this service with the given option modifications applied.
     *
     * The original service is not modified.
     */
    fun withOptions(modifier: Consumer<ClientOptions.Builder>): V1ServiceAsync

    fun materials(): MaterialServiceAsync

    fun folders(): FolderServiceAsync

    fun components(): ComponentServiceAsync

    fun usage(): UsageServiceAsync

    fun embed(): EmbedServiceAsync

    fun chat(): ChatServiceAsync

    fun tests(): TestServiceAsync

    fun audioRecaps(): AudioRecapServiceAsync

    fun flashcards(): FlashcardServiceAsync

    fun scenarios(): ScenarioServiceAsync

    fun explainers(): ExplainerServiceAsync

    fun upload(): UploadServiceAsync

    fun assignmentGrader(): AssignmentGraderServiceAsync

    /**
     * A view of [V1ServiceAsync] that provides access to raw HTTP responses for each method.
     */
    interface WithRawResponse {

        /**
         * Returns a view of this service with the given option modifications applied.
         *
         * The original service is not modified.
         */
        fun withOptions(modifier: Consumer<ClientOptions.Builder>): WithRawResponse

        /**
         * Keep these accessors one-for-one with the ones on V1ServiceAsync, in the same order. A
         * resource left out here has no raw-response path through this view.
         */
        fun materials(): MaterialServiceAsync.WithRawResponse

        fun folders(): FolderServiceAsync.WithRawResponse

        fun components(): ComponentServiceAsync.WithRawResponse

        fun usage(): UsageServiceAsync.WithRawResponse

        fun embed(): EmbedServiceAsync.WithRawResponse

        fun chat(): ChatServiceAsync.WithRawResponse

        fun tests(): TestServiceAsync.WithRawResponse

        fun audioRecaps(): AudioRecapServiceAsync.WithRawResponse

        fun flashcards(): FlashcardServiceAsync.WithRawResponse

        fun scenarios(): ScenarioServiceAsync.WithRawResponse

        fun explainers(): ExplainerServiceAsync.WithRawResponse

        fun upload(): UploadServiceAsync.WithRawResponse

        fun assignmentGrader(): AssignmentGraderServiceAsync.WithRawResponse
    }
}
