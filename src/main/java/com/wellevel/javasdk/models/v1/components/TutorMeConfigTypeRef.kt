/*
 * Subclasses TypeReference so that TutorMeConfigDto's type stays available to Jackson at runtime.
 */
package com.wellevel.javasdk.models.v1.components

import com.fasterxml.jackson.core.type.TypeReference

class TutorMeConfigTypeRef : TypeReference<ComponentCreateParams.Config.TutorMeConfigDto>()
