/*
 * Subclassing TypeReference keeps the ExplainersConfigDto generic type available for Jackson
 * deserialization.
 */
package com.wellevel.javasdk.models.v1.components

import com.fasterxml.jackson.core.type.TypeReference

class ExplainersConfigTypeRef :
    TypeReference<ComponentCreateParams.Config.ExplainersConfigDto>()
