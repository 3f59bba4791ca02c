/*
 * Holds two bag summaries and two payment-method objects; toPayments alone may be null, and it
 * defaults to null when absent.
 */
package br.com.miretec.mellara.data.service.model.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrdersDeltaResponse(
    val fromBag: BagSummaryResponse,
    val fromPayments: PaymentsMethodsResponse,
    val toBag: BagSummaryResponse,
    val toPayments: PaymentsMethodsResponse? = null
)
