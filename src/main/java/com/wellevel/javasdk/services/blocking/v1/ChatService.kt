package com.wellevel.javasdk.services.blocking.v1

import com.google.errorprone.annotations.MustBeClosed
import com.wellevel.javasdk.core.ClientOptions
import com.wellevel.javasdk.core.RequestOptions
import com.wellevel.javasdk.core.http.HttpResponse
import com.wellevel.javasdk.models.v1.chat.ChatGetHistoryParams
import com.wellevel.javasdk.models.v1.chat.ChatGetSessionParams
import com.wellevel.javasdk.models.v1.chat.ChatSendFollowupsParams
import com.wellevel.javasdk.models.v1.chat.ChatSendMessageParams
import com.wellevel.javasdk.models.v1.chat.ChatStreamParams
import com.wellevel.javasdk.services.blocking.v1.chat.SessionService
import com.wellevel.javasdk.services.blocking.v1.chat.TestService
import java.util.function.Consumer

/**
 * Blocking chat operations. Each endpoint has one abstract form taking params and RequestOptions.
 * Every other overload only fills in a ChatXxxParams.none() or RequestOptions.none() and delegates
 * to it. An implementation therefore supplies just those abstract forms. Logic added to a
 * convenience overload would be skipped by callers who reach the endpoint through another
 * overload.
 */
interface ChatService {

    /**
     * Returns a view of this service that provides access to raw HTTP responses for each method.
     */
    fun withRawResponse(): WithRawResponse

    /**
     * Returns a view of this service with the provided options applied.
     */
    fun withOptions(modifier: Consumer<ClientOptions.Builder>): ChatService

    /**
     * Nested service. The raw view exposes its matching WithRawResponse through
     * WithRawResponse.sessions, so raw access stays available one level down.
     */
    fun sessions(): SessionService

    /**
     * Nested service, mirrored in the raw view by WithRawResponse.test.
     */
    fun test(): TestService

    /**
     * A call with no arguments resolves here rather than to the overload whose params has a
     * default, because Kotlin prefers the candidate that needs no default values. Both routes send
     * ChatGetHistoryParams.none() with RequestOptions.none().
     */
    fun getHistory() = getHistory(ChatGetHistoryParams.none())

    /** @see getHistory */
    fun getHistory(params: ChatGetHistoryParams = ChatGetHistoryParams.none()) =
        getHistory(params, RequestOptions.none())

    /** @see getHistory */
    fun getHistory(
        params: ChatGetHistoryParams = ChatGetHistoryParams.none(),
        requestOptions: RequestOptions = RequestOptions.none(),
    )

    /** @see getHistory */
    fun getHistory(requestOptions: RequestOptions) =
        getHistory(ChatGetHistoryParams.none(), requestOptions)

    /**
     * The sessionId argument is set on a builder made from params before delegating. It therefore
     * takes precedence over any session id that params already carried. Unlike getHistory, params
     * has no default here, so callers must always pass one.
     */
    fun getSession(
        sessionId: String,
        params: ChatGetSessionParams,
    ) = getSession(sessionId, params, RequestOptions.none())

    /** @see getSession */
    fun getSession(
        sessionId: String,
        params: ChatGetSessionParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ) = getSession(params.toBuilder().sessionId(sessionId).build(), requestOptions)

    /** @see getSession */
    fun getSession(params: ChatGetSessionParams) = getSession(params, RequestOptions.none())

    /** @see getSession */
    fun getSession(
        params: ChatGetSessionParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    )

    /**
     * Same defaulting chain as getHistory. With no arguments, ChatSendFollowupsParams.none() and
     * RequestOptions.none() are used, and every overload ends in the two-argument form.
     */
    fun sendFollowups() = sendFollowups(ChatSendFollowupsParams.none())

    /** @see sendFollowups */
    fun sendFollowups(
        params: ChatSendFollowupsParams = ChatSendFollowupsParams.none()
    ) = sendFollowups(params, RequestOptions.none())

    /** @see sendFollowups */
    fun sendFollowups(
        params: ChatSendFollowupsParams = ChatSendFollowupsParams.none(),
        requestOptions: RequestOptions = RequestOptions.none(),
    )

    /** @see sendFollowups */
    fun sendFollowups(requestOptions: RequestOptions) =
        sendFollowups(ChatSendFollowupsParams.none(), requestOptions)

    /**
     * There is no parameterless overload, so ChatSendMessageParams must always be supplied. Only
     * the request options fall back to RequestOptions.none().
     */
    fun sendMessage(params: ChatSendMessageParams) =
        sendMessage(params, RequestOptions.none())

    /** @see sendMessage */
    fun sendMessage(
        params: ChatSendMessageParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    )

    /**
     * Same defaulting chain as getHistory and sendFollowups. stream() and stream(requestOptions)
     * both fill in ChatStreamParams.none().
     */
    fun stream() = stream(ChatStreamParams.none())

    /** @see stream */
    fun stream(params: ChatStreamParams = ChatStreamParams.none()) =
        stream(params, RequestOptions.none())

    /** @see stream */
    fun stream(
        params: ChatStreamParams = ChatStreamParams.none(),
        requestOptions: RequestOptions = RequestOptions.none(),
    )

