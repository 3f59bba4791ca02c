package com.evvedex.movilepaysdk.domain.dralatec

import app.mapper2.DralaTecDetailsMapper
import app.mapper2.DralaTecValidationMapper
import com.evvedex.movilepaysdk.domain.marketplace.MarketplaceBaseRepository
import com.evvedex.movilepaysdk.model.DralaTecDetails
import com.evvedex.movilepaysdk.model.DralaTecValidationModel
import com.evvedex.movilepaysdk.toolkit.Result
import com.evvedex.movilepaysdk.toolkit.navigation.ActionTypeAdapter
import com.evvedex.movilepaysdk.toolkit.navigation.NavigationAction
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.lang.reflect.Type

/**
 * Gift card repository over the web service client of the base class.
 */
class AppDralaTecRepository : MarketplaceBaseRepository(), DralaTecRepository {

    private val endpoint: EvveDexDralaTecEndpoint =
        webServiceClient.createRequests(EvveDexDralaTecEndpoint::class.java)

    override fun getType(): Type = object : TypeToken<DralaTecDetailsResponse>() {}.type

    /** The response's NavigationAction needs its own adapter to be parsed. */
    override fun getGson(): Gson = GsonBuilder()
        .registerTypeAdapter(NavigationAction::class.java, ActionTypeAdapter())
        .create()

    override suspend fun dralaTecDetails(body: DralaTecDetailsBody): Result<DralaTecDetails> = withContext(Dispatchers.IO) {
        makeCall(DralaTecDetailsMapper()) {
            endpoint.getDetails(body)
        }
    }

    override suspend fun validateCard(body: DralaTecDetailsBody): Result<DralaTecValidationModel> = withContext(Dispatchers.IO) {
        makeCall(
            DralaTecValidationMapper(),
            object : TypeToken<DralaTecValidationResponse>() {}.type
        ) {
            endpoint.validateCard(body)
        }
    }
}
