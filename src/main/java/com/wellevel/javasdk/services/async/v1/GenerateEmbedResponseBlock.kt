/*
 * Parses a generate-embed response with the service's generateEmbed handler inside use, so the
 * response is closed before any checks run, then optionally validates the parsed object.
 */
package com.wellevel.javasdk.services.async.v1

import com.wellevel.javasdk.core.RequestOptions
import com.wellevel.javasdk.core.http.HttpResponse
import com.wellevel.javasdk.models.v1.components.ComponentGenerateEmbedResponse

internal class GenerateEmbedResponseBlock(
    private val response: HttpResponse,
    private val impl: ComponentServiceAsyncImpl.WithRawResponseImpl,
    private val requestOptions: RequestOptions,
) : () -> ComponentGenerateEmbedResponse {

    override fun invoke(): ComponentGenerateEmbedResponse {
        val generateEmbedResponse =
            response.use { impl.generateEmbedHandler.handle(it) }
        // Validation runs only when responseValidation is true, and a null value makes the !!
        // throw rather than skip validation.
        if (requestOptions.responseValidation!!) {
            generateEmbedResponse.validate()
        }
        return generateEmbedResponse
    }
}
