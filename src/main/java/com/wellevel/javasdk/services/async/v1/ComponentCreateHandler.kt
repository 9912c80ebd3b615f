package com.wellevel.javasdk.services.async.v1

import com.fasterxml.jackson.databind.json.JsonMapper
import com.fasterxml.jackson.module.kotlin.jacksonTypeRef
import com.wellevel.javasdk.core.http.HttpResponse
import com.wellevel.javasdk.errors.WellevelSdkInvalidDataException
import com.wellevel.javasdk.models.v1.components.Component

class ComponentCreateHandler(
    private val jsonMapper: JsonMapper,
) : HttpResponse.Handler<Component> {

    override fun handle(response: HttpResponse): Component {
        try {
            // Any failure reading or mapping the body surfaces as
            // WellevelSdkInvalidDataException, keeping the original exception as its cause.
            return jsonMapper.readValue(response.body(), jacksonTypeRef<Component>())
        } catch (e: Exception) {
            throw WellevelSdkInvalidDataException("Error reading response", e)
        }
    }
}
