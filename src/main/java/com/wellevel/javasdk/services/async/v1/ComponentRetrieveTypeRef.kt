/*
 * Subclassing TypeReference hands Jackson Component as the target type for readValue.
 */
package com.wellevel.javasdk.services.async.v1

import com.fasterxml.jackson.core.type.TypeReference
import com.wellevel.javasdk.models.v1.components.Component

class ComponentRetrieveTypeRef : TypeReference<Component>()
