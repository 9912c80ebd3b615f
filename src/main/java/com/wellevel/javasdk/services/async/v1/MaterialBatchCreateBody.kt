/*
 * Sets a batch-create request body: the given map of JSON values is serialized with the client's
 * configured JSON mapper and handed to the shared request builder.
 */
package com.wellevel.javasdk.services.async.v1

import com.wellevel.javasdk.core.JsonValue
import com.wellevel.javasdk.core.http.HttpRequest
import com.wellevel.javasdk.core.http.json

internal class MaterialBatchCreateBody
internal constructor(
    private val builder: HttpRequest.Builder,
    private val impl: MaterialServiceAsyncImpl.WithRawResponseImpl,
) {

    operator fun invoke(body: Map<String, JsonValue>) {
        builder.body(json(impl.clientOptions.jsonMapper(), body))
    }
}
