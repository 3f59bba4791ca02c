/*
 * Bridges the SDK's file-send callback to a suspended caller. On success the returned message is
 * mapped to a ChatMessage and resumes the continuation, and a null mapping becomes a
 * ChatSDKException. An SDK error is converted through the repository's exception mapper.
 */
package app.chat.data

import chatmodel.ChatMessage
import chatmodel.ChatSDKException
import com.sendbird.android.SendBirdException
import com.sendbird.android.l_2
import com.sendbird.android.t0_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Unlike the user-message handler, it resumes with the SDK's result even when the caller's
 * context is inactive.
 */
class FileMessageSendHandler(
    private val repository: SendBirdDefaultChannelRepository,
    private val cont: Continuation<ChatMessage>,
) : l_2.k0_2 {

    override fun a(fileMessage: t0_2?, e: SendBirdException?) {
        if (e == null) {
            // When e is null the message is treated as present, and the !! throws if the SDK
            // passes null.
            repository.messageMapper.map(fileMessage!!)?.let { cont.resume(it) }
                ?: cont.resumeWithException(ChatSDKException("Failed to retrieve file message after send"))
        } else {
            cont.resumeWithException(repository.mapException(e))
        }
    }
}
