/*
 * Groups the version-one API's sub-services behind one entry point, each built from the
 * ClientOptions this entry point was constructed with. Sub-services and the raw-response view are
 * created on first access and then reused, so every call to an accessor on a given instance
 * returns the same object. Changing options never alters an existing instance: withOptions
 * produces a fresh instance whose sub-services are rebuilt from the new options when first
 * requested. The nested raw-response type mirrors this layout and hands out each sub-service's
 * raw-response counterpart.
 */
package com.wellevel.javasdk.services.blocking

import com.wellevel.javasdk.core.ClientOptions
import com.wellevel.javasdk.services.blocking.v1.AssignmentGraderService
import com.wellevel.javasdk.services.blocking.v1.AssignmentGraderServiceImpl
import com.wellevel.javasdk.services.blocking.v1.AudioRecapService
import com.wellevel.javasdk.services.blocking.v1.AudioRecapServiceImpl
import com.wellevel.javasdk.services.blocking.v1.ChatService
import com.wellevel.javasdk.services.blocking.v1.ChatServiceImpl
import com.wellevel.javasdk.services.blocking.v1.ComponentService
import com.wellevel.javasdk.services.blocking.v1.ComponentServiceImpl
import com.wellevel.javasdk.services.blocking.v1.EmbedService
import com.wellevel.javasdk.services.blocking.v1.EmbedServiceImpl
import com.wellevel.javasdk.services.blocking.v1.ExplainerService
import com.wellevel.javasdk.services.blocking.v1.ExplainerServiceImpl
import com.wellevel.javasdk.services.blocking.v1.FlashcardService
import com.wellevel.javasdk.services.blocking.v1.FlashcardServiceImpl
import com.wellevel.javasdk.services.blocking.v1.FolderService
import com.wellevel.javasdk.services.blocking.v1.FolderServiceImpl
import com.wellevel.javasdk.services.blocking.v1.MaterialService
import com.wellevel.javasdk.services.blocking.v1.MaterialServiceImpl
import com.wellevel.javasdk.services.blocking.v1.ScenarioService
import com.wellevel.javasdk.services.blocking.v1.ScenarioServiceImpl
import com.wellevel.javasdk.services.blocking.v1.TestService
import com.wellevel.javasdk.services.blocking.v1.TestServiceImpl
import com.wellevel.javasdk.services.blocking.v1.UploadService
import com.wellevel.javasdk.services.blocking.v1.UploadServiceImpl
import com.wellevel.javasdk.services.blocking.v1.UsageService
import com.wellevel.javasdk.services.blocking.v1.UsageServiceImpl
import java.util.function.Consumer

/**
 * The constructor is internal, so code outside the module reaches this type through the V1Service
 * interface instead of building it directly. clientOptions is the only configuration passed to
 * everything created below.
 */
