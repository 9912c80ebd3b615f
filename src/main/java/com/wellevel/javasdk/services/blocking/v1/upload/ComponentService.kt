/*
 * Declares a blocking client interface for four operations on a component, each keyed by a
 * component id: completeUpload, getPresignedUrl, uploadFile and uploadUrl. Each operation has
 * exactly one abstract method, which takes a params object and RequestOptions. Every other
 * overload fills in the none() defaults and, when given a bare componentId, writes it into the
 * params through toBuilder before delegating. The top-level methods declare no return type and so
 * yield Unit. The nested WithRawResponse view mirrors the same overloads but returns an
 * HttpResponse that the caller must close. On either interface, withOptions returns a view built
 * from ClientOptions that the given Consumer has adjusted.
 */
package com.wellevel.javasdk.services.blocking.v1.upload

import com.google.errorprone.annotations.MustBeClosed
import com.wellevel.javasdk.core.ClientOptions
import com.wellevel.javasdk.core.RequestOptions
import com.wellevel.javasdk.core.http.HttpResponse
import com.wellevel.javasdk.models.v1.upload.component.ComponentCompleteUploadParams
import com.wellevel.javasdk.models.v1.upload.component.ComponentGetPresignedUrlParams
import com.wellevel.javasdk.models.v1.upload.component.ComponentUploadFileParams
import com.wellevel.javasdk.models.v1.upload.component.ComponentUploadUrlParams
import java.util.function.Consumer

/**
 * Implementers supply six members here: withRawResponse, withOptions and the four methods that
 * take params plus RequestOptions. WithRawResponse likewise needs only withOptions and its own
 * four such methods. Every other overload is a default method that funnels into one of those
 * abstract methods, so request behavior lives entirely in the implementations and not in these
 * overloads.
 */
interface ComponentService {

    /**
     * Returns a view of this service that provides access to raw HTTP responses for each method.
     */
    fun withRawResponse(): WithRawResponse

    /**
     * Returns a view of this service with the given option modifications.
     */
    fun withOptions(modifier: Consumer<ClientOptions.Builder>): ComponentService

    /**
     * This is the entry point when only an id is known. For example, completeUpload("c1") calls
     * the (componentId, params) overload with ComponentCompleteUploadParams.none(), which adds
     * RequestOptions.none(). That overload then sets componentId "c1" on the builder taken from
     * those params and reaches the abstract completeUpload(params, requestOptions) after three
     * hops.
     */
    fun completeUpload(componentId: String) =
        completeUpload(componentId, ComponentCompleteUploadParams.none())

    /** @see completeUpload */
    fun completeUpload(
        componentId: String,
        params: ComponentCompleteUploadParams = ComponentCompleteUploadParams.none(),
        requestOptions: RequestOptions = RequestOptions.none(),
    ) = completeUpload(params.toBuilder().componentId(componentId).build(), requestOptions)

    /** @see completeUpload */
    fun completeUpload(
        componentId: String,
        params: ComponentCompleteUploadParams = ComponentCompleteUploadParams.none(),
    ) = completeUpload(componentId, params, RequestOptions.none())

    /**
     * This is the only abstract completeUpload in the top-level interface, so every completeUpload
     * overload above and below ends here. The String-taking overloads set the component id before
     * arriving here, but callers who pass params directly are responsible for the id it carries.
     * No return type is declared, so the result is Unit. Callers who need the response status or
     * body must use withRawResponse().completeUpload instead.
     */
    fun completeUpload(
        params: ComponentCompleteUploadParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    )

    /** @see completeUpload */
    fun completeUpload(params: ComponentCompleteUploadParams) =
        completeUpload(params, RequestOptions.none())

    /** @see completeUpload */
    fun completeUpload(componentId: String, requestOptions: RequestOptions) =
        completeUpload(componentId, ComponentCompleteUploadParams.none(), requestOptions)

    /**
     * These overloads follow the same delegation chain as completeUpload. The id is set on
     * ComponentGetPresignedUrlParams via toBuilder().componentId(...).build(), and requestOptions
     * defaults to RequestOptions.none() when omitted. The overload taking (componentId,
     * requestOptions) instead defaults the params to ComponentGetPresignedUrlParams.none() and
     * keeps the given options.
     */
    fun getPresignedUrl(componentId: String) =
        getPresignedUrl(componentId, ComponentGetPresignedUrlParams.none())

    /** @see getPresignedUrl */
    fun getPresignedUrl(
        componentId: String,
        params: ComponentGetPresignedUrlParams = ComponentGetPresignedUrlParams.none(),
        requestOptions: RequestOptions = RequestOptions.none(),
    ) = getPresignedUrl(params.toBuilder().componentId(componentId).build(), requestOptions)

    /** @see getPresignedUrl */
    fun getPresignedUrl(
        componentId: String,
        params: ComponentGetPresignedUrlParams = ComponentGetPresignedUrlParams.none(),
    ) = getPresignedUrl(componentId, params, RequestOptions.none())

