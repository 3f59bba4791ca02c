/*
 * Builds a plain-text ACTION_SEND intent wrapped in a system chooser titled with the event's
 * title.
 */
package share

import android.content.Intent

class ShareIntentFactory : intents.IntentFactory<share2.ShareEvent.ShareText> {
    override fun createShareIntent(model: share2.ShareEvent.ShareText): Intent {
        val share = Intent(Intent.ACTION_SEND)
        share.putExtra(Intent.EXTRA_TEXT, model.text)
        share.type = "text/plain"
        return Intent.createChooser(share, model.title).apply {
            // NEW_TASK lets the chooser start from any Context the handler passes in, including
            // one that is not an Activity.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
    }
}
