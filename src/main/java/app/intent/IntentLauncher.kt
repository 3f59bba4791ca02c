package app.intent

import android.content.Context
import android.content.Intent

/**
 * Indirection for starting an Intent so callers need not start activities themselves.
 */
interface IntentLauncher {
    fun launch(context: Context, intent: Intent)
}
