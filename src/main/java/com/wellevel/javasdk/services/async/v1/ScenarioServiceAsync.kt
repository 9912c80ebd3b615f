/*
 * Declares the asynchronous client calls for scenarios: create, retrieve, update, list, delete,
 * getStats and submitAnswer. In the main interface each call returns a CompletableFuture of Void,
 * and in its WithRawResponse view it returns a CompletableFuture of HttpResponse. Each operation
 * has one abstract overload that takes a params object and RequestOptions. All its other overloads
 * are default methods: they fill in RequestOptions.none() or the params type's none(), and they
 * put a separately passed id into the params through toBuilder().id(id).build() before delegating.
 * An implementation therefore supplies only the abstract overloads, the two view methods and the
 * three sub-service accessors.
 */
package com.wellevel.javasdk.services.async.v1

import com.wellevel.javasdk.core.ClientOptions
import com.wellevel.javasdk.core.RequestOptions
import com.wellevel.javasdk.core.http.HttpResponse
import com.wellevel.javasdk.models.v1.scenarios.ScenarioCreateParams
import com.wellevel.javasdk.models.v1.scenarios.ScenarioDeleteParams
import com.wellevel.javasdk.models.v1.scenarios.ScenarioGetStatsParams
import com.wellevel.javasdk.models.v1.scenarios.ScenarioListParams
import com.wellevel.javasdk.models.v1.scenarios.ScenarioRetrieveParams
import com.wellevel.javasdk.models.v1.scenarios.ScenarioSubmitAnswerParams
import com.wellevel.javasdk.models.v1.scenarios.ScenarioUpdateParams
import com.wellevel.javasdk.services.async.v1.scenarios.ComponentServiceAsync
import com.wellevel.javasdk.services.async.v1.scenarios.SessionServiceAsync
import com.wellevel.javasdk.services.async.v1.scenarios.SubmissionServiceAsync

import java.util.concurrent.CompletableFuture
import java.util.function.Consumer

/**
 * Callers reach the abstract overloads through the chains of default methods below, so an
 * implementation needs no extra logic for the short forms. For example, retrieve("s1") calls
 * retrieve("s1", ScenarioRetrieveParams.none()). That calls retrieve("s1", params,
 * RequestOptions.none()), which rebuilds the params with id "s1" and calls the abstract
 * retrieve(params, requestOptions). The same happens for update: update("s2", p) becomes update(p
 * rebuilt with id "s2", RequestOptions.none()). A caller that needs the HTTP response itself must
 * go through withRawResponse, because the futures returned here carry no value.
 */
interface ScenarioServiceAsync {

    /**
     * Returns a view of this service that provides access to raw HTTP responses for each
     * method.
     */
    fun withRawResponse(): WithRawResponse

    /**
     * Returns a view of this service with the given option modifications applied.
     */
    fun withOptions(modifier: Consumer<ClientOptions.Builder>): ScenarioServiceAsync

    /**
     * This accessor is abstract and has no default overloads, so each implementation decides how
     * the returned ComponentServiceAsync is built and what options it uses. The matching raw
     * accessor is WithRawResponse.component(), and a caller that has already switched to the raw
     * view reaches the component calls through that one.
     */
    fun component(): ComponentServiceAsync

    /**
     * Like component(), this accessor returns a separate service interface that the overload
     * chains here do not touch. Its raw counterpart is WithRawResponse.sessions(), so either view
     * can step down to session calls without leaving the kind of future it returns.
     */
    fun sessions(): SessionServiceAsync

    /**
     * This is the third and last sub-service accessor. Like the other two, it is abstract and
     * pairs with an accessor of the same name on WithRawResponse, which returns
     * SubmissionServiceAsync.WithRawResponse instead of the plain service.
     */
    fun submissions(): SubmissionServiceAsync

    /** @see create */
    fun create(params: ScenarioCreateParams): CompletableFuture<Void> =
        create(params, RequestOptions.none())

