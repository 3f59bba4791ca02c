/*
 * Persists the last evaluation time in SharedPreferences under one key. Reads return 0 until a
 * value is written, and writes use apply, so they reach disk asynchronously.
 */
package evaluation.storage

import android.content.SharedPreferences

class SharedPreferencesEvaluationTimeStore(
    private val preferences: SharedPreferences
) : EvaluationTimeStore {

    override var lastEvaluationTime: Long
        get() = preferences.getLong(FEEDBACK_LAST_EVALUATION_REALIZED_TIME, 0L)
        set(time) = preferences.edit().putLong(FEEDBACK_LAST_EVALUATION_REALIZED_TIME, time).apply()

    companion object {
        private const val FEEDBACK_LAST_EVALUATION_REALIZED_TIME = "TIME_LAST_EVALUATION_REALIZED"
    }
}
