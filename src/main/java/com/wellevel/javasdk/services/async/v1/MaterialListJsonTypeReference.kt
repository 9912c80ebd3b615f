/*
 * Keeps the full List<Material> type for Jackson, which type erasure would otherwise lose.
 */
package com.wellevel.javasdk.services.async.v1

import com.fasterxml.jackson.core.type.TypeReference
import com.wellevel.javasdk.models.v1.materials.Material

class MaterialListJsonTypeReference : TypeReference<List<Material>>()
