/*
 * Persists the wallet-enabled flag in the session preferences under KEY_WALLET_ENABLED, written
 * asynchronously through apply.
 */
package app.prefs.di

import android.content.SharedPreferences

class WalletEnabledStore(
    private val sessionSharedPreferences: SharedPreferences,
    private val walletSharedPreferences: SharedPreferences
) {
    fun setWalletEnabled(shouldEnable: Boolean){
        sessionSharedPreferences.edit().putBoolean("KEY_WALLET_ENABLED", shouldEnable).apply()
    }
}
