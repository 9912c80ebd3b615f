/*
 * Copies a list of message images into a new mutable list in the same order.
 */
package com.wellevel.javasdk.models.v1.chat

internal object MessageBuilderImagesCopyImages :
    (List<ChatSendMessageParams.Message.Image>) ->
        MutableList<ChatSendMessageParams.Message.Image> {

    /**
     * Adding to or removing from the returned list leaves the input list unchanged.
     */
    override fun invoke(
        it: List<ChatSendMessageParams.Message.Image>
    ): MutableList<ChatSendMessageParams.Message.Image> = it.toMutableList()
}
