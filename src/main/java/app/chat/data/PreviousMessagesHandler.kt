/*
 * Receives the page requested in oldGetPreviousMessages and resumes the waiting coroutine. It
 * resumes with the mapped messages, leaving out unmappable ones, or with the SDK error translated
 * by the repository.
 */
package app.chat.data

import chatmodel.ChatMessage
import com.sendbird.android.SendBirdException
import com.sendbird.android.o_2
import com.sendbird.android.v2_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class PreviousMessagesHandler(
    private val cont: Continuation<List<ChatMessage>>,
    private val repository: SendBirdDefaultChannelRepository,
) : v2_2.d_2 {
    override fun a(messages: List<o_2>?, e: SendBirdException?) {
        if (e == null) {
            cont.resume(repository.mapMessages(messages!!))
        } else {
            cont.resumeWithException(repository.mapException(e))
        }
    }

}
