package com.wellevel.javasdk.models.v1.components

import com.wellevel.javasdk.core.toImmutable

/**
 * Runs the builder's list through the core toImmutable helper at build time.
 */
internal object TutorMeBuildImmutableMaterials : (List<String>) -> List<String> {

    override fun invoke(it: List<String>) = it.toImmutable()
}
