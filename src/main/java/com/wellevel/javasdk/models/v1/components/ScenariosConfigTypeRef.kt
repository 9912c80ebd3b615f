/*
 * Records ScenariosConfigDto in the superclass type so Jackson can deserialize into it.
 */
package com.wellevel.javasdk.models.v1.components

import com.fasterxml.jackson.core.type.TypeReference

class ScenariosConfigTypeRef :
    TypeReference<ComponentCreateParams.Config.ScenariosConfigDto>()
