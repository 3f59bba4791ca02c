/*
 * Request body sent by both DralaTec purchase calls. customerOrderId defaults to a fresh random
 * UUID on each construction and channel defaults to a fixed string. amount is the only parameter
 * that is neither nullable nor defaulted.
 */
package br.com.miretec.purchaseifoodcard.api.models.request

import br.com.miretec.payment.api.models.ProcessPaymentRequest
import com.squareup.moshi.JsonClass
import java.util.UUID

@JsonClass(generateAdapter = true)
data class DralaTecRequest(
    val channel: String = "ifood-app",
    val customerOrderId: String = UUID.randomUUID().toString(),
    val customerId: String?,
    val senderName: String?,
    val senderEmail: String?,
    val amount: DralaTecAmountRequest,
    val receivingName: String? = null,
    val cardImageId: Long? = null,
    val message: String? = null,
    val payment: ProcessPaymentRequest?,
    val autoRedeem: Boolean?
)
