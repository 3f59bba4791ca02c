/*
 * Completes a suspended message-list request. It resumes with the messages converted by
 * mapMessages, which drops any the mapper returns null for, or with the translated SDK exception
 * on error.
 */
package app.chat.data

import chatmodel.ChatMessage
import com.sendbird.android.SendBirdException
import com.sendbird.android.l_2
import com.sendbird.android.o_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class OldMessagesHandler(
    private val cont: Continuation<List<ChatMessage>>,
    private val repository: SendBirdDefaultChannelRepository,
) : l_2.c0_2 {

    override fun a(messages: List<o_2>?, e: SendBirdException?) {
        if (e == null) {
            cont.resume(repository.mapMessages(messages!!))
        } else {
            cont.resumeWithException(repository.mapException(e))
        }
    }

}
