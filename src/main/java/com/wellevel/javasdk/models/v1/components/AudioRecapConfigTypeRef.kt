/*
 * Captures the full AudioRecapConfigDto type so Jackson can deserialize into it.
 */
package com.wellevel.javasdk.models.v1.components

import com.fasterxml.jackson.core.type.TypeReference

class AudioRecapConfigTypeRef :
    TypeReference<ComponentCreateParams.Config.AudioRecapConfigDto>()
