/*
 * Turns a typed response holding a list of materials into that List<Material> by calling the
 * response's own parse().
 */
package com.wellevel.javasdk.services.async.v1

import com.wellevel.javasdk.core.http.HttpResponseFor
import com.wellevel.javasdk.models.v1.materials.Material

internal object ListMaterialsParser : (HttpResponseFor<List<Material>>) -> List<Material> {

    override fun invoke(it: HttpResponseFor<List<Material>>): List<Material> = it.parse()
}
