/*
 * Request data where localTimezone is required and the three ids default to null; the class is
 * open.
 */
package br.com.miretec.payment.api.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
open class PaymentTransactionMetadataRequest(val localTimezone: String, val paymentId: String? = null,
                                             val payableId: String? = null, val invoiceId: String? = null)
