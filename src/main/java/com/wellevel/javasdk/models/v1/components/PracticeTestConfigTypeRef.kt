/*
 * Lets Jackson resolve PracticeTestConfigDto at runtime through this TypeReference subclass.
 */
package com.wellevel.javasdk.models.v1.components

import com.fasterxml.jackson.core.type.TypeReference

class PracticeTestConfigTypeRef :
    TypeReference<ComponentCreateParams.Config.PracticeTestConfigDto>()
