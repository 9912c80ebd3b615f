/*
 * Holds an immutable request and builds its URL from it. The builder collects method, base URL,
 * path segments, case-insensitive headers, query params and a body, and build() snapshots them.
 * toBuilder copies every part into a fresh builder, so headers or params can be added without
 * changing the original. The json helper writes any value as an application/json body.
 */
package com.wellevel.javasdk.core.http

import com.fasterxml.jackson.databind.json.JsonMapper
import com.wellevel.javasdk.core.checkRequired
import com.wellevel.javasdk.core.toImmutable
import java.net.URLEncoder
import java.util.TreeMap

/** A request ready to send: method, URL parts, headers, query params and an optional body. */
class HttpRequest
private constructor(
    @get:JvmName("method") val method: HttpMethod,
    @get:JvmName("baseUrl") val baseUrl: String,
    @get:JvmName("pathSegments") val pathSegments: List<String>,
    @get:JvmName("headers") val headers: Map<String, List<String>>,
    @get:JvmName("queryParams") val queryParams: Map<String, List<String>>,
    @get:JvmName("body") val body: HttpRequestBody?,
) {

    /** The full URL, with each path segment and query value escaped. */
    fun url(): String =
        baseUrl.trimEnd('/') +
            pathSegments.joinToString("") { "/" + encode(it).replace("+", "%20") } +
            queryParams
                .flatMap { (key, values) -> values.map { "${encode(key)}=${encode(it)}" } }
                .joinToString("&")
                .let { if (it.isEmpty()) "" else "?$it" }

    fun toBuilder() = Builder().from(this)

    companion object {
        @JvmStatic fun builder() = Builder()

        // URLEncoder applies form encoding, which turns a space into +. url() therefore replaces +
        // with %20 in path segments only, while query values keep +. For example, segment "a b"
        // becomes /a%20b, but query q="a b" becomes ?q=a+b. A literal + is already escaped to %2B
        // before that replacement.
        private fun encode(value: String): String = URLEncoder.encode(value, Charsets.UTF_8)
    }

    class Builder internal constructor() {
        private var method: HttpMethod? = null
        private var baseUrl: String? = null
        private var pathSegments: MutableList<String> = mutableListOf()
        private var headers: MutableMap<String, List<String>> = TreeMap(String.CASE_INSENSITIVE_ORDER)
        private var queryParams: MutableMap<String, List<String>> = mutableMapOf()
        private var body: HttpRequestBody? = null

        internal fun from(request: HttpRequest) = apply {
            method = request.method
            baseUrl = request.baseUrl
            pathSegments = request.pathSegments.toMutableList()
            // The copy keeps the case-insensitive order, so a later putAllHeaders with "x-api-key"
            // replaces "X-Api-Key" rather than adding a second entry.
            headers = TreeMap<String, List<String>>(String.CASE_INSENSITIVE_ORDER).apply { putAll(request.headers) }
            queryParams = request.queryParams.toMutableMap()
            body = request.body
        }

        fun method(method: HttpMethod) = apply { this.method = method }

        fun baseUrl(baseUrl: String) = apply { this.baseUrl = baseUrl }

        /**
         * Segments are appended in call order and escaped one by one in url(), so a slash inside a
         * segment is sent as %2F.
         */
        fun addPathSegments(vararg pathSegments: String) = apply {
            this.pathSegments.addAll(pathSegments)
        }

        /** Replaces the values of each header that [headers] names. */
        fun putAllHeaders(headers: Map<String, List<String>>) = apply { this.headers.putAll(headers) }

        /** Replaces the values of each query param that [queryParams] names. */
        fun putAllQueryParams(queryParams: Map<String, List<String>>) = apply {
            this.queryParams.putAll(queryParams)
        }

        fun body(body: HttpRequestBody) = apply { this.body = body }

        /**
         * method and baseUrl are required, and an unset one throws IllegalStateException. The
         * collections are copied, so later builder changes do not reach the built request.
         */
        fun build(): HttpRequest =
            HttpRequest(
                checkRequired("method", method),
                checkRequired("baseUrl", baseUrl),
                pathSegments.toImmutable(),
                headers.toMap(),
                queryParams.toMap(),
                body,
            )
    }
}

/** A request body and its content type. */
class HttpRequestBody internal constructor(val contentType: String, val bytes: ByteArray)

/** Writes [value] as a JSON body with [jsonMapper]. */
internal fun json(jsonMapper: JsonMapper, value: Any?): HttpRequestBody =
    HttpRequestBody("application/json", jsonMapper.writeValueAsBytes(value))