    /** @see stream */
    fun stream(requestOptions: RequestOptions) =
        stream(ChatStreamParams.none(), requestOptions)

    /**
     * A view of [ChatService] that provides access to raw HTTP responses for each method.
     */
    interface WithRawResponse {

        /**
         * Returns a view of this service with the provided options applied.
         */
        fun withOptions(modifier: Consumer<ClientOptions.Builder>): WithRawResponse

        // Every endpoint method in this view is marked @MustBeClosed. The caller owns the returned
        // HttpResponse and must close it, for example with use {}, and Error Prone flags calls
        // that leave it open. Nested raw views follow the same rule.
        fun sessions(): SessionService.WithRawResponse

        // Raw counterpart of test(), reached without leaving the raw view.
        fun test(): TestService.WithRawResponse

        /**
         * Returns a raw HTTP response for [ChatService.getHistory].
         */
        @MustBeClosed
        fun getHistory(): HttpResponse = getHistory(ChatGetHistoryParams.none())

        /**
         * Returns a raw HTTP response for [ChatService.getHistory].
         */
        @MustBeClosed
        fun getHistory(
            params: ChatGetHistoryParams = ChatGetHistoryParams.none()
        ): HttpResponse =
            getHistory(params, RequestOptions.none())

        /**
         * Returns a raw HTTP response for [ChatService.getHistory].
         */
        @MustBeClosed
        fun getHistory(
            params: ChatGetHistoryParams = ChatGetHistoryParams.none(),
            requestOptions: RequestOptions = RequestOptions.none(),
        ): HttpResponse

        /**
         * Returns a raw HTTP response for [ChatService.getHistory].
         */
        @MustBeClosed
        fun getHistory(requestOptions: RequestOptions): HttpResponse =
            getHistory(ChatGetHistoryParams.none(), requestOptions)

        /**
         * Returns a raw HTTP response for [ChatService.getSession].
         */
        @MustBeClosed
        fun getSession(
            sessionId: String,
            params: ChatGetSessionParams,
        ): HttpResponse =
            getSession(sessionId, params, RequestOptions.none())

        /**
         * Returns a raw HTTP response for [ChatService.getSession].
         */
        @MustBeClosed
        fun getSession(
            sessionId: String,
            params: ChatGetSessionParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): HttpResponse =
            getSession(params.toBuilder().sessionId(sessionId).build(), requestOptions)

        /**
         * Returns a raw HTTP response for [ChatService.getSession].
         */
        @MustBeClosed
        fun getSession(params: ChatGetSessionParams): HttpResponse =
            getSession(params, RequestOptions.none())

        /**
         * Returns a raw HTTP response for [ChatService.getSession].
         */
        @MustBeClosed
        fun getSession(
            params: ChatGetSessionParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): HttpResponse

        /**
         * Returns a raw HTTP response for [ChatService.sendFollowups].
         */
        @MustBeClosed
        fun sendFollowups(): HttpResponse = sendFollowups(ChatSendFollowupsParams.none())

        /**
         * Returns a raw HTTP response for [ChatService.sendFollowups].
         */
        @MustBeClosed
        fun sendFollowups(
            params: ChatSendFollowupsParams = ChatSendFollowupsParams.none()
        ): HttpResponse =
            sendFollowups(params, RequestOptions.none())

        /**
         * Returns a raw HTTP response for [ChatService.sendFollowups].
         */
        @MustBeClosed
        fun sendFollowups(
            params: ChatSendFollowupsParams = ChatSendFollowupsParams.none(),
            requestOptions: RequestOptions = RequestOptions.none(),
        ): HttpResponse

        /**
         * Returns a raw HTTP response for [ChatService.sendFollowups].
         */
        @MustBeClosed
        fun sendFollowups(requestOptions: RequestOptions): HttpResponse =
            sendFollowups(ChatSendFollowupsParams.none(), requestOptions)

        /**
         * Returns a raw HTTP response for [ChatService.sendMessage].
         */
        @MustBeClosed
        fun sendMessage(
            params: ChatSendMessageParams
        ): HttpResponse =
            sendMessage(params, RequestOptions.none())

        /**
         * Returns a raw HTTP response for [ChatService.sendMessage].
         */
        @MustBeClosed
        fun sendMessage(
            params: ChatSendMessageParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): HttpResponse

        /**
         * Returns a raw HTTP response for [ChatService.stream].
         */
        @MustBeClosed
        fun stream(): HttpResponse = stream(ChatStreamParams.none())

        /**
         * Returns a raw HTTP response for [ChatService.stream].
         */
        @MustBeClosed
        fun stream(params: ChatStreamParams = ChatStreamParams.none()): HttpResponse =
            stream(params, RequestOptions.none())

        /**
         * Returns a raw HTTP response for [ChatService.stream].
         */
        @MustBeClosed
        fun stream(
            params: ChatStreamParams = ChatStreamParams.none(),
            requestOptions: RequestOptions = RequestOptions.none(),
        ): HttpResponse

        /**
         * Returns a raw HTTP response for [ChatService.stream].
         */
        @MustBeClosed
        fun stream(requestOptions: RequestOptions): HttpResponse =
            stream(ChatStreamParams.none(), requestOptions)
    }
}
