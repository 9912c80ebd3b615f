/*
 * Handles a reprocess HTTP response with the service's reprocess handler, closing the response
 * afterward even if handling throws.
 */
package com.wellevel.javasdk.services.async.v1

import com.wellevel.javasdk.core.http.HttpResponse

internal class MaterialReprocessResponse
internal constructor(
    private val response: HttpResponse,
    private val impl: MaterialServiceAsyncImpl.WithRawResponseImpl,
) {

    operator fun invoke() = response.use { impl.reprocessHandler.handle(it) }
}
