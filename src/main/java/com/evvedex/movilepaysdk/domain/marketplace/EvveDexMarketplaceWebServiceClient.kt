package com.evvedex.movilepaysdk.domain.marketplace

import com.evvedex.movilepaysdk.domain.EvveDexServiceResponse
import retrofit2.Call

/**
 * Builds request interfaces and runs calls, wrapping each outcome in a EvveDexServiceResponse.
 */
interface EvveDexMarketplaceWebServiceClient {
    fun <T> createRequests(requestsInterface: Class<T>): T

    fun <T> execute(call: Call<T>): EvveDexServiceResponse<T>

}