    /**
     * This is the only abstract getPresignedUrl in the top-level interface. It returns Unit, so
     * the presigned URL itself cannot be read through this interface. Only the HttpResponse from
     * the WithRawResponse variant exposes what the server sends back.
     */
    fun getPresignedUrl(
        params: ComponentGetPresignedUrlParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    )

    /** @see getPresignedUrl */
    fun getPresignedUrl(params: ComponentGetPresignedUrlParams) =
        getPresignedUrl(params, RequestOptions.none())

    /** @see getPresignedUrl */
    fun getPresignedUrl(componentId: String, requestOptions: RequestOptions) =
        getPresignedUrl(componentId, ComponentGetPresignedUrlParams.none(), requestOptions)

    /**
     * The uploadFile overloads touch only componentId, so any other field already present on a
     * ComponentUploadFileParams passes through them as built. When a caller uses a (componentId,
     * ...) form, the id set on the builder comes from that argument rather than from the params
     * object.
     */
    fun uploadFile(componentId: String) =
        uploadFile(componentId, ComponentUploadFileParams.none())

    /** @see uploadFile */
    fun uploadFile(
        componentId: String,
        params: ComponentUploadFileParams = ComponentUploadFileParams.none(),
        requestOptions: RequestOptions = RequestOptions.none(),
    ) = uploadFile(params.toBuilder().componentId(componentId).build(), requestOptions)

    /** @see uploadFile */
    fun uploadFile(
        componentId: String,
        params: ComponentUploadFileParams = ComponentUploadFileParams.none(),
    ) = uploadFile(componentId, params, RequestOptions.none())

    /**
     * This is the only abstract uploadFile in the top-level interface, and it is the one method an
     * implementation must override to change how a file upload is sent. The params must carry the
     * component id, and requestOptions falls back to RequestOptions.none() when a Kotlin caller
     * leaves it out.
     */
    fun uploadFile(
        params: ComponentUploadFileParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    )

    /** @see uploadFile */
    fun uploadFile(params: ComponentUploadFileParams) =
        uploadFile(params, RequestOptions.none())

    /** @see uploadFile */
    fun uploadFile(componentId: String, requestOptions: RequestOptions) =
        uploadFile(componentId, ComponentUploadFileParams.none(), requestOptions)

    /**
     * These overloads use the same pattern for uploadUrl. For example, uploadUrl("c1", opts) calls
     * uploadUrl("c1", ComponentUploadUrlParams.none(), opts), which builds params with componentId
     * "c1" and forwards opts unchanged to the abstract uploadUrl.
     */
    fun uploadUrl(componentId: String) =
        uploadUrl(componentId, ComponentUploadUrlParams.none())

    /** @see uploadUrl */
    fun uploadUrl(
        componentId: String,
        params: ComponentUploadUrlParams = ComponentUploadUrlParams.none(),
        requestOptions: RequestOptions = RequestOptions.none(),
    ) = uploadUrl(params.toBuilder().componentId(componentId).build(), requestOptions)

    /** @see uploadUrl */
    fun uploadUrl(
        componentId: String,
        params: ComponentUploadUrlParams = ComponentUploadUrlParams.none(),
    ) = uploadUrl(componentId, params, RequestOptions.none())

    fun uploadUrl(
        params: ComponentUploadUrlParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    )

    /** @see uploadUrl */
    fun uploadUrl(params: ComponentUploadUrlParams) =
        uploadUrl(params, RequestOptions.none())

    /** @see uploadUrl */
    fun uploadUrl(componentId: String, requestOptions: RequestOptions) =
        uploadUrl(componentId, ComponentUploadUrlParams.none(), requestOptions)

    /**
     * A view of [ComponentService] that provides access to raw HTTP responses for each method.
     */
    interface WithRawResponse {

        /**
         * Returns a view of this service with the given option modifications.
         */
        fun withOptions(modifier: Consumer<ClientOptions.Builder>): WithRawResponse

        /**
         * Returns a raw HTTP response, but is otherwise the same as
         * [ComponentService.completeUpload].
         */
        @MustBeClosed
        fun completeUpload(componentId: String): HttpResponse =
            completeUpload(componentId, ComponentCompleteUploadParams.none())

        /** @see completeUpload */
        @MustBeClosed
        fun completeUpload(
            componentId: String,
            params: ComponentCompleteUploadParams = ComponentCompleteUploadParams.none(),
            requestOptions: RequestOptions = RequestOptions.none(),
        ): HttpResponse =
            completeUpload(params.toBuilder().componentId(componentId).build(), requestOptions)

        /** @see completeUpload */
        @MustBeClosed
        fun completeUpload(
            componentId: String,
            params: ComponentCompleteUploadParams = ComponentCompleteUploadParams.none(),
        ): HttpResponse = completeUpload(componentId, params, RequestOptions.none())

        /** @see completeUpload */
        @MustBeClosed
        fun completeUpload(
            params: ComponentCompleteUploadParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): HttpResponse

