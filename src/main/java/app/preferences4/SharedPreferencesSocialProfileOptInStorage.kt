/*
 * Stores the social profile opt-in viewed flag as a Boolean in the given SharedPreferences under a
 * single key; reading before any write returns false.
 */
package app.preferences4

import android.content.SharedPreferences

internal class SharedPreferencesSocialProfileOptInStorage(
    private val sessionSharedPreferences: SharedPreferences
) : SocialProfileOptInStorage {

    private companion object {
        private const val KEY_WARMUP_FINISHED = "SOCIAL_PROFILE_OPTIN_VIEWED"
    }

    /**
     * apply returns before the value reaches disk, though later reads see it at once.
     */
    override fun setSocialProfileOptInViewed(viewed: Boolean) = sessionSharedPreferences
        .edit()
        .putBoolean(KEY_WARMUP_FINISHED, viewed)
        .apply()

    override fun isSocialProfileOptInViewed() = sessionSharedPreferences
        .getBoolean(KEY_WARMUP_FINISHED, false)
}
