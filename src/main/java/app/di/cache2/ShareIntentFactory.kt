/*
 * Builds an ACTION_SEND text/plain intent that carries the event text. It is pinned to the first
 * of two packages the checker reports enabled; when neither is enabled, no package is set and the
 * system resolves the intent to any matching activity.
 */
package app.di.cache2

import android.content.Intent
import app.packages.PackageChecker
import share2.ShareEvent

internal class ShareIntentFactory(
    private val isAppInstalled: PackageChecker
) : intents.IntentFactory<ShareEvent.ShareText> {

    override fun createShareIntent(model: ShareEvent.ShareText): Intent {
        return Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_TEXT, model.text)
            type = "text/plain"
            // This flag is required when an activity is started from a non-Activity Context.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

            // Order matters: when both packages are enabled, the first constant wins.
            if (isAppInstalled.isEnabled(FACEBOOK_PACKAGE)) {
                `package` = FACEBOOK_PACKAGE
            } else if (isAppInstalled.isEnabled(FACEBOOK_LITE_PACKAGE)) {
                `package` = FACEBOOK_LITE_PACKAGE
            }
        }
    }

    private companion object {
        const val FACEBOOK_PACKAGE = "com.facebook.katana"
        const val FACEBOOK_LITE_PACKAGE = "com.facebook.lite"
    }
}
