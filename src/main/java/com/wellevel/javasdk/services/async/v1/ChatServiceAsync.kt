package com.wellevel.javasdk.services.async.v1

import com.wellevel.javasdk.core.ClientOptions
import com.wellevel.javasdk.core.RequestOptions
import com.wellevel.javasdk.core.http.HttpResponse
import com.wellevel.javasdk.models.v1.chat.ChatGetHistoryParams
import com.wellevel.javasdk.models.v1.chat.ChatGetSessionParams
import com.wellevel.javasdk.models.v1.chat.ChatSendFollowupsParams
import com.wellevel.javasdk.models.v1.chat.ChatSendMessageParams
import com.wellevel.javasdk.models.v1.chat.ChatStreamParams
import com.wellevel.javasdk.services.async.v1.chat.SessionServiceAsync
import com.wellevel.javasdk.services.async.v1.chat.TestServiceAsync
import java.util.concurrent.CompletableFuture
import java.util.function.Consumer

/**
 * Every operation funnels into one abstract overload taking params and RequestOptions, so an
 * implementation only supplies those plus withRawResponse, withOptions, sessions and test. The
 * other overloads fill in params.none() or RequestOptions.none() when omitted. The getSession
 * overloads that take a separate sessionId rebuild params with that id, so it replaces any
 * sessionId already set on the params. Futures here complete with Void?, so callers that need the
 * status, headers or body must go through withRawResponse().
 */
interface ChatServiceAsync {

    /**
     * Returns a view of this service that provides access to raw HTTP responses for each
     * method.
     */
    fun withRawResponse(): WithRawResponse

    /**
     * Returns a view of this service with the given option modifications applied.
     *
     * The original service is not modified.
     */
    fun withOptions(modifier: Consumer<ClientOptions.Builder>): ChatServiceAsync

    /**
     * Nested service for the session operations under chat. Its raw-response form is reached
     * through [WithRawResponse.sessions], not through this accessor.
     */
    fun sessions(): SessionServiceAsync

    /**
     * Nested test service under chat. Its raw-response form is reached through
     * [WithRawResponse.test].
     */
    fun test(): TestServiceAsync

    /** Get Chat History */
    fun getHistory(): CompletableFuture<Void?> = getHistory(ChatGetHistoryParams.none())

