/*
 * Fetches the rewards dashboard and turns it into a Result of EvveDexRewardsModel. The two
 * overrides give MarketplaceBaseRepository the target type EvveDexRewardsResponse and a Gson with
 * adapters for navigation actions, elements and modals. getRewards then passes makeCall a
 * RewardsMapper and a lambda that builds the request.
 */
package com.evvedex.movilepaysdk.domain.rewards

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.evvedex.movilepaysdk.domain.home.ModalTypeAdapter
import com.evvedex.movilepaysdk.domain.marketplace.MarketplaceBaseRepository
import com.evvedex.movilepaysdk.model.Elements
import com.evvedex.movilepaysdk.model.Modal
import com.evvedex.movilepaysdk.model.EvveDexRewardsModel
import com.evvedex.movilepaysdk.toolkit.Result
import com.evvedex.movilepaysdk.toolkit.navigation.ActionTypeAdapter
import com.evvedex.movilepaysdk.toolkit.navigation.NavigationAction

import app.mapper2.RewardsMapper
import app.elvirel.EvveDexConfig

import java.lang.reflect.Type

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class RewardsRepository : MarketplaceBaseRepository() {
    /**
     * Built once per repository instance from the inherited webServiceClient.
     */
    private val endpoint = webServiceClient.createRequests(RewardsEndpoint::class.java)

    /**
     * The anonymous TypeToken subclass keeps the generic type available at runtime.
     */
    override fun getType(): Type = object : TypeToken<EvveDexRewardsResponse>() {}.type

    override fun getGson(): Gson = GsonBuilder().apply {
        registerTypeAdapter(NavigationAction::class.java, ActionTypeAdapter())
        registerTypeAdapter(Elements::class.java, ElementsTypeAdapter())
        registerTypeAdapter(Modal::class.java, ModalTypeAdapter())
    }.create()

    /**
     * Runs the work inside makeCall on the IO dispatcher rather than on the caller's dispatcher.
     */
    suspend fun getRewards(): Result<EvveDexRewardsModel> = withContext(Dispatchers.IO) {
        makeCall(RewardsMapper()) {
            // Falls back to false when no provider is set or it returns null
            val isConnected = EvveDexConfig.connectivityState?.invoke() ?: false
            // The connectivity flag is sent as the experimentEligible header value.
            endpoint.getRewardsDashboard(isConnected)
        }
    }
}
