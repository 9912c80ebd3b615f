package com.wellevel.javasdk.core

import com.fasterxml.jackson.databind.json.JsonMapper
import com.wellevel.javasdk.core.http.HttpClient
import com.wellevel.javasdk.core.http.JdkHttpClient
import java.util.TreeMap

/** What every call of a client shares: where it sends, how, and the headers it adds. */
class ClientOptions
private constructor(
    private val baseUrl: String,
    val httpClient: HttpClient,
    val jsonMapper: JsonMapper,
    val headers: Map<String, List<String>>,
    val queryParams: Map<String, List<String>>,
    val responseValidation: Boolean,
) {

    fun baseUrl(): String = baseUrl

    fun httpClient(): HttpClient = httpClient

    fun jsonMapper(): JsonMapper = jsonMapper

    fun toBuilder() = Builder().from(this)

    companion object {
        /** The base URL is required; the JSON mapper and the HTTP client have defaults. */
        @JvmStatic fun builder() = Builder()
    }

    class Builder internal constructor() {
        private var baseUrl: String? = null
        private var httpClient: HttpClient? = null
        private var jsonMapper: JsonMapper? = null
        private var headers: MutableMap<String, List<String>> = TreeMap(String.CASE_INSENSITIVE_ORDER)
        private var queryParams: MutableMap<String, List<String>> = mutableMapOf()
        private var responseValidation: Boolean = false

        internal fun from(clientOptions: ClientOptions) = apply {
            baseUrl = clientOptions.baseUrl
            httpClient = clientOptions.httpClient
            jsonMapper = clientOptions.jsonMapper
            headers = TreeMap<String, List<String>>(String.CASE_INSENSITIVE_ORDER).apply {
                putAll(clientOptions.headers)
            }
            queryParams = clientOptions.queryParams.toMutableMap()
            responseValidation = clientOptions.responseValidation
        }

        fun baseUrl(baseUrl: String) = apply { this.baseUrl = baseUrl }

        fun httpClient(httpClient: HttpClient) = apply { this.httpClient = httpClient }

        fun jsonMapper(jsonMapper: JsonMapper) = apply { this.jsonMapper = jsonMapper }

        /** Sends this header, for example the API key, with every call. */
        fun putHeader(name: String, value: String) = apply { headers[name] = listOf(value) }

        /** Sends this query param with every call. */
        fun putQueryParam(key: String, value: String) = apply { queryParams[key] = listOf(value) }

        /** Checks each typed result against its model when true. */
        fun responseValidation(responseValidation: Boolean) = apply {
            this.responseValidation = responseValidation
        }

        fun build(): ClientOptions =
            ClientOptions(
                checkRequired("baseUrl", baseUrl),
                httpClient ?: JdkHttpClient(),
                jsonMapper ?: jsonMapper(),
                headers.toMap(),
                queryParams.toMap(),
                responseValidation,
            )
    }
}
