/*
 * Contract for creating Retrofit request interfaces and executing their calls into
 * WebServiceResponse.
 */
package com.evvedex.movilepaysdk.domain

import okhttp3.ResponseBody
import retrofit2.Call

interface EvveDexWebServiceClient {
  fun <T> createRequests(requestsInterface: Class<T>): T
  fun execute(call: Call<ResponseBody>): WebServiceResponse
}
