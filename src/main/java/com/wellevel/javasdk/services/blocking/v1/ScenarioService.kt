package com.wellevel.javasdk.services.blocking.v1

import com.google.errorprone.annotations.MustBeClosed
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
import com.wellevel.javasdk.services.blocking.v1.scenarios.SessionService
import com.wellevel.javasdk.services.blocking.v1.scenarios.SubmissionService
import java.util.function.Consumer

/**
 * Blocking client surface for scenarios. Each operation has exactly one abstract method taking
 * params and request options; every other overload only fills gaps with RequestOptions.none() or
 * the params type's none() and forwards to it. An implementation therefore supplies only those
 * abstract methods, the nested-service accessors and the two view methods, and any new convenience
 * overload should keep forwarding rather than add its own request logic.
 */
interface ScenarioService {

    /**
     * Returns a view of this service that provides access to raw HTTP responses for each method.
     */
    fun withRawResponse(): WithRawResponse

    /**
     * Returns a view of this service with the given option modifications applied.
     *
     * The original service is not modified.
     */
    fun withOptions(modifier: Consumer<ClientOptions.Builder>): ScenarioService

    /**
     * Nested service reached through scenarios. The raw view below has a matching accessor
     * returning that service's WithRawResponse, so the two views stay parallel.
     */
    fun component(): com.wellevel.javasdk.services.blocking.v1.scenarios.ComponentService

    /**
     * Nested sessions service; paired with sessions() in WithRawResponse, which returns
     * SessionService.WithRawResponse.
     */
    fun sessions(): SessionService

    /**
     * Nested submissions service; paired with submissions() in WithRawResponse, which returns
     * SubmissionService.WithRawResponse.
     */
    fun submissions(): SubmissionService

    /** Create scenario */
    fun create(params: ScenarioCreateParams) =
        create(params, RequestOptions.none())

    /** @see create */
    fun create(
        params: ScenarioCreateParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    )

    /** Get scenario */
    fun retrieve(id: String) = retrieve(id, ScenarioRetrieveParams.none())

    /** @see retrieve */
    fun retrieve(
        id: String,
        params: ScenarioRetrieveParams = ScenarioRetrieveParams.none(),
        requestOptions: RequestOptions = RequestOptions.none(),
    ) = retrieve(params.toBuilder().id(id).build(), requestOptions)

    /** @see retrieve */
    fun retrieve(
        id: String,
        params: ScenarioRetrieveParams = ScenarioRetrieveParams.none(),
    ) = retrieve(id, params, RequestOptions.none())

    /** @see retrieve */
    fun retrieve(params: ScenarioRetrieveParams) =
        retrieve(params, RequestOptions.none())

    /** @see retrieve */
    fun retrieve(
        params: ScenarioRetrieveParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    )

    /** @see retrieve */
    fun retrieve(id: String, requestOptions: RequestOptions) =
        retrieve(id, ScenarioRetrieveParams.none(), requestOptions)

    /** Update scenario */
    fun update(id: String, params: ScenarioUpdateParams) =
        update(id, params, RequestOptions.none())

    /** @see update */
    fun update(
        id: String,
        params: ScenarioUpdateParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ) = update(params.toBuilder().id(id).build(), requestOptions)

    /** @see update */
    fun update(params: ScenarioUpdateParams) =
        update(params, RequestOptions.none())

    /** @see update */
    fun update(
        params: ScenarioUpdateParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    )

    /** List scenarios */
    fun list() = list(ScenarioListParams.none())

    /** @see list */
    fun list(
        params: ScenarioListParams = ScenarioListParams.none(),
        requestOptions: RequestOptions = RequestOptions.none(),
    )

    /** @see list */
    fun list(params: ScenarioListParams = ScenarioListParams.none()) =
        list(params, RequestOptions.none())

    /** @see list */
    fun list(requestOptions: RequestOptions) = list(ScenarioListParams.none(), requestOptions)

    /** Delete scenario */
    fun delete(id: String) = delete(id, ScenarioDeleteParams.none())

    /** @see delete */
    fun delete(
        id: String,
        params: ScenarioDeleteParams = ScenarioDeleteParams.none(),
        requestOptions: RequestOptions = RequestOptions.none(),
    ) {
        // The id argument is set on a builder made from params, after the params' own fields, so
        // it takes the place of any id the params already carried. This overload has a block body
        // and no return, so whatever the abstract delete returns is discarded here; callers who
        // need the response go through withRawResponse().
        delete(params.toBuilder().id(id).build(), requestOptions)
    }

    /** @see delete */
    fun delete(id: String, params: ScenarioDeleteParams = ScenarioDeleteParams.none()) =
        delete(id, params, RequestOptions.none())

    /** @see delete */
    fun delete(params: ScenarioDeleteParams) = delete(params, RequestOptions.none())

