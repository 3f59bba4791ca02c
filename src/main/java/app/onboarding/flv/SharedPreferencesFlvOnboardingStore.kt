/*
 * Keeps the FLV onboarding flag in session SharedPreferences under one fixed key.
 */
package app.onboarding.flv

import android.content.SharedPreferences

class SharedPreferencesFlvOnboardingStore(
    private val sessionSharedPreferences: SharedPreferences,
) : FlvOnboardingStore {

    override suspend fun setShouldShow(shouldShow: Boolean) {
        // apply() updates memory at once but writes to disk asynchronously.
        sessionSharedPreferences
            .edit()
            .putBoolean("FLV_ONBOARDING_SHOULD_SHOW", shouldShow)
            .apply()
    }

    /**
     * Defaults to true, so onboarding shows until false is stored.
     */
    override suspend fun getShouldShow(): Boolean =
        sessionSharedPreferences.getBoolean("FLV_ONBOARDING_SHOULD_SHOW", true)
}
