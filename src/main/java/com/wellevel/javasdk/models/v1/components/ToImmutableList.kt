package com.wellevel.javasdk.models.v1.components

import com.wellevel.javasdk.core.Utils

// Freezes the builder's list when the body is built.
internal object ToImmutableList : (List<String>) -> List<String> {

    override fun invoke(it: List<String>): List<String> {
        return Utils.toImmutable(it)
    }
}
