/*
 * Shares plain-text events by building an intent with the injected factory, launching it from the
 * given context and then recording the share with the tracker. Any other event kind returns
 * ShareError.Unsupported without starting anything.
 */
package app.di.cache2

import android.content.Context
import app.feature.base.ShareTracker
import app.result2.Result2
import sharing.ShareError
import sharing.ShareHandler
import sharing.ShareResult
import share2.ShareEvent

internal class FacebookShareHandler(
    private val intentFactory: intents.IntentFactory<ShareEvent.ShareText>,
    private val customShareEventsRouter: ShareTracker
) : ShareHandler {

    override fun share(context: Context, model: ShareEvent): Result2<ShareResult, ShareError> {
        return if (model !is ShareEvent.ShareText) {
            Result2.Failure(ShareError.Unsupported)
        } else {
            val shareIntent = intentFactory.createShareIntent(model)
            // If startActivity throws, the exception escapes before tracking, so no share is
            // recorded and no result is returned.
            context.startActivity(shareIntent)

            customShareEventsRouter.trackSocialShare("facebook")

            Result2.Success(ShareResult("facebook"))
        }
    }

}
