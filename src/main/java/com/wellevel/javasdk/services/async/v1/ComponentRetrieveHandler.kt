/*
 * Reads an HTTP response body into a Component with the injected JsonMapper and a
 * ComponentRetrieveTypeRef, for the raw component service's retrieve call.
 */
package com.wellevel.javasdk.services.async.v1

import com.fasterxml.jackson.databind.json.JsonMapper
import com.wellevel.javasdk.core.http.HttpResponse
import com.wellevel.javasdk.errors.WellevelSdkInvalidDataException
import com.wellevel.javasdk.models.v1.components.Component

class ComponentRetrieveHandler(
    private val jsonMapper: JsonMapper,
) : HttpResponse.Handler<Component> {

    override fun handle(response: HttpResponse): Component {
        try {
            // Each call builds a new ComponentRetrieveTypeRef; any parse or mapping failure is
            // rethrown as WellevelSdkInvalidDataException.
            return jsonMapper.readValue(response.body(), ComponentRetrieveTypeRef())
        } catch (e: Exception) {
            // The message is fixed, so the cause carries the only detail about what failed.
            throw WellevelSdkInvalidDataException("Error reading response", e)
        }
    }
}
