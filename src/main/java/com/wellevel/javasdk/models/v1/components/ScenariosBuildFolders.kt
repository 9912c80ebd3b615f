package com.wellevel.javasdk.models.v1.components

import com.wellevel.javasdk.core.Utils

internal object ScenariosBuildFolders : (List<String>) -> List<String> {

    /**
     * Hands the list to Utils.toImmutable and adds no other change.
     */
    override fun invoke(it: List<String>): List<String> = Utils.toImmutable(it)
}
