/*
 * Subclassing TypeReference lets Jackson see ChatConfigDto as its deserialization target.
 */
package com.wellevel.javasdk.models.v1.components

import com.fasterxml.jackson.core.type.TypeReference

class ChatConfigTypeRef : TypeReference<ComponentCreateParams.Config.ChatConfigDto>()
