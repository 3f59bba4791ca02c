package sharing

import android.content.Context
import app.result2.Result2
import share2.ShareEvent

/**
 * Shares one event from the given context; an event it can't handle fails with Unsupported.
 */
interface ShareHandler {
    fun share(context: Context, model: ShareEvent): Result2<ShareResult, ShareError>
}
