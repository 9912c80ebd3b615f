/*
 * Function object that returns a new mutable list holding the given strings in their order.
 */
package com.wellevel.javasdk.models.v1.chat

internal object BodyBuilderFromCopyStrings :
    (List<String>) -> MutableList<String> {

    override fun invoke(
        it: List<String>
    ): MutableList<String> = it.toMutableList()
}
