/*
 * Keeps one boolean in the given SharedPreferences that records whether the coach mark was seen;
 * it reads false until markCoachMarkViewed sets it.
 */
package app.session9

import android.content.SharedPreferences

class CoachMarkStore(private val sessionSharedPreferences: SharedPreferences) {

    fun markCoachMarkViewed() {
        sessionSharedPreferences.edit()
                .putBoolean(MULTIPLE_IMAGES_COACH_MARK_VIEWED, true)
                .apply()
    }

    fun isCoachMarkViewed(): Boolean {
        return sessionSharedPreferences.getBoolean(MULTIPLE_IMAGES_COACH_MARK_VIEWED, false)
    }

    companion object {
        private const val MULTIPLE_IMAGES_COACH_MARK_VIEWED =
            "MULTIPLE_IMAGES_COACH_MARK_VIEWED"
    }
}
