/*
 * Supplies UploadsConfigDto as the target type when Jackson reads JSON.
 */
package com.wellevel.javasdk.models.v1.components

import com.fasterxml.jackson.core.type.TypeReference

class UploadsConfigTypeRef : TypeReference<ComponentCreateParams.Config.UploadsConfigDto>()
