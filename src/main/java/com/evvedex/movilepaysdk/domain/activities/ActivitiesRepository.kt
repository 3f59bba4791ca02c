/*
 * Fetches wallet activity data on the IO dispatcher and turns it into model objects. Each public
 * call builds a Retrofit call from the endpoint and passes it to makeCall with a mapper, then
 * returns the Result. The balance header passes its response type explicitly. The activity list
 * relies on the type from getType().
 */
package com.evvedex.movilepaysdk.domain.activities

import app.mapper2.ActivityBalanceHeaderMapper
import app.mapper2.ActivityListMapper
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.evvedex.movilepaysdk.domain.marketplace.MarketplaceBaseRepository
import com.evvedex.movilepaysdk.model.EvveDexActivityBalanceHeader
import com.evvedex.movilepaysdk.model.EvveDexActivityList
import com.evvedex.movilepaysdk.toolkit.Result
import com.evvedex.movilepaysdk.toolkit.navigation.ActionTypeAdapter
import com.evvedex.movilepaysdk.toolkit.navigation.NavigationAction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.lang.reflect.Type

class ActivitiesRepository : MarketplaceBaseRepository() {

  /**
   * Created once per repository, during construction, from the client supplied by the base class.
   */
  private val endpoint: ActivitiesEndpoint =
          getWebServiceClient().createRequests(ActivitiesEndpoint::class.java)

  /**
   * Builds a new Gson on each call that reads NavigationAction values through ActionTypeAdapter.
   */
  override fun getGson(): Gson {
    val builder = GsonBuilder()
    builder.registerTypeAdapter(NavigationAction::class.java, ActionTypeAdapter())
    return builder.create()
  }

  suspend fun getBalanceHeader(
          type: String
  ): Result<EvveDexActivityBalanceHeader> = withContext(Dispatchers.IO) {
    // Passes ActivityBalanceHeaderResponse as an explicit Type instead of the list type from
    // getType().
    makeCall(ActivityBalanceHeaderMapper(),
            object : TypeToken<ActivityBalanceHeaderResponse>() {}.type
    ) {
      endpoint.getHeaderBalance(type)
    }
  }

  override fun getType(): Type = object : TypeToken<EvveDexActivityListResponse>() {}.type

  suspend fun getWalletActivities(
          type: String,
          page: Int? = null,
          resultsPerPage: Int? = null
  ): Result<EvveDexActivityList> = withContext(Dispatchers.IO) {
    // No type is given here, so the body is parsed as EvveDexActivityListResponse through
    // getType().
    makeCall(ActivityListMapper()) {
      endpoint.getWalletActivities(type, page, resultsPerPage)
    }

  }



}
