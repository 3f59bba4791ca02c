/*
 * Holds three nullable strings, which LastUsedPaymentModelJsonAdapter reads from and writes to
 * JSON.
 */
package br.com.miretec.payment.tallenor.domain.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LastUsedPaymentModel(
    val brandId: String?,
    val methodCode: String?,
    val lastCardNumbers: String?
)
