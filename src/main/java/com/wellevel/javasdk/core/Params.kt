package com.wellevel.javasdk.core

import com.wellevel.javasdk.core.http.HttpRequest
import java.util.Optional
import java.util.TreeMap

/** The headers and query params that a call's params add to its request. */
interface Params {
    fun _headers(): Map<String, List<String>>

    fun _queryParams(): Map<String, List<String>>
}

/** What every params class carries beside its own fields. */
class AdditionalParams
internal constructor(
    private val headers: Map<String, List<String>>,
    private val queryParams: Map<String, List<String>>,
    internal val bodyProperties: Map<String, JsonValue>,
) : Params {
    override fun _headers(): Map<String, List<String>> = headers

    override fun _queryParams(): Map<String, List<String>> = queryParams

    /** The body properties, or empty when none was put, so the request goes without a body. */
    internal fun optionalBody(): Optional<Map<String, JsonValue>> =
        Optional.ofNullable(bodyProperties.ifEmpty { null })
}

/** The builder steps that every params class shares. */
abstract class ParamsBuilder<B : ParamsBuilder<B>> {
    private val headers: MutableMap<String, MutableList<String>> = TreeMap(String.CASE_INSENSITIVE_ORDER)
    private val queryParams: MutableMap<String, MutableList<String>> = mutableMapOf()
    internal val bodyProperties: MutableMap<String, JsonValue> = mutableMapOf()

    fun putAdditionalHeader(name: String, value: String): B = self {
        headers.getOrPut(name) { mutableListOf() }.add(value)
    }

    fun putAdditionalQueryParam(key: String, value: String): B = self {
        queryParams.getOrPut(key) { mutableListOf() }.add(value)
    }

    internal fun from(additional: AdditionalParams): B = self {
        additional._headers().forEach { (name, values) -> headers[name] = values.toMutableList() }
        additional._queryParams().forEach { (key, values) -> queryParams[key] = values.toMutableList() }
        bodyProperties.putAll(additional.bodyProperties)
    }

    internal fun additional(): AdditionalParams =
        AdditionalParams(
            headers.mapValues { it.value.toImmutable() },
            queryParams.mapValues { it.value.toImmutable() },
            bodyProperties.toMap(),
        )

    @Suppress("UNCHECKED_CAST")
    internal fun self(block: () -> Unit): B {
        block()
        return this as B
    }
}

/** The builder steps of params whose request has a body. */
abstract class BodyParamsBuilder<B : BodyParamsBuilder<B>> : ParamsBuilder<B>() {
    fun putAdditionalBodyProperty(key: String, value: JsonValue): B = self { bodyProperties[key] = value }
}

/** Adds the client's headers and query params, then those of [params], which win on a clash. */
internal fun HttpRequest.prepare(clientOptions: ClientOptions, params: Params): HttpRequest =
    toBuilder()
        .putAllHeaders(clientOptions.headers)
        .putAllHeaders(params._headers())
        .putAllQueryParams(clientOptions.queryParams)
        .putAllQueryParams(params._queryParams())
        .build()
