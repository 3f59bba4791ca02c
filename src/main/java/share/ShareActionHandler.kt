/*
 * Shares only text events. It starts the chooser intent built by the injected factory, records a
 * social share tagged "others", and returns success. Every other event type returns an Unsupported
 * failure.
 */
package share

import android.content.Context
import app.result2.Result2
import app.feature.base.ShareTracker

class ShareActionHandler constructor(
    private val intentFactory: intents.IntentFactory<share2.ShareEvent.ShareText>,
    private val customShareEventsRouter: ShareTracker,
) : sharing.ShareHandler {
    override fun share(
        context: Context,
        model: share2.ShareEvent,
    ): Result2<sharing.ShareResult, sharing.ShareError> {
        // After this check, model is smart-cast to ShareText, which is the only type the injected
        // intent factory accepts.
        if (model !is share2.ShareEvent.ShareText) return Result2.Failure(sharing.ShareError.Unsupported)

        context.startActivity(intentFactory.createShareIntent(model))

        customShareEventsRouter.trackSocialShare("others")

        return Result2.Success(
            value = sharing.ShareResult("This is a mystery so I say TBD"),
        )
    }
}
