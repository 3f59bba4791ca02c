package app.chat.data

import chatmodel.ChatMessage
import chatmodel.ChatSDKException
import com.sendbird.android.SendBirdException
import com.sendbird.android.l_2
import com.sendbird.android.q3_2
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.isActive
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Resumes with the mapped user message; an error or unmappable result fails the call.
 */
class UserMessageSendHandler(
    private val cont: Continuation<ChatMessage>,
    private val repository: SendBirdDefaultChannelRepository,
) : l_2.n0_2 {

    override fun a(userMessage: q3_2?, e: SendBirdException?) {
        // Resumes with a cancellation once the caller's context is no longer active, so a late SDK
        // reply is not delivered to an inactive coroutine and the cancelled call still completes.
        if (cont.context.isActive) {
            if (e == null) {
                repository.messageMapper.map(userMessage!!)?.let { cont.resume(it) }
                    ?: cont.resumeWithException(ChatSDKException("Failed to retrieve message after send"))
            } else {
                cont.resumeWithException(repository.mapException(e))
            }
        } else {
            cont.resumeWithException(CancellationException("Caller cancelled"))
        }
    }
}
