package app.chat.data

import com.sendbird.android.d3_2
import com.sendbird.android.e3_2
import kotlinx.coroutines.isActive
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Resumes true on success; a failure is mapped through the repository's exception mapper.
 */
class MarkAsReadHandler(
    private val cont: Continuation<Boolean>,
    private val repository: SendBirdDefaultChannelRepository,
) : d3_2.u_2 {

    override fun a(e: e3_2?) {
        // Skips resuming once the caller's context is no longer active, leaving a cancelled call
        // alone.
        if (cont.context.isActive) {
            if (e == null) {
                cont.resume(true)
            } else {
                cont.resumeWithException(repository.mapException(e))
            }
        }
    }

}
