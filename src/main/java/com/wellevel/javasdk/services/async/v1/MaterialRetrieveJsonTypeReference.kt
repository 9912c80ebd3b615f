/*
 * Captures the Material type so Jackson can read a single retrieved material.
 */
package com.wellevel.javasdk.services.async.v1

import com.fasterxml.jackson.core.type.TypeReference
import com.wellevel.javasdk.models.v1.materials.Material

class MaterialRetrieveJsonTypeReference : TypeReference<Material>()
