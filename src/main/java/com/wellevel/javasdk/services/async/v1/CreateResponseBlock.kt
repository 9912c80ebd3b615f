/*
 * Turns a create response into a Component by running the service's create handler inside use,
 * which closes the response once parsing finishes or fails.
 */
package com.wellevel.javasdk.services.async.v1

import com.wellevel.javasdk.core.RequestOptions
import com.wellevel.javasdk.core.http.HttpResponse
import com.wellevel.javasdk.models.v1.components.Component

internal class CreateResponseBlock(
    private val response: HttpResponse,
    private val impl: ComponentServiceAsyncImpl.WithRawResponseImpl,
    private val requestOptions: RequestOptions,
) : () -> Component {

    override fun invoke(): Component {
        val component = response.use { impl.createHandler.handle(it) }
        // The result is validated only when responseValidation is true; if it is null, the !!
        // throws NullPointerException instead of skipping validation.
        if (requestOptions.responseValidation!!) {
            component.validate()
        }
        return component
    }
}
