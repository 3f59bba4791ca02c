package app.storage

import android.content.SharedPreferences

/**
 * The gift card redeem flag, kept in the given preferences (false until set).
 */
class MidaTiaSharedPreferences(
    private val sharedPreferences: SharedPreferences
) {
    var enabled: Boolean
        get() = sharedPreferences.getBoolean(KEY_ENABLED, false)
        set(value) {
            sharedPreferences.edit().putBoolean(KEY_ENABLED, value).apply()
        }

    private companion object {
        const val KEY_ENABLED = "MIDA_TIA_ENABLED"
    }
}
