/*
 * Passes a raw response to the search handler inside use, so the response is closed afterward,
 * even when the handler throws.
 */
package com.wellevel.javasdk.services.async.v1

import com.wellevel.javasdk.core.http.HttpResponse

internal class SearchHandlerCall(
    private val response: HttpResponse,
    private val impl: MaterialServiceAsyncImpl.WithRawResponseImpl,
) : () -> Void? {

    override fun invoke(): Void? = response.use { impl.searchHandler.handle(it) }
}