    /** @see getHistory */
    fun getHistory(
        params: ChatGetHistoryParams = ChatGetHistoryParams.none(),
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<Void?>

    /** @see getHistory */
    fun getHistory(
        params: ChatGetHistoryParams = ChatGetHistoryParams.none()
    ): CompletableFuture<Void?> = getHistory(params, RequestOptions.none())

    /** @see getHistory */
    fun getHistory(requestOptions: RequestOptions): CompletableFuture<Void?> =
        getHistory(ChatGetHistoryParams.none(), requestOptions)

    /** Get Chat Session */
    fun getSession(sessionId: String, params: ChatGetSessionParams): CompletableFuture<Void?> =
        getSession(sessionId, params, RequestOptions.none())

    /** @see getSession */
    fun getSession(
        sessionId: String,
        params: ChatGetSessionParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<Void?> = getSession(params.toBuilder().sessionId(sessionId).build(), requestOptions)

    /** @see getSession */
    fun getSession(params: ChatGetSessionParams): CompletableFuture<Void?> =
        getSession(params, RequestOptions.none())

    /** @see getSession */
    fun getSession(
        params: ChatGetSessionParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<Void?>

    /** Generate Followup Questions */
    fun sendFollowups(): CompletableFuture<Void?> = sendFollowups(ChatSendFollowupsParams.none())

    /** @see sendFollowups */
    fun sendFollowups(
        params: ChatSendFollowupsParams = ChatSendFollowupsParams.none(),
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<Void?>

    /** @see sendFollowups */
    fun sendFollowups(
        params: ChatSendFollowupsParams = ChatSendFollowupsParams.none()
    ): CompletableFuture<Void?> = sendFollowups(params, RequestOptions.none())

    /** @see sendFollowups */
    fun sendFollowups(requestOptions: RequestOptions): CompletableFuture<Void?> =
        sendFollowups(ChatSendFollowupsParams.none(), requestOptions)

    /** Send a chat message */
    fun sendMessage(params: ChatSendMessageParams): CompletableFuture<Void?> =
        sendMessage(params, RequestOptions.none())

    /** @see sendMessage */
    fun sendMessage(
        params: ChatSendMessageParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<Void?>

    /** Continue Chat Session with Streaming */
    fun stream(): CompletableFuture<Void?> = stream(ChatStreamParams.none())

    /** @see stream */
    fun stream(
        params: ChatStreamParams = ChatStreamParams.none(),
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<Void?>

    /** @see stream */
    fun stream(
        params: ChatStreamParams = ChatStreamParams.none()
    ): CompletableFuture<Void?> = stream(params, RequestOptions.none())

    /** @see stream */
    fun stream(requestOptions: RequestOptions): CompletableFuture<Void?> =
        stream(ChatStreamParams.none(), requestOptions)

    /**
     * A view of [ChatServiceAsync] that provides access to raw HTTP responses for each method.
     */
    interface WithRawResponse {

        /**
         * Returns a view of this service with the given option modifications applied.
         *
         * The original service is not modified.
         */
        fun withOptions(modifier: Consumer<ClientOptions.Builder>): WithRawResponse

        // Returns the raw-response view of the nested session service, so calls made through it
        // yield HttpResponse like the other methods of this view, rather than Void?.
        fun sessions(): SessionServiceAsync.WithRawResponse

        // Raw-response counterpart of [ChatServiceAsync.test], kept on this view so that nested
        // calls stay raw without first going back to the non-raw service.
        fun test(): TestServiceAsync.WithRawResponse

        /**
         * Returns a raw HTTP response, but is otherwise the same as
         * [ChatServiceAsync.getHistory].
         */
        fun getHistory(): CompletableFuture<HttpResponse> =
            getHistory(ChatGetHistoryParams.none())

        /** @see getHistory */
        fun getHistory(
            params: ChatGetHistoryParams = ChatGetHistoryParams.none(),
            requestOptions: RequestOptions = RequestOptions.none(),
        ): CompletableFuture<HttpResponse>

        /** @see getHistory */
        fun getHistory(
            params: ChatGetHistoryParams = ChatGetHistoryParams.none()
        ): CompletableFuture<HttpResponse> = getHistory(params, RequestOptions.none())

        /** @see getHistory */
        fun getHistory(requestOptions: RequestOptions): CompletableFuture<HttpResponse> =
            getHistory(ChatGetHistoryParams.none(), requestOptions)

        /**
         * Returns a raw HTTP response, but is otherwise the same as
         * [ChatServiceAsync.getSession].
         */
        fun getSession(
            sessionId: String,
            params: ChatGetSessionParams,
        ): CompletableFuture<HttpResponse> = getSession(sessionId, params, RequestOptions.none())

        /** @see getSession */
        fun getSession(
            sessionId: String,
            params: ChatGetSessionParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): CompletableFuture<HttpResponse> =
            getSession(params.toBuilder().sessionId(sessionId).build(), requestOptions)

        /** @see getSession */
        fun getSession(params: ChatGetSessionParams): CompletableFuture<HttpResponse> =
            getSession(params, RequestOptions.none())

        /** @see getSession */
        fun getSession(
            params: ChatGetSessionParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): CompletableFuture<HttpResponse>

        /**
         * Returns a raw HTTP response, but is otherwise the same as
         * [ChatServiceAsync.sendFollowups].
         */
        fun sendFollowups(): CompletableFuture<HttpResponse> =
            sendFollowups(ChatSendFollowupsParams.none())

        /** @see sendFollowups */
        fun sendFollowups(
            params: ChatSendFollowupsParams = ChatSendFollowupsParams.none(),
            requestOptions: RequestOptions = RequestOptions.none(),
        ): CompletableFuture<HttpResponse>

        /** @see sendFollowups */
        fun sendFollowups(
            params: ChatSendFollowupsParams = ChatSendFollowupsParams.none()
        ): CompletableFuture<HttpResponse> = sendFollowups(params, RequestOptions.none())

        /** @see sendFollowups */
        fun sendFollowups(requestOptions: RequestOptions): CompletableFuture<HttpResponse> =
            sendFollowups(ChatSendFollowupsParams.none(), requestOptions)

        /**
         * Returns a raw HTTP response, but is otherwise the same as
         * [ChatServiceAsync.sendMessage].
         */
        fun sendMessage(params: ChatSendMessageParams): CompletableFuture<HttpResponse> =
            sendMessage(params, RequestOptions.none())

        /** @see sendMessage */
        fun sendMessage(
            params: ChatSendMessageParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): CompletableFuture<HttpResponse>

        /**
         * Returns a raw HTTP response, but is otherwise the same as [ChatServiceAsync.stream].
         */
        fun stream(): CompletableFuture<HttpResponse> = stream(ChatStreamParams.none())

        /** @see stream */
        fun stream(
            params: ChatStreamParams = ChatStreamParams.none(),
            requestOptions: RequestOptions = RequestOptions.none(),
        ): CompletableFuture<HttpResponse>

        /** @see stream */
        fun stream(
            params: ChatStreamParams = ChatStreamParams.none()
        ): CompletableFuture<HttpResponse> = stream(params, RequestOptions.none())

        /** @see stream */
        fun stream(requestOptions: RequestOptions): CompletableFuture<HttpResponse> =
            stream(ChatStreamParams.none(), requestOptions)
    }
}
