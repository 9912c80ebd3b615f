/*
 * Carries the status code, headers and parsed error body of a non-2xx response. Its message is the
 * status code, a colon and the body's string form.
 */
package com.wellevel.javasdk.errors

import com.wellevel.javasdk.core.JsonValue

/** The API answered with a status outside 2xx. */
class WellevelSdkServiceException(
    private val statusCode: Int,
    private val headers: Map<String, List<String>>,
    private val body: JsonValue,
) : WellevelSdkException("$statusCode: $body") {

    fun statusCode(): Int = statusCode

    fun headers(): Map<String, List<String>> = headers

    fun body(): JsonValue = body
}
