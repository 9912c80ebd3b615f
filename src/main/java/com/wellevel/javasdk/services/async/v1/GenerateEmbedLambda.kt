/*
 * Stateless singleton function mapping an HttpResponseFor<ComponentGenerateEmbedResponse> to its
 * parsed value by calling parse(); it does no other work.
 */
package com.wellevel.javasdk.services.async.v1

import com.wellevel.javasdk.core.http.HttpResponseFor
import com.wellevel.javasdk.models.v1.components.ComponentGenerateEmbedResponse

internal object GenerateEmbedLambda : (HttpResponseFor<ComponentGenerateEmbedResponse>) -> ComponentGenerateEmbedResponse {

    override fun invoke(response: HttpResponseFor<ComponentGenerateEmbedResponse>) = response.parse()
}