    /** @see create */
    fun create(
        params: ScenarioCreateParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<Void>

    /** @see retrieve */
    fun retrieve(id: String): CompletableFuture<Void> = retrieve(id, ScenarioRetrieveParams.none())

    /** @see retrieve */
    fun retrieve(
        id: String,
        params: ScenarioRetrieveParams = ScenarioRetrieveParams.none(),
    ): CompletableFuture<Void> = retrieve(id, params, RequestOptions.none())

    /** @see retrieve */
    fun retrieve(
        id: String,
        params: ScenarioRetrieveParams = ScenarioRetrieveParams.none(),
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<Void> = retrieve(params.toBuilder().id(id).build(), requestOptions)

    /** @see retrieve */
    fun retrieve(params: ScenarioRetrieveParams): CompletableFuture<Void> =
        retrieve(params, RequestOptions.none())

    /** @see retrieve */
    fun retrieve(
        params: ScenarioRetrieveParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<Void>

    /** @see retrieve */
    fun retrieve(id: String, requestOptions: RequestOptions): CompletableFuture<Void> =
        retrieve(id, ScenarioRetrieveParams.none(), requestOptions)

    /** @see update */
    fun update(id: String, params: ScenarioUpdateParams): CompletableFuture<Void> =
        update(id, params, RequestOptions.none())

    /** @see update */
    fun update(
        id: String,
        params: ScenarioUpdateParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<Void> = update(params.toBuilder().id(id).build(), requestOptions)

    /** @see update */
    fun update(params: ScenarioUpdateParams): CompletableFuture<Void> =
        update(params, RequestOptions.none())

    /** @see update */
    fun update(
        params: ScenarioUpdateParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<Void>

    /** @see list */
    fun list(): CompletableFuture<Void> = list(ScenarioListParams.none())

    /** @see list */
    fun list(
        params: ScenarioListParams = ScenarioListParams.none(),
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<Void>

    /** @see list */
    fun list(params: ScenarioListParams = ScenarioListParams.none()): CompletableFuture<Void> =
        list(params, RequestOptions.none())

    /** @see list */
    fun list(requestOptions: RequestOptions): CompletableFuture<Void> =
        list(ScenarioListParams.none(), requestOptions)

    /** @see delete */
    fun delete(id: String): CompletableFuture<Void> = delete(id, ScenarioDeleteParams.none())

    /** @see delete */
    fun delete(
        id: String,
        params: ScenarioDeleteParams = ScenarioDeleteParams.none(),
    ): CompletableFuture<Void> = delete(id, params, RequestOptions.none())

    /** @see delete */
    fun delete(
        id: String,
        params: ScenarioDeleteParams = ScenarioDeleteParams.none(),
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<Void> = delete(params.toBuilder().id(id).build(), requestOptions)

    /** @see delete */
    fun delete(id: String, requestOptions: RequestOptions): CompletableFuture<Void> =
        delete(id, ScenarioDeleteParams.none(), requestOptions)

    /** @see delete */
    fun delete(params: ScenarioDeleteParams): CompletableFuture<Void> =
        delete(params, RequestOptions.none())

    /** @see delete */
    fun delete(
        params: ScenarioDeleteParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<Void>

    /** @see getStats */
    fun getStats(id: String): CompletableFuture<Void> = getStats(id, ScenarioGetStatsParams.none())

    /** @see getStats */
    fun getStats(
        id: String,
        params: ScenarioGetStatsParams = ScenarioGetStatsParams.none(),
    ): CompletableFuture<Void> = getStats(id, params, RequestOptions.none())

    /** @see getStats */
    fun getStats(
        id: String,
        params: ScenarioGetStatsParams = ScenarioGetStatsParams.none(),
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<Void> = getStats(params.toBuilder().id(id).build(), requestOptions)

    /** @see getStats */
    fun getStats(id: String, requestOptions: RequestOptions): CompletableFuture<Void> =
        getStats(id, ScenarioGetStatsParams.none(), requestOptions)

    /** @see getStats */
    fun getStats(params: ScenarioGetStatsParams): CompletableFuture<Void> =
        getStats(params, RequestOptions.none())

    /** @see getStats */
    fun getStats(
        params: ScenarioGetStatsParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<Void>

    /** @see submitAnswer */
    fun submitAnswer(id: String, params: ScenarioSubmitAnswerParams): CompletableFuture<Void> =
        submitAnswer(id, params, RequestOptions.none())

    /** @see submitAnswer */
    fun submitAnswer(
        id: String,
        params: ScenarioSubmitAnswerParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<Void> = submitAnswer(params.toBuilder().id(id).build(), requestOptions)

    /** @see submitAnswer */
    fun submitAnswer(params: ScenarioSubmitAnswerParams): CompletableFuture<Void> =
        submitAnswer(params, RequestOptions.none())

    /** @see submitAnswer */
    fun submitAnswer(
        params: ScenarioSubmitAnswerParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<Void>

    /**
     * A view of [ScenarioServiceAsync] that provides access to raw HTTP responses for each method.
     */
    interface WithRawResponse {

        /**
         * Returns a view of this service with the given option modifications applied.
         */
        fun withOptions(modifier: Consumer<ClientOptions.Builder>): WithRawResponse

        // The raw view repeats the main interface overload by overload, with the same defaults and
        // the same way of folding the id into the params. Only the return types differ, which lets
        // a maintainer change both sets side by side. Update and submitAnswer have no overload
        // without params in either view, so a caller must always build ScenarioUpdateParams or
        // ScenarioSubmitAnswerParams. Create has no id overload at all. This accessor returns the
        // component service already in its raw form, so a caller does not have to go back to the
        // main view and call withRawResponse again there.
        fun component(): ComponentServiceAsync.WithRawResponse

        // Returns SessionServiceAsync already in its raw form, in the same way as component()
        // above. The result is built by the implementation, since this accessor has no default
        // body.
        fun sessions(): SessionServiceAsync.WithRawResponse

        // This is the last raw accessor and follows the same pattern as component() and
        // sessions(). In the overloads below, retrieve(id, requestOptions), delete(id,
        // requestOptions) and getStats(id, requestOptions) pass their type's none() params. They
        // therefore send only the id and the options, as their counterparts in the main interface
        // do.
        fun submissions(): SubmissionServiceAsync.WithRawResponse

        /**
         * Returns a raw HTTP response, but is otherwise the same as
         * [ScenarioServiceAsync.create].
         */
        fun create(params: ScenarioCreateParams): CompletableFuture<HttpResponse> =
            create(params, RequestOptions.none())

        /** @see create */
        fun create(
            params: ScenarioCreateParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): CompletableFuture<HttpResponse>

        /**
         * Returns a raw HTTP response, but is otherwise the same as
         * [ScenarioServiceAsync.retrieve].
         */
        fun retrieve(id: String): CompletableFuture<HttpResponse> =
            retrieve(id, ScenarioRetrieveParams.none())

        /** @see retrieve */
        fun retrieve(
            id: String,
            params: ScenarioRetrieveParams = ScenarioRetrieveParams.none(),
        ): CompletableFuture<HttpResponse> = retrieve(id, params, RequestOptions.none())

        /** @see retrieve */
        fun retrieve(
            id: String,
            params: ScenarioRetrieveParams = ScenarioRetrieveParams.none(),
            requestOptions: RequestOptions = RequestOptions.none(),
        ): CompletableFuture<HttpResponse> = retrieve(params.toBuilder().id(id).build(), requestOptions)

        /** @see retrieve */
        fun retrieve(params: ScenarioRetrieveParams): CompletableFuture<HttpResponse> =
            retrieve(params, RequestOptions.none())

        /** @see retrieve */
        fun retrieve(
            params: ScenarioRetrieveParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): CompletableFuture<HttpResponse>

        /** @see retrieve */
        fun retrieve(
            id: String,
            requestOptions: RequestOptions,
        ): CompletableFuture<HttpResponse> =
            retrieve(id, ScenarioRetrieveParams.none(), requestOptions)

        /**
         * Returns a raw HTTP response, but is otherwise the same as
         * [ScenarioServiceAsync.update].
         */
        fun update(id: String, params: ScenarioUpdateParams): CompletableFuture<HttpResponse> =
            update(id, params, RequestOptions.none())

        /** @see update */
        fun update(
            id: String,
            params: ScenarioUpdateParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): CompletableFuture<HttpResponse> = update(params.toBuilder().id(id).build(), requestOptions)

        /** @see update */
        fun update(params: ScenarioUpdateParams): CompletableFuture<HttpResponse> =
            update(params, RequestOptions.none())

        /** @see update */
        fun update(
            params: ScenarioUpdateParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): CompletableFuture<HttpResponse>

        /**
         * Returns a raw HTTP response, but is otherwise the same as
         * [ScenarioServiceAsync.list].
         */
        fun list(): CompletableFuture<HttpResponse> = list(ScenarioListParams.none())

        /** @see list */
        fun list(
            params: ScenarioListParams = ScenarioListParams.none(),
            requestOptions: RequestOptions = RequestOptions.none(),
        ): CompletableFuture<HttpResponse>

        /** @see list */
        fun list(
            params: ScenarioListParams = ScenarioListParams.none(),
        ): CompletableFuture<HttpResponse> = list(params, RequestOptions.none())

        /** @see list */
        fun list(requestOptions: RequestOptions): CompletableFuture<HttpResponse> =
            list(ScenarioListParams.none(), requestOptions)

        /**
         * Returns a raw HTTP response, but is otherwise the same as
         * [ScenarioServiceAsync.delete].
         */
        fun delete(id: String): CompletableFuture<HttpResponse> =
            delete(id, ScenarioDeleteParams.none())

        /** @see delete */
        fun delete(
            id: String,
            params: ScenarioDeleteParams = ScenarioDeleteParams.none(),
        ): CompletableFuture<HttpResponse> = delete(id, params, RequestOptions.none())

        /** @see delete */
        fun delete(
            id: String,
            params: ScenarioDeleteParams = ScenarioDeleteParams.none(),
            requestOptions: RequestOptions = RequestOptions.none(),
        ): CompletableFuture<HttpResponse> = delete(params.toBuilder().id(id).build(), requestOptions)

        /** @see delete */
        fun delete(id: String, requestOptions: RequestOptions): CompletableFuture<HttpResponse> =
            delete(id, ScenarioDeleteParams.none(), requestOptions)

        /** @see delete */
        fun delete(params: ScenarioDeleteParams): CompletableFuture<HttpResponse> =
            delete(params, RequestOptions.none())

        /** @see delete */
        fun delete(
            params: ScenarioDeleteParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): CompletableFuture<HttpResponse>

        /**
         * Returns a raw HTTP response, but is otherwise the same as
         * [ScenarioServiceAsync.getStats].
         */
        fun getStats(id: String): CompletableFuture<HttpResponse> =
            getStats(id, ScenarioGetStatsParams.none())

        /** @see getStats */
        fun getStats(
            id: String,
            params: ScenarioGetStatsParams = ScenarioGetStatsParams.none(),
        ): CompletableFuture<HttpResponse> = getStats(id, params, RequestOptions.none())

        /** @see getStats */
        fun getStats(
            id: String,
            params: ScenarioGetStatsParams = ScenarioGetStatsParams.none(),
            requestOptions: RequestOptions = RequestOptions.none(),
        ): CompletableFuture<HttpResponse> = getStats(params.toBuilder().id(id).build(), requestOptions)

        /** @see getStats */
        fun getStats(id: String, requestOptions: RequestOptions): CompletableFuture<HttpResponse> =
            getStats(id, ScenarioGetStatsParams.none(), requestOptions)

        /** @see getStats */
        fun getStats(params: ScenarioGetStatsParams): CompletableFuture<HttpResponse> =
            getStats(params, RequestOptions.none())

        /** @see getStats */
        fun getStats(
            params: ScenarioGetStatsParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): CompletableFuture<HttpResponse>

        /**
         * Returns a raw HTTP response, but is otherwise the same as
         * [ScenarioServiceAsync.submitAnswer].
         */
        fun submitAnswer(
            id: String,
            params: ScenarioSubmitAnswerParams,
        ): CompletableFuture<HttpResponse> = submitAnswer(id, params, RequestOptions.none())

        /** @see submitAnswer */
        fun submitAnswer(
            id: String,
            params: ScenarioSubmitAnswerParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): CompletableFuture<HttpResponse> = submitAnswer(params.toBuilder().id(id).build(), requestOptions)

        /** @see submitAnswer */
        fun submitAnswer(params: ScenarioSubmitAnswerParams): CompletableFuture<HttpResponse> =
            submitAnswer(params, RequestOptions.none())

        /** @see submitAnswer */
        fun submitAnswer(
            params: ScenarioSubmitAnswerParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): CompletableFuture<HttpResponse>
    }
}
