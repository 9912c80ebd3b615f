/*
 * Jackson reads the FlashcardsConfigDto target type from this TypeReference subclass.
 */
package com.wellevel.javasdk.models.v1.components

import com.fasterxml.jackson.core.type.TypeReference

class FlashcardsConfigTypeRef :
    TypeReference<ComponentCreateParams.Config.FlashcardsConfigDto>()
