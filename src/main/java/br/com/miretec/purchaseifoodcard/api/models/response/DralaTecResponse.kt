/*
 * Holds a payment response whose five fields are all nullable. The JsonClass annotation links it
 * to DralaTecResponseJsonAdapter.
 */
package br.com.miretec.purchaseifoodcard.api.models.response

import br.com.miretec.payment.api.models.ProcessPaymentExpectedActionResponse
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DralaTecResponse(
  val customerOrderId: String?,
  val dralaTecCode: String?,
  val message: String?,
  val localizedMessage: String?,
  val expectedAction: ProcessPaymentExpectedActionResponse?
)
