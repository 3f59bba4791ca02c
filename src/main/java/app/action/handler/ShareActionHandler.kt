/*
 * Shares an action's message as plain text through the system chooser. Non-share actions return
 * false.
 */
package app.action.handler

import android.content.Context
import android.content.Intent
import app.action.CardAction
import app.action2.ShareAction
import app.catalog.context.CardStackAttributes

class ShareActionHandler(
    private val context: Context
) : ActionHandler2 {

    override fun handle(action: CardAction, attributes: CardStackAttributes): Boolean =
        if (action is ShareAction) {
            // ACTION_SEND with EXTRA_TEXT and a text/plain type lets apps that accept shared text
            // appear in the chooser, which is titled with the action's title.
            val messageIntent = Intent(Intent.ACTION_SEND).apply {
                putExtra(Intent.EXTRA_TEXT, action.message)
                type = "text/plain"
            }
            val shareIntent = Intent.createChooser(messageIntent, action.title)
            // Starting an activity from a Context that is not an Activity requires
            // FLAG_ACTIVITY_NEW_TASK.
            shareIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(shareIntent)
            true
        } else {
            false
        }
}
