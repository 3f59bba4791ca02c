/*
 * Declares the contract for fetching a plan by id, reading the current customer's subscription
 * details and creating a subscription, each result wrapped in WebServiceResponse so callers check
 * success or error instead of handling HTTP.
 */
package br.com.miretec.webservice.service.plus

import br.com.miretec.webservice.response.plus.PlusDetailsResponse
import br.com.miretec.webservice.response.plus.PlusPlanResponse
import br.com.miretec.webservice.response.plus.PlusSubscriptionBody
import br.com.miretec.webservice.response.plus.PlusSubscriptionResponse
import br.com.miretec.webservice.response.web.WebServiceResponse

interface PlusService {

    fun getPlanById(planId: String): WebServiceResponse<PlusPlanResponse>

    fun getDetails(): WebServiceResponse<List<PlusDetailsResponse>>

    fun subscribe(plusSubscriptionBody: PlusSubscriptionBody): WebServiceResponse<PlusSubscriptionResponse>
}
