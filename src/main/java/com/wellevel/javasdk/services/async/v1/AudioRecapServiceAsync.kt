package com.wellevel.javasdk.services.async.v1

import com.wellevel.javasdk.core.ClientOptions
import com.wellevel.javasdk.core.RequestOptions
import com.wellevel.javasdk.core.http.HttpResponse
import com.wellevel.javasdk.models.v1.audiorecaps.AudioRecapAskQuestionParams
import com.wellevel.javasdk.models.v1.audiorecaps.AudioRecapCreateParams
import com.wellevel.javasdk.models.v1.audiorecaps.AudioRecapRetrieveParams
import com.wellevel.javasdk.services.async.v1.audiorecaps.SectionServiceAsync
import java.util.concurrent.CompletableFuture
import java.util.function.Consumer

/**
 * Every method here returns at once with a future. In this view the future completes with null
 * because these calls yield no parsed body. Each shortcut overload only fills in defaults and
 * delegates, so implementations need only supply the abstract forms.
 */
interface AudioRecapServiceAsync {

    /**
     * Returns a view of this service that provides access to raw HTTP responses for each method.
     */
    fun withRawResponse(): WithRawResponse

    /**
     * Returns a view of this service with the given option modifications applied.
     *
     * The original service is not modified.
     */
    fun withOptions(modifier: Consumer<ClientOptions.Builder>): AudioRecapServiceAsync

    fun sections(): SectionServiceAsync

    fun create(params: AudioRecapCreateParams): CompletableFuture<Void?> =
        create(params, RequestOptions.none())

    fun create(
        params: AudioRecapCreateParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<Void?>

    /**
     * With empty params, recapId is the only value carried to the request.
     */
    fun retrieve(recapId: String): CompletableFuture<Void?> =
        retrieve(recapId, AudioRecapRetrieveParams.none())

    /** **Alias for:** [retrieve] */
    fun retrieve(
        recapId: String,
        params: AudioRecapRetrieveParams = AudioRecapRetrieveParams.none(),
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<Void?> =
        retrieve(params.toBuilder().recapId(recapId).build(), requestOptions)

    /**
     * Passes default request options explicitly so callers need not name them.
     */
    fun retrieve(
        recapId: String,
        params: AudioRecapRetrieveParams = AudioRecapRetrieveParams.none(),
    ): CompletableFuture<Void?> = retrieve(recapId, params, RequestOptions.none())

    /**
     * All other retrieve overloads end here. A recapId passed separately is written into a copy of
     * params last, so it replaces any recapId already set in params.
     */
    fun retrieve(
        params: AudioRecapRetrieveParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<Void?>

    fun retrieve(params: AudioRecapRetrieveParams): CompletableFuture<Void?> =
        retrieve(params, RequestOptions.none())

    /**
     * Lets request options be given without building params, which default to none().
     */
    fun retrieve(recapId: String, requestOptions: RequestOptions): CompletableFuture<Void?> =
        retrieve(recapId, AudioRecapRetrieveParams.none(), requestOptions)

    /**
     * The recapId argument takes precedence over one inside params, because the builder sets it
     * after copying params.
     */
    fun askQuestion(
        recapId: String,
        params: AudioRecapAskQuestionParams,
    ): CompletableFuture<Void?> = askQuestion(recapId, params, RequestOptions.none())

    /** **Alias for:** [askQuestion] */
    fun askQuestion(
        recapId: String,
        params: AudioRecapAskQuestionParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<Void?> =
        askQuestion(params.toBuilder().recapId(recapId).build(), requestOptions)

    fun askQuestion(params: AudioRecapAskQuestionParams): CompletableFuture<Void?> =
        askQuestion(params, RequestOptions.none())

    /**
     * Every askQuestion overload funnels into this form.
     */
    fun askQuestion(
        params: AudioRecapAskQuestionParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<Void?>

    /**
     * A view of [AudioRecapServiceAsync] that provides access to raw HTTP responses for each
     * method.
     */
    interface WithRawResponse {

        /**
         * Returns a view of this service with the given option modifications applied.
         *
         * The original service is not modified.
         */
        fun withOptions(modifier: Consumer<ClientOptions.Builder>): WithRawResponse

        // Sections reached through this view also return raw responses.
        fun sections(): SectionServiceAsync.WithRawResponse

        // Raw counterpart of create. The future yields the HttpResponse itself instead of null.
        fun create(params: AudioRecapCreateParams): CompletableFuture<HttpResponse> =
            create(params, RequestOptions.none())

        /**
         * Returns a raw HTTP response, but is otherwise the same as
         * [AudioRecapServiceAsync.create].
         */
        fun create(
            params: AudioRecapCreateParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): CompletableFuture<HttpResponse>

        // Mirrors the parsed retrieve overloads, but completes with the HttpResponse.
        fun retrieve(recapId: String): CompletableFuture<HttpResponse> =
            retrieve(recapId, AudioRecapRetrieveParams.none())

        /**
         * Returns a raw HTTP response, but is otherwise the same as
         * [AudioRecapServiceAsync.retrieve].
         *
         * **Alias for:** [retrieve]
         */
        fun retrieve(
            recapId: String,
            params: AudioRecapRetrieveParams = AudioRecapRetrieveParams.none(),
            requestOptions: RequestOptions = RequestOptions.none(),
        ): CompletableFuture<HttpResponse> =
            retrieve(params.toBuilder().recapId(recapId).build(), requestOptions)

        fun retrieve(
            recapId: String,
            params: AudioRecapRetrieveParams = AudioRecapRetrieveParams.none(),
        ): CompletableFuture<HttpResponse> = retrieve(recapId, params, RequestOptions.none())

        /**
         * Returns a raw HTTP response, but is otherwise the same as
         * [AudioRecapServiceAsync.retrieve].
         */
        fun retrieve(
            params: AudioRecapRetrieveParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): CompletableFuture<HttpResponse>

        fun retrieve(params: AudioRecapRetrieveParams): CompletableFuture<HttpResponse> =
            retrieve(params, RequestOptions.none())

        // As in the parsed form, params default to none() and recapId is copied into them.
        fun retrieve(
            recapId: String,
            requestOptions: RequestOptions,
        ): CompletableFuture<HttpResponse> =
            retrieve(recapId, AudioRecapRetrieveParams.none(), requestOptions)

        // As in the parsed form, this recapId replaces any recapId set in params.
        fun askQuestion(
            recapId: String,
            params: AudioRecapAskQuestionParams,
        ): CompletableFuture<HttpResponse> = askQuestion(recapId, params, RequestOptions.none())

        /**
         * Returns a raw HTTP response, but is otherwise the same as
         * [AudioRecapServiceAsync.askQuestion].
         *
         * **Alias for:** [askQuestion]
         */
        fun askQuestion(
            recapId: String,
            params: AudioRecapAskQuestionParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): CompletableFuture<HttpResponse> =
            askQuestion(params.toBuilder().recapId(recapId).build(), requestOptions)

        fun askQuestion(params: AudioRecapAskQuestionParams): CompletableFuture<HttpResponse> =
            askQuestion(params, RequestOptions.none())

        /**
         * Returns a raw HTTP response, but is otherwise the same as
         * [AudioRecapServiceAsync.askQuestion].
         */
        fun askQuestion(
            params: AudioRecapAskQuestionParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): CompletableFuture<HttpResponse>
    }
}
