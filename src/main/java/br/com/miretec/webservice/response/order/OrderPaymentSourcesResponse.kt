/*
 * Carries an order's payment source list and context info, which Moshi reads from and writes to
 * JSON; a field missing from the input stays null.
 */
package br.com.miretec.webservice.response.order

import br.com.miretec.webservice.request.payment.PaymentSourceRequest
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrderPaymentSourcesResponse(
    val sources: List<PaymentSourceRequest?>?,
    val contextInfo: OrderContextInfoRequest?
)