    /** @see delete */
    fun delete(
        params: ScenarioDeleteParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    )

    /** @see delete */
    fun delete(id: String, requestOptions: RequestOptions) =
        delete(id, ScenarioDeleteParams.none(), requestOptions)

    /** Get scenario stats */
    fun getStats(id: String) = getStats(id, ScenarioGetStatsParams.none())

    /** @see getStats */
    fun getStats(
        id: String,
        params: ScenarioGetStatsParams = ScenarioGetStatsParams.none(),
        requestOptions: RequestOptions = RequestOptions.none(),
    ) = getStats(params.toBuilder().id(id).build(), requestOptions)

    /** @see getStats */
    fun getStats(
        id: String,
        params: ScenarioGetStatsParams = ScenarioGetStatsParams.none(),
    ) = getStats(id, params, RequestOptions.none())

    /** @see getStats */
    fun getStats(params: ScenarioGetStatsParams) =
        getStats(params, RequestOptions.none())

    /** @see getStats */
    fun getStats(
        params: ScenarioGetStatsParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    )

    /** @see getStats */
    fun getStats(id: String, requestOptions: RequestOptions) =
        getStats(id, ScenarioGetStatsParams.none(), requestOptions)

    /** Submit answer */
    fun submitAnswer(
        id: String,
        params: ScenarioSubmitAnswerParams,
    ) = submitAnswer(id, params, RequestOptions.none())

    /** @see submitAnswer */
    fun submitAnswer(
        id: String,
        params: ScenarioSubmitAnswerParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ) = submitAnswer(params.toBuilder().id(id).build(), requestOptions)

    /** @see submitAnswer */
    fun submitAnswer(params: ScenarioSubmitAnswerParams) =
        submitAnswer(params, RequestOptions.none())

    /** @see submitAnswer */
    fun submitAnswer(
        params: ScenarioSubmitAnswerParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    )

    /**
     * A view of [ScenarioService] that provides access to raw HTTP responses for each method.
     */
    interface WithRawResponse {

        /**
         * Returns a view of this service with the given option modifications applied.
         *
         * The original service is not modified.
         */
        fun withOptions(modifier: Consumer<ClientOptions.Builder>): WithRawResponse

        // Return type is written fully qualified, the same way as component() in the outer
        // interface. It gives the raw view of the same nested service, so code moving between the
        // two views finds the same tree of services.
        fun component():
            com.wellevel.javasdk.services.blocking.v1.scenarios.ComponentService.WithRawResponse

        // Raw counterpart of sessions(); returns the nested service's own WithRawResponse rather
        // than the plain SessionService.
        fun sessions(): SessionService.WithRawResponse

        // Raw counterpart of submissions(); returns the nested service's own WithRawResponse
        // rather than the plain SubmissionService.
        fun submissions(): SubmissionService.WithRawResponse

        /**
         * Returns a raw HTTP response, but is otherwise the same as [ScenarioService.create].
         */
        @MustBeClosed
        fun create(params: ScenarioCreateParams): HttpResponse =
            create(params, RequestOptions.none())

        /** @see create */
        @MustBeClosed
        fun create(
            params: ScenarioCreateParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): HttpResponse

        /**
         * Returns a raw HTTP response, but is otherwise the same as [ScenarioService.retrieve].
         */
        @MustBeClosed
        fun retrieve(id: String): HttpResponse = retrieve(id, ScenarioRetrieveParams.none())

        /** @see retrieve */
        @MustBeClosed
        fun retrieve(
            id: String,
            params: ScenarioRetrieveParams = ScenarioRetrieveParams.none(),
            requestOptions: RequestOptions = RequestOptions.none(),
        ): HttpResponse =
            retrieve(params.toBuilder().id(id).build(), requestOptions)

        /** @see retrieve */
        @MustBeClosed
        fun retrieve(
            id: String,
            params: ScenarioRetrieveParams = ScenarioRetrieveParams.none(),
        ): HttpResponse = retrieve(id, params, RequestOptions.none())

        /** @see retrieve */
        @MustBeClosed
        fun retrieve(
            params: ScenarioRetrieveParams
        ): HttpResponse = retrieve(params, RequestOptions.none())

        /** @see retrieve */
        @MustBeClosed
        fun retrieve(
            params: ScenarioRetrieveParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): HttpResponse

        /** @see retrieve */
        @MustBeClosed
        fun retrieve(id: String, requestOptions: RequestOptions): HttpResponse =
            retrieve(id, ScenarioRetrieveParams.none(), requestOptions)

        /**
         * Returns a raw HTTP response, but is otherwise the same as [ScenarioService.update].
         */
        @MustBeClosed
        fun update(
            id: String,
            params: ScenarioUpdateParams,
        ): HttpResponse = update(id, params, RequestOptions.none())

