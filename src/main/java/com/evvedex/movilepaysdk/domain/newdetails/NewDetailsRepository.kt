/*
 * Fetches the new details screen for one activity and returns it as a Result of
 * EvveDexNewDetailsModel. The endpoint is built once per instance from the inherited
 * webServiceClient. getNewDetailsScreen switches to the IO dispatcher, sends the request through
 * the inherited makeCall and hands the response to a DetailsMapper.
 */
package com.evvedex.movilepaysdk.domain.newdetails

import app.mapper2.DetailsMapper
import app.elvirel.EvveDexConfig
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.evvedex.movilepaysdk.domain.home.ModalTypeAdapter
import com.evvedex.movilepaysdk.domain.marketplace.MarketplaceBaseRepository
import com.evvedex.movilepaysdk.model.DetailItem
import com.evvedex.movilepaysdk.model.Modal
import com.evvedex.movilepaysdk.model.EvveDexNewDetailsModel
import com.evvedex.movilepaysdk.toolkit.Result
import com.evvedex.movilepaysdk.toolkit.navigation.ActionTypeAdapter
import com.evvedex.movilepaysdk.toolkit.navigation.NavigationAction
import java.lang.reflect.Type
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class NewDetailsRepository : MarketplaceBaseRepository() {

    private val endpoint: NewDetailsEndpoint =
        webServiceClient.createRequests(NewDetailsEndpoint::class.java)

    /**
     * An anonymous TypeToken subclass keeps the generic List<DetailItem?> type, which erasure
     * would otherwise drop at runtime.
     */
    override fun getType(): Type {
        return object : TypeToken<List<DetailItem?>>() {}.type
    }

    /**
     * Registers adapters for navigation actions, detail items and modals, and builds a new Gson on
     * each call.
     */
    override fun getGson(): Gson =
        GsonBuilder().apply {
            registerTypeAdapter(NavigationAction::class.java, ActionTypeAdapter())
            registerTypeAdapter(DetailItem::class.java, DetailTypeAdapter())
            registerTypeAdapter(
                Modal::class.java,
                ModalTypeAdapter()
            )
        }.create()

    suspend fun getNewDetailsScreen(activityId: String): Result<EvveDexNewDetailsModel> {
        return withContext(Dispatchers.IO) {
            makeCall(DetailsMapper()) {
                // When no connectivity callback is set, the connectivity flag in the request falls
                // back to false.
                endpoint.getNewDetailScreen(
                    EvveDexConfig.connectivityState?.invoke() ?: false,
                    activityId
                )
            }
        }
    }
}
