/*
 * Turns a JSON response body into List<Component> through Jackson and ComponentListTypeRef. Any
 * failure, including reading the body itself, becomes WellevelSdkInvalidDataException with the
 * original exception as cause.
 */
package com.wellevel.javasdk.services.async.v1

import com.fasterxml.jackson.databind.json.JsonMapper
import com.wellevel.javasdk.core.http.HttpResponse
import com.wellevel.javasdk.errors.WellevelSdkInvalidDataException
import com.wellevel.javasdk.models.v1.components.Component

class ComponentListHandler(
    private val jsonMapper: JsonMapper,
) : HttpResponse.Handler<List<Component>> {

    override fun handle(response: HttpResponse): List<Component> {
        try {
            // A fresh type ref per call carries the List element type, so Jackson builds Component
            // objects, not plain maps.
            return jsonMapper.readValue(response.body(), ComponentListTypeRef())
        } catch (e: Exception) {
            throw WellevelSdkInvalidDataException("Error reading response", e)
        }
    }
}
