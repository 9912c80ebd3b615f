/*
 * Function object that hands a list of message images to toImmutable and returns whatever that
 * call produces.
 */
package com.wellevel.javasdk.models.v1.chat

import com.wellevel.javasdk.core.toImmutable

internal object MessageBuilderBuildToImmutableImages :
    (List<ChatSendMessageParams.Message.Image>) ->
        List<ChatSendMessageParams.Message.Image> {

    override fun invoke(
        it: List<ChatSendMessageParams.Message.Image>
    ): List<ChatSendMessageParams.Message.Image> = it.toImmutable()
}
