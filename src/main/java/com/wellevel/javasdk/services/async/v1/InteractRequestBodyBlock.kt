/*
 * Serializes a map of JSON values into the request builder's body for the interact call, using the
 * JSON mapper from the raw-response service's client options.
 */
package com.wellevel.javasdk.services.async.v1

import com.wellevel.javasdk.core.JsonValue
import com.wellevel.javasdk.core.http.HttpRequest
import com.wellevel.javasdk.core.http.json

internal class InteractRequestBodyBlock(
    private val builder: HttpRequest.Builder,
    private val impl: ComponentServiceAsyncImpl.WithRawResponseImpl,
) : (Map<String, JsonValue>) -> Unit {

    override fun invoke(it: Map<String, JsonValue>) {
        builder.body(json(impl.clientOptions.jsonMapper(), it))
    }
}
