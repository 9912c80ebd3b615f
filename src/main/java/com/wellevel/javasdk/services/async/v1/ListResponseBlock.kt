/*
 * Parses a list response into Components with the service's list handler, closing the response
 * through use before any checks run.
 */
package com.wellevel.javasdk.services.async.v1

import com.wellevel.javasdk.core.RequestOptions
import com.wellevel.javasdk.core.http.HttpResponse
import com.wellevel.javasdk.models.v1.components.Component

internal class ListResponseBlock(
    private val response: HttpResponse,
    private val impl: ComponentServiceAsyncImpl.WithRawResponseImpl,
    private val requestOptions: RequestOptions,
) : () -> List<Component> {

    override fun invoke(): List<Component> {
        val components = response.use { impl.listHandler.handle(it) }
        if (requestOptions.responseValidation!!) {
            // Each element is validated in order, so the first invalid Component throws and stops
            // the loop; an empty list passes unchanged.
            components.forEach { it.validate() }
        }
        return components
    }
}