        /** @see update */
        @MustBeClosed
        fun update(
            id: String,
            params: ScenarioUpdateParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): HttpResponse =
            update(params.toBuilder().id(id).build(), requestOptions)

        /** @see update */
        @MustBeClosed
        fun update(
            params: ScenarioUpdateParams
        ): HttpResponse = update(params, RequestOptions.none())

        /** @see update */
        @MustBeClosed
        fun update(
            params: ScenarioUpdateParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): HttpResponse

        /**
         * Returns a raw HTTP response, but is otherwise the same as [ScenarioService.list].
         */
        @MustBeClosed
        fun list() = list(ScenarioListParams.none())

        /** @see list */
        @MustBeClosed
        fun list(
            params: ScenarioListParams = ScenarioListParams.none(),
            requestOptions: RequestOptions = RequestOptions.none(),
        ): HttpResponse

        /** @see list */
        @MustBeClosed
        fun list(params: ScenarioListParams = ScenarioListParams.none()) =
            list(params, RequestOptions.none())

        /** @see list */
        @MustBeClosed
        fun list(requestOptions: RequestOptions) = list(ScenarioListParams.none(), requestOptions)

        /**
         * Returns a raw HTTP response, but is otherwise the same as [ScenarioService.delete].
         */
        @MustBeClosed
        fun delete(id: String): HttpResponse = delete(id, ScenarioDeleteParams.none())

        /** @see delete */
        @MustBeClosed
        fun delete(
            id: String,
            params: ScenarioDeleteParams = ScenarioDeleteParams.none(),
            requestOptions: RequestOptions = RequestOptions.none(),
        ): HttpResponse {
            // The HttpResponse is handed back open. Because of @MustBeClosed, the caller that
            // finally receives it owns it and must close it, for example with use { }. The id
            // argument is set on a builder made from params, so it takes the place of any id the
            // params held, just as in the non-raw delete.
            return delete(params.toBuilder().id(id).build(), requestOptions)
        }

        /** @see delete */
        @MustBeClosed
        fun delete(id: String, params: ScenarioDeleteParams = ScenarioDeleteParams.none()) =
            delete(id, params, RequestOptions.none())

        /** @see delete */
        @MustBeClosed
        fun delete(
            params: ScenarioDeleteParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): HttpResponse

        /** @see delete */
        @MustBeClosed
        fun delete(params: ScenarioDeleteParams) = delete(params, RequestOptions.none())

        /** @see delete */
        @MustBeClosed
        fun delete(id: String, requestOptions: RequestOptions): HttpResponse =
            delete(id, ScenarioDeleteParams.none(), requestOptions)

        /**
         * Returns a raw HTTP response, but is otherwise the same as [ScenarioService.getStats].
         */
        @MustBeClosed
        fun getStats(id: String): HttpResponse = getStats(id, ScenarioGetStatsParams.none())

        /** @see getStats */
        @MustBeClosed
        fun getStats(
            id: String,
            params: ScenarioGetStatsParams = ScenarioGetStatsParams.none(),
            requestOptions: RequestOptions = RequestOptions.none(),
        ): HttpResponse =
            getStats(params.toBuilder().id(id).build(), requestOptions)

        /** @see getStats */
        @MustBeClosed
        fun getStats(
            id: String,
            params: ScenarioGetStatsParams = ScenarioGetStatsParams.none(),
        ): HttpResponse = getStats(id, params, RequestOptions.none())

        /** @see getStats */
        @MustBeClosed
        fun getStats(
            params: ScenarioGetStatsParams
        ): HttpResponse = getStats(params, RequestOptions.none())

        /** @see getStats */
        @MustBeClosed
        fun getStats(
            params: ScenarioGetStatsParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): HttpResponse

        /** @see getStats */
        @MustBeClosed
        fun getStats(id: String, requestOptions: RequestOptions): HttpResponse =
            getStats(id, ScenarioGetStatsParams.none(), requestOptions)

        /**
         * Returns a raw HTTP response, but is otherwise the same as
         * [ScenarioService.submitAnswer].
         */
        @MustBeClosed
        fun submitAnswer(
            id: String,
            params: ScenarioSubmitAnswerParams,
        ): HttpResponse =
            submitAnswer(id, params, RequestOptions.none())

        /** @see submitAnswer */
        @MustBeClosed
        fun submitAnswer(
            id: String,
            params: ScenarioSubmitAnswerParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): HttpResponse =
            submitAnswer(params.toBuilder().id(id).build(), requestOptions)

        /** @see submitAnswer */
        @MustBeClosed
        fun submitAnswer(
            params: ScenarioSubmitAnswerParams
        ): HttpResponse = submitAnswer(params, RequestOptions.none())

        /** @see submitAnswer */
        @MustBeClosed
        fun submitAnswer(
            params: ScenarioSubmitAnswerParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): HttpResponse
    }
}
