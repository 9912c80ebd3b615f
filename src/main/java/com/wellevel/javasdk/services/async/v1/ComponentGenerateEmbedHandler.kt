package com.wellevel.javasdk.services.async.v1

import com.fasterxml.jackson.databind.json.JsonMapper
import com.wellevel.javasdk.core.http.HttpResponse
import com.wellevel.javasdk.errors.WellevelSdkInvalidDataException
import com.wellevel.javasdk.models.v1.components.ComponentGenerateEmbedResponse

class ComponentGenerateEmbedHandler(
    private val jsonMapper: JsonMapper,
) : HttpResponse.Handler<ComponentGenerateEmbedResponse> {

    override fun handle(response: HttpResponse): ComponentGenerateEmbedResponse {
        try {
            // Each call builds a new ComponentGenerateEmbedTypeRef; any read or mapping failure is
            // rethrown as WellevelSdkInvalidDataException with its cause.
            return jsonMapper.readValue(response.body(), ComponentGenerateEmbedTypeRef())
        } catch (e: Exception) {
            throw WellevelSdkInvalidDataException("Error reading response", e)
        }
    }
}
