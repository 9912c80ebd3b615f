/*
 * Function object that copies a list of message images into a new mutable list in the same order.
 */
package com.wellevel.javasdk.models.v1.chat

internal object MessageBuilderFromCopyImages :
    (List<ChatSendMessageParams.Message.Image>) ->
        MutableList<ChatSendMessageParams.Message.Image> {

    /**
     * Only the list is new; each Image element is shared with the input.
     */
    override fun invoke(
        it: List<ChatSendMessageParams.Message.Image>
    ): MutableList<ChatSendMessageParams.Message.Image> = it.toMutableList()
}
