/*
 * Deferred parse of an update response: each invoke decodes the body with impl.updateHandler,
 * closes the response, then validates the Component if requested.
 */
package com.wellevel.javasdk.services.async.v1

import com.wellevel.javasdk.core.RequestOptions
import com.wellevel.javasdk.core.http.HttpResponse
import com.wellevel.javasdk.models.v1.components.Component

internal class UpdateResponseLambda(
    private val response: HttpResponse,
    private val impl: ComponentServiceAsyncImpl.WithRawResponseImpl,
    private val requestOptions: RequestOptions,
) : () -> Component {

    /**
     * use closes the response whether handle returns or throws.
     */
    override fun invoke(): Component = response.use {
        impl.updateHandler.handle(it)
    }.also {
        // Validation runs after the response has been closed
        if (requestOptions.responseValidation!!) {
            it.validate()
        }
    }
}
