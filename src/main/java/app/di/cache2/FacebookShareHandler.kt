package app.di.cache2

import android.content.Context
import app.feature.base.ShareTracker
import app.result2.Result2
import app.action.handler.ShareActionHandler
import share.ShareError
import share2.ShareEvent
import share.ShareSuccess

internal class FacebookShareHandler(
    private val intentFactory: shareintent.ShareIntentFactory<ShareEvent.TextShare>,
    private val customShareEventsRouter: ShareTracker
) : ShareActionHandler {

    override fun share(context: Context, model: ShareEvent): Result2<ShareSuccess, ShareError> {
        // Only text shares are handled; any other event fails without starting an activity or
        // tracking.
        return if (model !is ShareEvent.TextShare) {
            Result2.Failure(ShareError.UnsupportedEvent)
        } else {
            val shareIntent = intentFactory.createShareIntent(model)
            context.startActivity(shareIntent)

            // Tracking runs after startActivity returns, so it is recorded even if the user
            // cancels the share.
            customShareEventsRouter.trackSocialShare("facebook")

            Result2.Success(ShareSuccess("facebook"))
        }
    }

}
