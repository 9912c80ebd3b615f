/*
 * Turns a create HTTP response into a Material through the service's create handler, closing the
 * response before any validation runs, then validates the result when response validation is
 * enabled.
 */
package com.wellevel.javasdk.services.async.v1

import com.wellevel.javasdk.core.RequestOptions
import com.wellevel.javasdk.core.http.HttpResponse
import com.wellevel.javasdk.models.v1.materials.Material

internal class MaterialCreateResponse
internal constructor(
    private val response: HttpResponse,
    private val impl: MaterialServiceAsyncImpl.WithRawResponseImpl,
    private val requestOptions: RequestOptions,
) {

    operator fun invoke(): Material =
        response
            .use { impl.createHandler.handle(it) }
            .also {
                // A null responseValidation throws here, so the request options must have it set.
                if (requestOptions.responseValidation!!) {
                    it.validate()
                }
            }
}
