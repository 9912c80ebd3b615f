/*
 * Groups the version-one asynchronous sub-services behind one entry point, all built from the same
 * ClientOptions. The outer class hands out the ordinary service objects, and the nested
 * WithRawResponseImpl mirrors it one for one, handing out the raw-response variant of each
 * sub-service. Every sub-service is created by a lazy delegate on first access and then reused, so
 * repeated calls on one instance return the same object. withOptions never changes the current
 * object; it copies the options through a builder, applies the caller's changes and returns a
 * fresh facade whose sub-services are built again from the changed options.
 */
package com.wellevel.javasdk.services.async

import com.wellevel.javasdk.core.ClientOptions
import com.wellevel.javasdk.services.async.v1.AssignmentGraderServiceAsync
import com.wellevel.javasdk.services.async.v1.AssignmentGraderServiceAsyncImpl
import com.wellevel.javasdk.services.async.v1.AudioRecapServiceAsync
import com.wellevel.javasdk.services.async.v1.AudioRecapServiceAsyncImpl
import com.wellevel.javasdk.services.async.v1.ChatServiceAsync
import com.wellevel.javasdk.services.async.v1.ChatServiceAsyncImpl
import com.wellevel.javasdk.services.async.v1.ComponentServiceAsync
import com.wellevel.javasdk.services.async.v1.ComponentServiceAsyncImpl
import com.wellevel.javasdk.services.async.v1.EmbedServiceAsync
import com.wellevel.javasdk.services.async.v1.EmbedServiceAsyncImpl
import com.wellevel.javasdk.services.async.v1.ExplainerServiceAsync
import com.wellevel.javasdk.services.async.v1.ExplainerServiceAsyncImpl
import com.wellevel.javasdk.services.async.v1.FlashcardServiceAsync
import com.wellevel.javasdk.services.async.v1.FlashcardServiceAsyncImpl
import com.wellevel.javasdk.services.async.v1.FolderServiceAsync
import com.wellevel.javasdk.services.async.v1.FolderServiceAsyncImpl
import com.wellevel.javasdk.services.async.v1.MaterialServiceAsync
import com.wellevel.javasdk.services.async.v1.MaterialServiceAsyncImpl
import com.wellevel.javasdk.services.async.v1.ScenarioServiceAsync
import com.wellevel.javasdk.services.async.v1.ScenarioServiceAsyncImpl
import com.wellevel.javasdk.services.async.v1.TestServiceAsync
import com.wellevel.javasdk.services.async.v1.TestServiceAsyncImpl
import com.wellevel.javasdk.services.async.v1.UploadServiceAsync
import com.wellevel.javasdk.services.async.v1.UploadServiceAsyncImpl
import com.wellevel.javasdk.services.async.v1.UsageServiceAsync
import com.wellevel.javasdk.services.async.v1.UsageServiceAsyncImpl
import java.util.function.Consumer

/**
 * The constructor is internal, so code outside this module cannot build the facade directly and
 * must obtain it from code inside the module.
 */
