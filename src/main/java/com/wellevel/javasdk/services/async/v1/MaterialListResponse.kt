/*
 * Turns a list HTTP response into a list of Material through the service's list handler, closing
 * the response before any validation runs, then validates results when response validation is
 * enabled.
 */
package com.wellevel.javasdk.services.async.v1

import com.wellevel.javasdk.core.RequestOptions
import com.wellevel.javasdk.core.http.HttpResponse
import com.wellevel.javasdk.models.v1.materials.Material

internal class MaterialListResponse
internal constructor(
    private val response: HttpResponse,
    private val impl: MaterialServiceAsyncImpl.WithRawResponseImpl,
    private val requestOptions: RequestOptions,
) {

    operator fun invoke(): List<Material> =
        response
            .use { impl.listHandler.handle(it) }
            .also {
                // A null responseValidation throws here, so the request options must have it set.
                if (requestOptions.responseValidation!!) {
                    // Every element is validated in order; an empty list passes with nothing
                    // checked.
                    it.forEach { it.validate() }
                }
            }
}
