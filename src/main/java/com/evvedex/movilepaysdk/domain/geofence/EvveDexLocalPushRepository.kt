/*
 * Fetches the geofence local-push configuration and hands the call, with a LocalPushMapper, to the
 * base class's makeCall, which returns a Result of EvveDexLocalPush.
 */
package com.evvedex.movilepaysdk.domain.geofence

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.evvedex.movilepaysdk.domain.marketplace.MarketplaceBaseRepository
import com.evvedex.movilepaysdk.model.EvveDexLocalPush
import com.evvedex.movilepaysdk.toolkit.Result

import app.mapper2.LocalPushMapper

import java.lang.reflect.Type

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class EvveDexLocalPushRepository : MarketplaceBaseRepository() {

    override fun getGson(): Gson = GsonBuilder()
        .create()

    /**
     * The anonymous TypeToken subclass keeps the generic type EvveDexLocalPushResponse available
     * at runtime.
     */
    override fun getType(): Type = object : TypeToken<EvveDexLocalPushResponse>() {}.type

    private val endpoint = getWebServiceClient().createRequests(EvveDexLocalPushEndpoint::class.java)

    /**
     * This method calls the API
     * to get the local push configuration
     */
    suspend fun getLocalPushConfig(): Result<EvveDexLocalPush> = withContext(Dispatchers.IO) {
        // Runs on Dispatchers.IO so the blocking network call stays off the caller's thread. The
        // lambda gives makeCall a new Call object each time it is invoked.
        makeCall(LocalPushMapper()) { endpoint.getLocalPushConfig() }
    }
}