        /** @see completeUpload */
        @MustBeClosed
        fun completeUpload(params: ComponentCompleteUploadParams): HttpResponse =
            completeUpload(params, RequestOptions.none())

        /** @see completeUpload */
        @MustBeClosed
        fun completeUpload(componentId: String, requestOptions: RequestOptions): HttpResponse =
            completeUpload(componentId, ComponentCompleteUploadParams.none(), requestOptions)

        /**
         * Returns a raw HTTP response, but is otherwise the same as
         * [ComponentService.getPresignedUrl].
         */
        @MustBeClosed
        fun getPresignedUrl(componentId: String): HttpResponse =
            getPresignedUrl(componentId, ComponentGetPresignedUrlParams.none())

        /** @see getPresignedUrl */
        @MustBeClosed
        fun getPresignedUrl(
            componentId: String,
            params: ComponentGetPresignedUrlParams = ComponentGetPresignedUrlParams.none(),
            requestOptions: RequestOptions = RequestOptions.none(),
        ): HttpResponse =
            getPresignedUrl(params.toBuilder().componentId(componentId).build(), requestOptions)

        /** @see getPresignedUrl */
        @MustBeClosed
        fun getPresignedUrl(
            componentId: String,
            params: ComponentGetPresignedUrlParams = ComponentGetPresignedUrlParams.none(),
        ): HttpResponse = getPresignedUrl(componentId, params, RequestOptions.none())

        /** @see getPresignedUrl */
        @MustBeClosed
        fun getPresignedUrl(
            params: ComponentGetPresignedUrlParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): HttpResponse

        /** @see getPresignedUrl */
        @MustBeClosed
        fun getPresignedUrl(params: ComponentGetPresignedUrlParams): HttpResponse =
            getPresignedUrl(params, RequestOptions.none())

        /** @see getPresignedUrl */
        @MustBeClosed
        fun getPresignedUrl(componentId: String, requestOptions: RequestOptions): HttpResponse =
            getPresignedUrl(componentId, ComponentGetPresignedUrlParams.none(), requestOptions)

        /**
         * Returns a raw HTTP response, but is otherwise the same as
         * [ComponentService.uploadFile].
         */
        @MustBeClosed
        fun uploadFile(componentId: String): HttpResponse =
            uploadFile(componentId, ComponentUploadFileParams.none())

        /** @see uploadFile */
        @MustBeClosed
        fun uploadFile(
            componentId: String,
            params: ComponentUploadFileParams = ComponentUploadFileParams.none(),
            requestOptions: RequestOptions = RequestOptions.none(),
        ): HttpResponse = uploadFile(params.toBuilder().componentId(componentId).build(), requestOptions)

        /** @see uploadFile */
        @MustBeClosed
        fun uploadFile(
            componentId: String,
            params: ComponentUploadFileParams = ComponentUploadFileParams.none(),
        ): HttpResponse = uploadFile(componentId, params, RequestOptions.none())

        /** @see uploadFile */
        @MustBeClosed
        fun uploadFile(
            params: ComponentUploadFileParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): HttpResponse

        /** @see uploadFile */
        @MustBeClosed
        fun uploadFile(params: ComponentUploadFileParams): HttpResponse =
            uploadFile(params, RequestOptions.none())

        /** @see uploadFile */
        @MustBeClosed
        fun uploadFile(componentId: String, requestOptions: RequestOptions): HttpResponse =
            uploadFile(componentId, ComponentUploadFileParams.none(), requestOptions)

        /**
         * Returns a raw HTTP response, but is otherwise the same as
         * [ComponentService.uploadUrl].
         */
        @MustBeClosed
        fun uploadUrl(componentId: String): HttpResponse =
            uploadUrl(componentId, ComponentUploadUrlParams.none())

        /** @see uploadUrl */
        @MustBeClosed
        fun uploadUrl(
            componentId: String,
            params: ComponentUploadUrlParams = ComponentUploadUrlParams.none(),
            requestOptions: RequestOptions = RequestOptions.none(),
        ): HttpResponse = uploadUrl(params.toBuilder().componentId(componentId).build(), requestOptions)

        /** @see uploadUrl */
        @MustBeClosed
        fun uploadUrl(
            componentId: String,
            params: ComponentUploadUrlParams = ComponentUploadUrlParams.none(),
        ): HttpResponse = uploadUrl(componentId, params, RequestOptions.none())

        /** @see uploadUrl */
        @MustBeClosed
        fun uploadUrl(
            params: ComponentUploadUrlParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): HttpResponse

        /** @see uploadUrl */
        @MustBeClosed
        fun uploadUrl(params: ComponentUploadUrlParams): HttpResponse =
            uploadUrl(params, RequestOptions.none())

        /** @see uploadUrl */
        @MustBeClosed
        fun uploadUrl(componentId: String, requestOptions: RequestOptions): HttpResponse =
            uploadUrl(componentId, ComponentUploadUrlParams.none(), requestOptions)
    }
}
