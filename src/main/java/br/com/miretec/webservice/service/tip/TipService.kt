/*
 * Defines the tip payment operations: create a money request, pay with a payment body, and look up
 * a transaction by uuid, each result wrapped in WebServiceResponse.
 */
package br.com.miretec.webservice.service.tip

import br.com.miretec.webservice.response.tip.TipMoneyRequestBody
import br.com.miretec.webservice.response.tip.TipMoneyResponse
import br.com.miretec.webservice.response.tip.TipPaymentResponse
import br.com.miretec.webservice.response.tip.TipRequestBody
import br.com.miretec.webservice.response.tip.TipTransactionResponse
import br.com.miretec.webservice.response.web.WebServiceResponse

interface TipService {

    fun createPaymentRequest(tipMoneyRequestBody: TipMoneyRequestBody): WebServiceResponse<TipMoneyResponse>
    fun payOrder(tipRequestBody: TipRequestBody): WebServiceResponse<TipPaymentResponse>
    /**
     * The uuid identifies the payment whose transaction is read.
     */
    fun getTipTransaction(uuid: String): WebServiceResponse<TipTransactionResponse>
}
