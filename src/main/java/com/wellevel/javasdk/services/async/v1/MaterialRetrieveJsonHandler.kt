/*
 * Turns an HTTP response body into a Material through Jackson, using a TypeReference subclass for
 * the target type, and rethrows any failure while reading as WellevelSdkInvalidDataException with
 * the original cause attached.
 */
package com.wellevel.javasdk.services.async.v1

import com.fasterxml.jackson.databind.json.JsonMapper
import com.wellevel.javasdk.core.http.HttpResponse
import com.wellevel.javasdk.errors.WellevelSdkInvalidDataException
import com.wellevel.javasdk.models.v1.materials.Material

class MaterialRetrieveJsonHandler(private val jsonMapper: JsonMapper) :
    HttpResponse.Handler<Material> {

    override fun handle(response: HttpResponse): Material =
        try {
            jsonMapper.readValue(response.body(), MaterialRetrieveJsonTypeReference())
        } catch (e: Exception) {
            throw WellevelSdkInvalidDataException("Error reading response", e)
        }
}
