/*
 * Copies material strings into a new mutable list on each call.
 */
package com.wellevel.javasdk.models.v1.components

internal object ScenariosMaterialsCopy : (List<String>) -> List<String> {

    override fun invoke(it: List<String>): List<String> = it.toMutableList()
}
