/*
 * Sets a request builder's body to the JSON form of the given field map, serialized with the
 * mapper from the client options of the raw-response service.
 */
package com.wellevel.javasdk.services.async.v1

import com.wellevel.javasdk.core.JsonValue
import com.wellevel.javasdk.core.http.HttpRequest
import com.wellevel.javasdk.core.http.json

internal class SearchRequestBodyLambda(
    private val builder: HttpRequest.Builder,
    private val impl: MaterialServiceAsyncImpl.WithRawResponseImpl,
) : (Map<String, JsonValue>) -> Unit {

    override fun invoke(it: Map<String, JsonValue>) {
        builder.body(json(impl.clientOptions.jsonMapper, it))
    }
}
