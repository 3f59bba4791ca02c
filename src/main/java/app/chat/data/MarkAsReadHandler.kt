package app.chat.data

import com.sendbird.android.d3_2
import com.sendbird.android.SendBirdException
import kotlinx.coroutines.CancellationException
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

    override fun a(e: SendBirdException?) {
        // Resumes with a cancellation once the caller's context is no longer active, so a cancelled
        // call still completes.
        if (cont.context.isActive) {
            if (e == null) {
                cont.resume(true)
            } else {
                cont.resumeWithException(repository.mapException(e))
            }
        } else {
            cont.resumeWithException(CancellationException("Caller cancelled"))
        }
    }

}
