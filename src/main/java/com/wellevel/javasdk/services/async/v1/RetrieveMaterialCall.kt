/*
 * Builds a Material from a raw response: the retrieve handler decodes it inside use, which closes
 * the response even if decoding throws.
 */
package com.wellevel.javasdk.services.async.v1

import com.wellevel.javasdk.core.RequestOptions
import com.wellevel.javasdk.core.http.HttpResponse
import com.wellevel.javasdk.models.v1.materials.Material

internal class RetrieveMaterialCall(
    private val response: HttpResponse,
    private val impl: MaterialServiceAsyncImpl.WithRawResponseImpl,
    private val requestOptions: RequestOptions,
) : () -> Material {

    override fun invoke(): Material =
        response
            .use { impl.retrieveHandler.handle(it) }
            .also {
                // responseValidation must be non-null here, or the !! throws; when it is true,
                // validate() runs on the decoded Material before it is returned.
                if (requestOptions.responseValidation!!) {
                    it.validate()
                }
            }
}
