/*
 * Contract for the SDK's persisted preferences, implemented by EvveDexSharedPreferences on top of
 * SharedPreferences.
 */
package com.evvedex.movilepaysdk.domain.sharedpreferences

/**
 * Properties read stored values. The update*, balanceAppeared and invalidateBalanceCache methods
 * write them. The has*, is* and compare* methods answer yes/no questions from that stored state.
 */
interface EvveDexSharedPrefs {
    val lastSuccessfullTransactionId: String?
    val localPushCount: Int
    val requestIdStringSet: Set<String>?
    val walletBalance: Long
    fun compareIsSameDay(): Boolean
    fun isBalanceCacheValid(): Boolean
    fun updateCurrentSavedDay()
    fun balanceAppeared()
    fun hasBalanceSwitchState(): Boolean
    fun hasOpenedWallet(): Boolean
    fun hasPayedBefore(): Boolean
    fun invalidateBalanceCache()
    fun isNotTheFirstBalanceAppearance(): Boolean
    fun updateBalanceCacheTime()
    fun updateBalanceSwitchState(state: Boolean)
    fun updateHasOpenedWallet(opened: Boolean)
    fun updateHasPayedBefore(payed: Boolean)
    fun updateLastSuccessfullTransactionId(transactionId: String)
    fun updateLocalPushCount(count: Int)
    fun updateRequestIdStringSet(stringSet: Set<String>)
    fun updateWalletBalance(balance: Long)
}
