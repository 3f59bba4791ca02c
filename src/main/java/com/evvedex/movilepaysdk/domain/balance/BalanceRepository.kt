/*
 * Serves the wallet balance either from values cached in EvveDexSharedPreferences or by calling
 * BalanceEndpoint through the inherited makeCall with BalanceMapper. It also keeps the
 * balance-switch and first-appearance flags in the same preferences. A successful network result
 * is written back as the new balance and cache time, so later calls without makeCall can be
 * answered locally.
 */
package com.evvedex.movilepaysdk.domain.balance

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.evvedex.movilepaysdk.domain.marketplace.MarketplaceBaseRepository
import com.evvedex.movilepaysdk.domain.sharedpreferences.EvveDexSharedPreferences
import com.evvedex.movilepaysdk.toolkit.Result
import com.normemex.android.core.injector.Injector

import app.mapper2.BalanceMapper

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import java.lang.reflect.Type

internal class BalanceRepository : MarketplaceBaseRepository() {
    override fun getType(): Type =
        object : TypeToken<EvveDexBalanceResponse>() {}.type
    private val sharedPreferences = Injector.get(EvveDexSharedPreferences::class) as EvveDexSharedPreferences

    private val endpoint = webServiceClient.createRequests(BalanceEndpoint::class.java)

    suspend fun hasBalanceSwitchState(): Boolean = withContext(Dispatchers.Default) {
        sharedPreferences.hasBalanceSwitchState()
    }

    suspend fun updateBalanceSwitchState(isChecked: Boolean) = withContext(Dispatchers.Default) {
        sharedPreferences.updateBalanceSwitchState(isChecked)
    }

    fun isNotTheFirstBalanceAppearance() = sharedPreferences.isNotTheFirstBalanceAppearance()

    fun balanceAppeared() {
        sharedPreferences.balanceAppeared()
    }

    //region ‚óè Repository
    override fun getGson(): Gson = GsonBuilder().run {
        create()
    }

    /**
     * With a valid cache, getBalance() returns the stored balance and sends no request, while
     * getBalance(true) always calls the endpoint.
     */
    suspend fun getBalance(makeCall: Boolean = false): Result<Long> = withContext(Dispatchers.Default) {
        when {
            sharedPreferences.isBalanceCacheValid() && !makeCall -> {
                Result.Success(sharedPreferences.walletBalance)
            }
            else -> {
                // The Boolean parameter cannot be invoked, so this call resolves to the inherited
                // makeCall function.
                val result = makeCall(
                        mapper = BalanceMapper(),
                        type = object : TypeToken<EvveDexBalanceResponse>() {}.type,
                ) {
                    endpoint.getCurrentBalance()
                }

                // Only successes update the cache. Failures are returned unchanged and leave the
                // stored balance and time as they were.
                if (result is Result.Success) {
                    sharedPreferences.updateWalletBalance(result.data!!)
                    sharedPreferences.updateBalanceCacheTime()
                }
                result
            }
        }
    }
}