class V1ServiceImpl internal constructor(
    private val clientOptions: ClientOptions,
) : V1Service {

    /**
     * Kotlin's lazy uses synchronized initialization by default, so even when first calls arrive
     * concurrently, only one WithRawResponseImpl is created per instance.
     */
    private val withRawResponse: V1Service.WithRawResponse by lazy {
        WithRawResponseImpl(clientOptions)
    }

    /**
     * Every sub-service field follows this pattern: it is built on first use with this instance's
     * clientOptions and then cached. A sub-service that is never requested is never constructed.
     */
    private val materials: MaterialService by lazy { MaterialServiceImpl(clientOptions) }

    private val folders: FolderService by lazy { FolderServiceImpl(clientOptions) }

    private val components: ComponentService by lazy { ComponentServiceImpl(clientOptions) }

    private val usage: UsageService by lazy { UsageServiceImpl(clientOptions) }

    private val embed: EmbedService by lazy { EmbedServiceImpl(clientOptions) }

    private val chat: ChatService by lazy { ChatServiceImpl(clientOptions) }

    private val tests: TestService by lazy { TestServiceImpl(clientOptions) }

    private val audioRecaps: AudioRecapService by lazy { AudioRecapServiceImpl(clientOptions) }

    private val flashcards: FlashcardService by lazy { FlashcardServiceImpl(clientOptions) }

    private val scenarios: ScenarioService by lazy { ScenarioServiceImpl(clientOptions) }

    private val explainers: ExplainerService by lazy { ExplainerServiceImpl(clientOptions) }

    private val upload: UploadService by lazy { UploadServiceImpl(clientOptions) }

    private val assignmentGrader: AssignmentGraderService by lazy {
        AssignmentGraderServiceImpl(clientOptions)
    }

    /**
     * Returns the cached view, which shares this instance's clientOptions. Options changed through
     * withOptions reach a raw-response view only through the new instance that withOptions
     * returns.
     */
    override fun withRawResponse(): V1Service.WithRawResponse = withRawResponse

    /**
     * The modifier runs against a builder seeded from the current options before build, so only
     * the settings it touches differ. For example, if it sets a timeout, the returned instance
     * uses that timeout with every other option unchanged, while this instance and its cached
     * sub-services keep the old value.
     */
    override fun withOptions(
        modifier: Consumer<ClientOptions.Builder>
    ): V1Service =
        V1ServiceImpl(clientOptions.toBuilder().apply { modifier.accept(this) }.build())

    /**
     * These accessors only read the lazy fields, so repeated calls yield the identical object.
     */
    override fun materials(): MaterialService = materials

    override fun folders(): FolderService = folders

    override fun components(): ComponentService = components

    override fun usage(): UsageService = usage

    override fun embed(): EmbedService = embed

    override fun chat(): ChatService = chat

    override fun tests(): TestService = tests

    override fun audioRecaps(): AudioRecapService = audioRecaps

    override fun flashcards(): FlashcardService = flashcards

    override fun scenarios(): ScenarioService = scenarios

    override fun explainers(): ExplainerService = explainers

    override fun upload(): UploadService = upload

    override fun assignmentGrader(): AssignmentGraderService = assignmentGrader

    /**
     * Raw-response counterpart to the outer class. It holds its own clientOptions reference and
     * caches its own sub-service views, separately from the outer instance's caches.
     */
    class WithRawResponseImpl internal constructor(
        private val clientOptions: ClientOptions,
    ) : V1Service.WithRawResponse {

        /**
         * As in the outer class, each raw-response sub-service view is built once, on first
         * access, from this object's clientOptions.
         */
        private val materials: MaterialService.WithRawResponse by lazy {
            MaterialServiceImpl.WithRawResponseImpl(clientOptions)
        }

        private val folders: FolderService.WithRawResponse by lazy {
            FolderServiceImpl.WithRawResponseImpl(clientOptions)
        }

        private val components: ComponentService.WithRawResponse by lazy {
            ComponentServiceImpl.WithRawResponseImpl(clientOptions)
        }

        private val usage: UsageService.WithRawResponse by lazy {
            UsageServiceImpl.WithRawResponseImpl(clientOptions)
        }

        private val embed: EmbedService.WithRawResponse by lazy {
            EmbedServiceImpl.WithRawResponseImpl(clientOptions)
        }

        private val chat: ChatService.WithRawResponse by lazy {
            ChatServiceImpl.WithRawResponseImpl(clientOptions)
        }

        private val tests: TestService.WithRawResponse by lazy {
            TestServiceImpl.WithRawResponseImpl(clientOptions)
        }

        private val audioRecaps: AudioRecapService.WithRawResponse by lazy {
            AudioRecapServiceImpl.WithRawResponseImpl(clientOptions)
        }

        private val flashcards: FlashcardService.WithRawResponse by lazy {
            FlashcardServiceImpl.WithRawResponseImpl(clientOptions)
        }

        private val scenarios: ScenarioService.WithRawResponse by lazy {
            ScenarioServiceImpl.WithRawResponseImpl(clientOptions)
        }

        private val explainers: ExplainerService.WithRawResponse by lazy {
            ExplainerServiceImpl.WithRawResponseImpl(clientOptions)
        }

        private val upload: UploadService.WithRawResponse by lazy {
            UploadServiceImpl.WithRawResponseImpl(clientOptions)
        }

        private val assignmentGrader: AssignmentGraderService.WithRawResponse by lazy {
            AssignmentGraderServiceImpl.WithRawResponseImpl(clientOptions)
        }

        /**
         * Returns a WithRawResponseImpl rather than a V1Service, so a caller who changes options
         * here stays in the raw-response view. The new object starts with empty caches.
         */
        override fun withOptions(
            modifier: Consumer<ClientOptions.Builder>
        ): V1Service.WithRawResponse =
            WithRawResponseImpl(clientOptions.toBuilder().apply { modifier.accept(this) }.build())

        override fun materials(): MaterialService.WithRawResponse = materials

        override fun folders(): FolderService.WithRawResponse = folders

        override fun components(): ComponentService.WithRawResponse = components

        override fun usage(): UsageService.WithRawResponse = usage

        override fun embed(): EmbedService.WithRawResponse = embed

        override fun chat(): ChatService.WithRawResponse = chat

        override fun tests(): TestService.WithRawResponse = tests

        override fun audioRecaps(): AudioRecapService.WithRawResponse = audioRecaps

        override fun flashcards(): FlashcardService.WithRawResponse = flashcards

        override fun scenarios(): ScenarioService.WithRawResponse = scenarios

        override fun explainers(): ExplainerService.WithRawResponse = explainers

        override fun upload(): UploadService.WithRawResponse = upload

        /**
         * Like the other accessors, this returns the lazily created view, so the first call pays
         * the construction cost and later calls do not.
         */
        override fun assignmentGrader(): AssignmentGraderService.WithRawResponse = assignmentGrader
    }
}
