/*
 * Subclassing TypeReference keeps List<Component> past erasure, so Jackson builds Component
 * elements.
 */
package com.wellevel.javasdk.services.async.v1

import com.fasterxml.jackson.core.type.TypeReference
import com.wellevel.javasdk.models.v1.components.Component

class ComponentListTypeRef : TypeReference<List<Component>>()
