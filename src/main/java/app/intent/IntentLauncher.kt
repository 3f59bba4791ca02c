package app.intent

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment

/**
 * Indirection for starting an Intent so callers need not start activities themselves.
 */
interface IntentLauncher {
    fun launch(context: Context, intent: Intent)

    companion object {
        /**
         * Starts the intent from the fragment; its result comes back to the fragment's
         * onActivityResult under requestCode.
         */
        @Suppress("DEPRECATION")
        fun launch(fragment: Fragment, intent: Intent, requestCode: Int) =
            fragment.startActivityForResult(intent, requestCode)
    }
}
