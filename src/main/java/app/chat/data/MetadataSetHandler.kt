/*
 * Completes a suspended metadata update. On success it ignores the returned map and resumes with
 * the channel it was constructed with, mapped to a ChatChannel. On failure it resumes with the
 * mapped SDK exception.
 */
package app.chat.data

import chatmodel.ChatChannel
import com.sendbird.android.SendBirdException
import com.sendbird.android.l_2
import com.sendbird.android.w0_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class MetadataSetHandler(
    private val repository: SendBirdDefaultChannelRepository,
    private val channel: w0_2,
    private val cont: Continuation<ChatChannel>,
) : l_2.e0_2 {

    override fun a(metaData: Map<String, String>?, e: SendBirdException?) {
        if (e == null) {
            cont.resume(repository.sendBirdChannelMapper.toChannel(channel))
        } else {
            cont.resumeWithException(repository.mapException(e))
        }
    }
}
