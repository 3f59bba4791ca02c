/*
 * Persists SDK state in the app's default SharedPreferences: boolean flags, a cached wallet
 * balance and its timestamp, a saved day of year, a push count, a request-id set and the last
 * transaction id. Getters read with a default for missing keys. Each writer opens an editor and
 * calls apply(), so the disk write is queued while later reads already see the new value. The
 * balance cache works in a cycle: updateBalanceCacheTime stamps the time, isBalanceCacheValid
 * checks the stamp against CACHE_PERIOD, and invalidateBalanceCache resets it.
 */
package com.evvedex.movilepaysdk.domain.sharedpreferences

import android.preference.PreferenceManager
import com.evvedex.movilepaysdk.toolkit.ContextHolder
import java.util.Calendar

class EvveDexSharedPreferences : EvveDexSharedPrefs {

    /**
     * Looked up once when the instance is built, from whatever ContextHolder.get() returns at that
     * moment.
     */
    private val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(ContextHolder.get())

    override val lastSuccessfullTransactionId: String?
        get() = sharedPreferences.getString(LAST_SUCCESSFULL_TRANSACTION_ID, "")
    override val localPushCount: Int
        get() = sharedPreferences.getInt(LOCAL_PUSH_COUNT, 0)
    override val requestIdStringSet: Set<String>?
        get() = sharedPreferences.getStringSet(REQUEST_ID_STRING_SET, emptySet())
    override val walletBalance: Long
        get() = sharedPreferences.getLong(WALLET_BALANCE, 0)

    /**
     * Compares only the day of year, not the year. Until updateCurrentSavedDay has run, the stored
     * default -1 never equals a real day (1..366), so this returns false.
     */
    override fun compareIsSameDay(): Boolean = Calendar.getInstance().get(Calendar.DAY_OF_YEAR) ==
        sharedPreferences.getInt(GEOFENCE_SAVED_DAY, -1)

    override fun isBalanceCacheValid(): Boolean {
        // A stamp of 0 (never set, or reset by invalidateBalanceCache) makes the elapsed time
        // huge, so the cache is invalid. For example, a stamp of 1_000_000 checked at 1_030_000
        // gives 30_000 < 60_000, so the cache is valid.
        val timeFromLastBalanceRequest = System.currentTimeMillis() - sharedPreferences.getLong(CACHE_WALLET_BALANCE, 0L)
        return timeFromLastBalanceRequest < CACHE_PERIOD
    }

    override fun updateCurrentSavedDay() = sharedPreferences.edit()
        .putInt(GEOFENCE_SAVED_DAY, Calendar.getInstance().get(Calendar.DAY_OF_YEAR)).apply()

    override fun balanceAppeared() = sharedPreferences.edit().putBoolean(BALANCE_APPEARANCE, true).apply()

    /**
     * Defaults to true when no switch state was ever saved.
     */
    override fun hasBalanceSwitchState() = sharedPreferences.getBoolean(MP_BALANCE_SWITCH_STATE, true)

    override fun hasOpenedWallet() = sharedPreferences.getBoolean(HAS_OPENED_WALLET, false)

    override fun hasPayedBefore() = sharedPreferences.getBoolean(HAS_PAYED_BEFORE, false)

    override fun invalidateBalanceCache() = sharedPreferences.edit().putLong(CACHE_WALLET_BALANCE, 0L).apply()

    override fun isNotTheFirstBalanceAppearance(): Boolean = sharedPreferences.getBoolean(BALANCE_APPEARANCE, false)

    override fun updateBalanceCacheTime() = sharedPreferences.edit().putLong(CACHE_WALLET_BALANCE, System.currentTimeMillis()).apply()

    override fun updateBalanceSwitchState(state: Boolean) = sharedPreferences.edit().putBoolean(MP_BALANCE_SWITCH_STATE, state).apply()

    override fun updateHasOpenedWallet(opened: Boolean) = sharedPreferences.edit().putBoolean(HAS_OPENED_WALLET, opened).apply()

    override fun updateHasPayedBefore(payed: Boolean) = sharedPreferences.edit().putBoolean(HAS_PAYED_BEFORE, payed).apply()

    override fun updateLastSuccessfullTransactionId(transactionId: String) = sharedPreferences.edit().putString(LAST_SUCCESSFULL_TRANSACTION_ID, transactionId).apply()

    override fun updateLocalPushCount(count: Int) = sharedPreferences.edit().putInt(LOCAL_PUSH_COUNT, count).apply()

    /**
     * Pass a new set rather than a mutated copy of the one from requestIdStringSet, because
     * SharedPreferences does not allow the returned set to be modified.
     */
    override fun updateRequestIdStringSet(stringSet: Set<String>) = sharedPreferences.edit().putStringSet(REQUEST_ID_STRING_SET, stringSet).apply()

    override fun updateWalletBalance(balance: Long) = sharedPreferences.edit().putLong(WALLET_BALANCE, balance).apply()

    companion object {
        private const val BALANCE_APPEARANCE = "BALANCE_APPEARANCE"
        // Milliseconds, compared against System.currentTimeMillis() differences.
        private const val CACHE_PERIOD = 60 * 1000 // cache for 60 seconds
        private const val CACHE_WALLET_BALANCE = "CACHE_WALLET_BALANCE"
        private const val GEOFENCE_SAVED_DAY = "GEOFENCE_SAVED_DAY"
        private const val HAS_OPENED_WALLET = "HAS_OPENED_WALLET"
        private const val HAS_PAYED_BEFORE = "HAS_PAYED_BEFORE"
        private const val LAST_SUCCESSFULL_TRANSACTION_ID = "LAST_SUCCESSFULL_TRANSACTION_ID"
        private const val LOCAL_PUSH_COUNT = "LOCAL_PUSH_COUNT"
        private const val MP_BALANCE_SWITCH_STATE = "MP_BALANCE_SWITCH_STATE"
        private const val REQUEST_ID_STRING_SET = "REQUEST_ID_STRING_SET"
        private const val WALLET_BALANCE = "WALLET_BALANCE"
    }
}
