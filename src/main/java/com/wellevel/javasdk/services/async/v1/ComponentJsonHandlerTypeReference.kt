/*
 * Captures the full generic type Component so Jackson can deserialize JSON into it.
 */
package com.wellevel.javasdk.services.async.v1

import com.fasterxml.jackson.core.type.TypeReference
import com.wellevel.javasdk.models.v1.components.Component

class ComponentJsonHandlerTypeReference : TypeReference<Component>()
