package intents

import android.content.Intent

/**
 * Builds the intent that shares one model.
 */
interface IntentFactory<T> {
    fun createShareIntent(model: T): Intent
}
