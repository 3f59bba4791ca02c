/*
 * Loads home-screen data over an HTTP endpoint and maps the responses into domain models. Each
 * public call moves to the IO dispatcher and passes makeCall, from the base repository, a mapper
 * and a lambda that performs the request. Calls that expect something other than
 * EvveDexHomeResponse pass their own response type. getGson supplies a Gson whose registered
 * adapters build concrete subclasses for polymorphic fields.
 */
package com.evvedex.movilepaysdk.domain.home

import app.mapper2.HomeMapper
import app.mapper2.NearbyRestaurantsMapper
import app.mapper2.PurchaseModalMapper
import app.elvirel.EvveDexConfig
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.evvedex.movilepaysdk.domain.marketplace.MarketplaceBaseRepository
import com.evvedex.movilepaysdk.model.Modal
import com.evvedex.movilepaysdk.model.EvveDexHomeModel
import com.evvedex.movilepaysdk.model.EvveDexLocation
import com.evvedex.movilepaysdk.model.EvveDexNearbyRestaurantsWidget
import com.evvedex.movilepaysdk.model.EvveDexPurchaseModal
import com.evvedex.movilepaysdk.model.Widget
import com.evvedex.movilepaysdk.toolkit.Result
import com.evvedex.movilepaysdk.toolkit.navigation.ActionTypeAdapter
import com.evvedex.movilepaysdk.toolkit.navigation.NavigationAction
import java.lang.reflect.Type
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class HomeRepository : MarketplaceBaseRepository() {

    /**
     * Built once per repository instance and shared by all three calls.
     */
    private val endpoint = getWebServiceClient().createRequests(HomeEndpoint::class.java)

    override fun getType(): Type =
        object : TypeToken<EvveDexHomeResponse>() {}.type

    override fun getGson(): Gson {
        val gsonBuilder = GsonBuilder()
        // Each adapter chooses a concrete subclass while parsing; for example, ModalTypeAdapter
        // chooses one by reading the JSON identifier field.
        gsonBuilder.registerTypeAdapter(NavigationAction::class.java, ActionTypeAdapter())
        gsonBuilder.registerTypeAdapter(Widget::class.java, WidgetTypeAdapter())
        gsonBuilder.registerTypeAdapter(Modal::class.java, ModalTypeAdapter())
        return gsonBuilder.create()
    }

    suspend fun getEvveDexHome(location: EvveDexLocation?): Result<EvveDexHomeModel> =
        withContext(Dispatchers.IO) {
            makeCall(HomeMapper()) {
                // If the host app has set no connectivity provider, false is sent.
                val connectivityState = EvveDexConfig.connectivityState?.invoke() ?: false

                endpoint.getEvveDexHome(
                    connectivityState = connectivityState,
                    lat = location?.lat,
                    lng = location?.lng
                )
            }
        }

    suspend fun getNearbyRestaurants(location: EvveDexLocation?): Result<EvveDexNearbyRestaurantsWidget> =
        withContext(Dispatchers.IO) {
            // This overrides the default getType, because this endpoint returns a
            // nearby-restaurants response rather than the full home response.
            makeCall(
                NearbyRestaurantsMapper(),
                type = object : TypeToken<EvveDexNearbyRestaurantsResponse>() {}.type
            ) {
                endpoint.getNearbyRestaurants(
                    lat = location?.lat,
                    lng = location?.lng
                )
            }
        }

    suspend fun getPurchaseSuccessModal(uuid: String): Result<EvveDexPurchaseModal> =
        withContext(Dispatchers.IO) {
            makeCall(
                PurchaseModalMapper(),
                type = object : TypeToken<EvveDexPurchaseSuccessModalResponse>() {}.type
            ) {
                // Read at request time inside the lambda, so every call reports the current state,
                // with false when no provider is set.
                val connectivityState = EvveDexConfig.connectivityState?.invoke() ?: false
                endpoint.getPurchaseSuccessModal(
                    connectivityState = connectivityState,
                    uuid = uuid
                )
            }
        }

}
