/*
 * Calls validate on each message image, in list order.
 */
package com.wellevel.javasdk.models.v1.chat

internal object MessageValidateEachImage :
    (List<ChatSendMessageParams.Message.Image>) -> Unit {

    override fun invoke(it: List<ChatSendMessageParams.Message.Image>) {
        // An empty list makes no calls.
        it.forEach { image -> image.validate() }
    }
}
