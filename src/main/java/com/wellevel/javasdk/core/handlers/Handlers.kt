@file:JvmName("Handlers")

package com.wellevel.javasdk.core.handlers

import com.fasterxml.jackson.databind.json.JsonMapper
import com.fasterxml.jackson.module.kotlin.jacksonTypeRef
import com.wellevel.javasdk.core.JsonMissing
import com.wellevel.javasdk.core.JsonValue
import com.wellevel.javasdk.core.http.HttpResponse
import com.wellevel.javasdk.core.http.HttpResponse.Handler
import com.wellevel.javasdk.errors.WellevelSdkInvalidDataException
import com.wellevel.javasdk.errors.WellevelSdkServiceException

/** A handler for calls whose success body is never read. */
internal fun emptyHandler(): Handler<Void?> = Handler { null }

/** Reads a body as JSON, or as missing when it is empty or not JSON. */
internal fun errorBodyHandler(jsonMapper: JsonMapper): Handler<JsonValue> = Handler { response ->
    try {
        jsonMapper.readValue(response.body(), JsonValue::class.java) ?: JsonMissing.of()
    } catch (e: Exception) {
        JsonMissing.of()
    }
}

/** Passes a 2xx response on; any other status closes it and throws the service exception. */
internal fun errorHandler(errorBodyHandler: Handler<JsonValue>): Handler<HttpResponse> = Handler { response ->
    if (response.statusCode() in 200..299) {
        response
    } else {
        val body = response.use { errorBodyHandler.handle(it) }
        throw WellevelSdkServiceException(response.statusCode(), response.headers(), body)
    }
}

/** Reads a body as JSON of type [T]; the type is taken here, outside the lambda, to keep it. */
internal inline fun <reified T> jsonHandler(jsonMapper: JsonMapper): Handler<T> {
    val type = jacksonTypeRef<T>()
    return Handler { response ->
        try {
            jsonMapper.readValue(response.body(), type)
        } catch (e: Exception) {
            throw WellevelSdkInvalidDataException("Error reading response", e)
        }
    }
}
