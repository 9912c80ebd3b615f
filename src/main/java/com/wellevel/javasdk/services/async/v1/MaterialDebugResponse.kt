/*
 * Handles a debug HTTP response with the service's debug handler, closing the response afterward
 * even if handling throws.
 */
package com.wellevel.javasdk.services.async.v1

import com.wellevel.javasdk.core.http.HttpResponse

internal class MaterialDebugResponse
internal constructor(
    private val response: HttpResponse,
    private val impl: MaterialServiceAsyncImpl.WithRawResponseImpl,
) {

    operator fun invoke() = response.use { impl.debugHandler.handle(it) }
}
