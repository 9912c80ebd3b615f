/*
 * Copies a string list into a new mutable list, keeping element order.
 */
package com.wellevel.javasdk.models.v1.chat

internal object BodyBuilderGroupIdsCopyStrings :
    (List<String>) -> MutableList<String> {

    override fun invoke(it: List<String>): MutableList<String> = it.toMutableList()
}
