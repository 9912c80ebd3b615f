/*
 * Turns a typed create-material response into a Material by calling that response's own parse().
 */
package com.wellevel.javasdk.services.async.v1

import com.wellevel.javasdk.core.http.HttpResponseFor
import com.wellevel.javasdk.models.v1.materials.Material

internal object CreateMaterialParser : (HttpResponseFor<Material>) -> Material {

    override fun invoke(it: HttpResponseFor<Material>): Material = it.parse()
}
