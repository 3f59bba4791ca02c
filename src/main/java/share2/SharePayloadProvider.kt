package share2

import android.content.Context
import app.result2.Result2
import sharing.ShareError
import sharing.ShareHandler
import sharing.ShareResult

/**
 * Hands a share event to the handler bound to its class; an event with no handler fails with
 * Unsupported.
 */
class SharePayloadProvider(
    private val handlers: Map<Class<*>, ShareHandler>,
    private val context: Context
) {
    fun handle(event: ShareEvent): Result2<ShareResult, ShareError> =
        handlers[event.javaClass]?.share(context, event) ?: Result2.Failure(ShareError.Unsupported)
}
