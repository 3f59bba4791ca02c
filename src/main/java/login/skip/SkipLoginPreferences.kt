/*
 * Stores one boolean under SKIP_LOGIN in the given SharedPreferences. setSkipLogin can only write
 * true, and isSkipLogin reads false while the key is absent.
 */
package login.skip

import android.content.SharedPreferences

class SkipLoginPreferences(private val sharedPreferences: SharedPreferences) {

    /**
     * apply writes to disk asynchronously and reports no failure, and nothing here ever clears the
     * flag.
     */
    fun setSkipLogin() =
        sharedPreferences
            .edit()
            .putBoolean(KEY_SKIP_LOGIN, true)
            .apply()

    fun isSkipLogin() =
        sharedPreferences.getBoolean(KEY_SKIP_LOGIN, false)

    companion object {
        const val KEY_SKIP_LOGIN = "SKIP_LOGIN"
    }
}
