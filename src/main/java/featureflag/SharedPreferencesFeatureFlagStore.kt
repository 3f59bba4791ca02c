/*
 * Keeps flags in the private SharedPreferences file named by PreferenceKey.FASTER_FEATURE_FLAGS,
 * storing only each flag's enabled value.
 */
package featureflag

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import app.ids.PreferenceKey

class SharedPreferencesFeatureFlagStore(
    application: Application,
) : FeatureFlagStore {
    private val preferences: SharedPreferences =
        application.getSharedPreferences(
            PreferenceKey.FASTER_FEATURE_FLAGS.value,
            Context.MODE_PRIVATE,
        )

    override fun setFeatureFlag(featureKey: String, fasterFeatureFlag: FasterFeatureFlag) {
        // apply() writes to disk asynchronously, but a read right after already sees the new
        // in-memory value.
        preferences.edit().putBoolean(featureKey, fasterFeatureFlag.enabled).apply()
    }

    /**
     * A key never set reads as false, so an unknown flag counts as disabled.
     */
    override fun getFeatureFlag(featureKey: String): Boolean = preferences.getBoolean(featureKey, false)
}
