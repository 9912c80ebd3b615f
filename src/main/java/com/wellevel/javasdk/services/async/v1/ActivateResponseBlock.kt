/*
 * Passes the activate response to the service's activate handler and returns its result, with use
 * closing the response even if the handler throws.
 */
package com.wellevel.javasdk.services.async.v1

import com.wellevel.javasdk.core.http.HttpResponse

internal class ActivateResponseBlock(
    private val response: HttpResponse,
    private val impl: ComponentServiceAsyncImpl.WithRawResponseImpl,
) : () -> Void? {

    override fun invoke(): Void? =
        response.use { impl.activateHandler.handle(it) }
}