class V1ServiceAsyncImpl internal constructor(private val clientOptions: ClientOptions) :
    V1ServiceAsync {

    /**
     * The raw-response view is created lazily from the same clientOptions as the outer facade, so
     * both views always share one configuration. It is cached per instance, and a facade returned
     * by withOptions gets its own view.
     */
    private val withRawResponse: V1ServiceAsync.WithRawResponse by
        lazy { WithRawResponseImpl(clientOptions) }

    /**
     * Kotlin's default lazy mode is synchronized, so if several threads reach materials() at the
     * same moment, only one MaterialServiceAsyncImpl is constructed and all of them receive it.
     * Each sub-service field below follows this pattern, so none is allocated until its accessor
     * is first called.
     */
    private val materials: MaterialServiceAsync by lazy { MaterialServiceAsyncImpl(clientOptions) }

    private val folders: FolderServiceAsync by lazy { FolderServiceAsyncImpl(clientOptions) }

    private val components: ComponentServiceAsync by lazy {
        ComponentServiceAsyncImpl(clientOptions)
    }

    /**
     * Field names need not match the type names (usage, embed, chat and upload stay singular), and
     * each accessor override below returns the field of the same name.
     */
    private val usage: UsageServiceAsync by lazy { UsageServiceAsyncImpl(clientOptions) }

    private val embed: EmbedServiceAsync by lazy { EmbedServiceAsyncImpl(clientOptions) }

    private val chat: ChatServiceAsync by lazy { ChatServiceAsyncImpl(clientOptions) }

    private val tests: TestServiceAsync by lazy { TestServiceAsyncImpl(clientOptions) }

    private val audioRecaps: AudioRecapServiceAsync by lazy {
        AudioRecapServiceAsyncImpl(clientOptions)
    }

    private val flashcards: FlashcardServiceAsync by lazy {
        FlashcardServiceAsyncImpl(clientOptions)
    }

    private val scenarios: ScenarioServiceAsync by lazy { ScenarioServiceAsyncImpl(clientOptions) }

    private val explainers: ExplainerServiceAsync by lazy {
        ExplainerServiceAsyncImpl(clientOptions)
    }

    private val upload: UploadServiceAsync by lazy { UploadServiceAsyncImpl(clientOptions) }

    private val assignmentGrader: AssignmentGraderServiceAsync by lazy {
        AssignmentGraderServiceAsyncImpl(clientOptions)
    }

    /**
     * This returns the cached lazy view rather than a new object, so callers can compare or hold
     * the result across calls.
     */
    override fun withRawResponse(): V1ServiceAsync.WithRawResponse = withRawResponse

    /**
     * The modifier receives a builder seeded with every current option, and only what it changes
     * differs in the result. The new instance starts with empty lazy fields, so no sub-service
     * already built here is reused, and this instance stays unchanged and usable.
     */
    override fun withOptions(modifier: Consumer<ClientOptions.Builder>): V1ServiceAsync =
        V1ServiceAsyncImpl(clientOptions.toBuilder().apply { modifier.accept(this) }.build())

    /**
     * Each accessor only forces its lazy delegate: the first call builds the sub-service and later
     * calls return the same one.
     */
    override fun materials(): MaterialServiceAsync = materials

    override fun folders(): FolderServiceAsync = folders

    override fun components(): ComponentServiceAsync = components

    override fun usage(): UsageServiceAsync = usage

    override fun embed(): EmbedServiceAsync = embed

    override fun chat(): ChatServiceAsync = chat

    override fun tests(): TestServiceAsync = tests

    override fun audioRecaps(): AudioRecapServiceAsync = audioRecaps

    override fun flashcards(): FlashcardServiceAsync = flashcards

    override fun scenarios(): ScenarioServiceAsync = scenarios

    override fun explainers(): ExplainerServiceAsync = explainers

    override fun upload(): UploadServiceAsync = upload

    override fun assignmentGrader(): AssignmentGraderServiceAsync = assignmentGrader

    /**
     * This is a nested class, not an inner one, so it holds no reference to an outer facade and
     * gets its configuration only through its own constructor argument.
     */
    class WithRawResponseImpl internal constructor(private val clientOptions: ClientOptions) :
        V1ServiceAsync.WithRawResponse {

        /**
         * Each raw-response field is built from the WithRawResponseImpl that is nested in the
         * matching sub-service implementation, rather than from the sub-service object itself.
         */
        private val materials: MaterialServiceAsync.WithRawResponse by lazy {
            MaterialServiceAsyncImpl.WithRawResponseImpl(clientOptions)
        }

        private val folders: FolderServiceAsync.WithRawResponse by lazy {
            FolderServiceAsyncImpl.WithRawResponseImpl(clientOptions)
        }

        private val components: ComponentServiceAsync.WithRawResponse by lazy {
            ComponentServiceAsyncImpl.WithRawResponseImpl(clientOptions)
        }

        private val usage: UsageServiceAsync.WithRawResponse by lazy {
            UsageServiceAsyncImpl.WithRawResponseImpl(clientOptions)
        }

        private val embed: EmbedServiceAsync.WithRawResponse by lazy {
            EmbedServiceAsyncImpl.WithRawResponseImpl(clientOptions)
        }

        private val chat: ChatServiceAsync.WithRawResponse by lazy {
            ChatServiceAsyncImpl.WithRawResponseImpl(clientOptions)
        }

        private val tests: TestServiceAsync.WithRawResponse by lazy {
            TestServiceAsyncImpl.WithRawResponseImpl(clientOptions)
        }

        private val audioRecaps: AudioRecapServiceAsync.WithRawResponse by lazy {
            AudioRecapServiceAsyncImpl.WithRawResponseImpl(clientOptions)
        }

        private val flashcards: FlashcardServiceAsync.WithRawResponse by lazy {
            FlashcardServiceAsyncImpl.WithRawResponseImpl(clientOptions)
        }

        private val scenarios: ScenarioServiceAsync.WithRawResponse by lazy {
            ScenarioServiceAsyncImpl.WithRawResponseImpl(clientOptions)
        }

        private val explainers: ExplainerServiceAsync.WithRawResponse by lazy {
            ExplainerServiceAsyncImpl.WithRawResponseImpl(clientOptions)
        }

        private val upload: UploadServiceAsync.WithRawResponse by lazy {
            UploadServiceAsyncImpl.WithRawResponseImpl(clientOptions)
        }

        private val assignmentGrader: AssignmentGraderServiceAsync.WithRawResponse by lazy {
            AssignmentGraderServiceAsyncImpl.WithRawResponseImpl(clientOptions)
        }

        /**
         * Unlike the outer withOptions, this returns another raw-response view, so chained calls
         * stay in the raw-response view with the modified options.
         */
        override fun withOptions(
            modifier: Consumer<ClientOptions.Builder>
        ): V1ServiceAsync.WithRawResponse =
            WithRawResponseImpl(clientOptions.toBuilder().apply { modifier.accept(this) }.build())

        /**
         * Like the outer accessors, these only force the lazy delegates and return one cached
         * object per sub-service for the life of this view.
         */
        override fun materials(): MaterialServiceAsync.WithRawResponse = materials

        override fun folders(): FolderServiceAsync.WithRawResponse = folders

        override fun components(): ComponentServiceAsync.WithRawResponse = components

        override fun usage(): UsageServiceAsync.WithRawResponse = usage

        override fun embed(): EmbedServiceAsync.WithRawResponse = embed

        override fun chat(): ChatServiceAsync.WithRawResponse = chat

        override fun tests(): TestServiceAsync.WithRawResponse = tests

        override fun audioRecaps(): AudioRecapServiceAsync.WithRawResponse = audioRecaps

        override fun flashcards(): FlashcardServiceAsync.WithRawResponse = flashcards

        override fun scenarios(): ScenarioServiceAsync.WithRawResponse = scenarios

        override fun explainers(): ExplainerServiceAsync.WithRawResponse = explainers

        override fun upload(): UploadServiceAsync.WithRawResponse = upload

        override fun assignmentGrader(): AssignmentGraderServiceAsync.WithRawResponse =
            assignmentGrader
    }
}
