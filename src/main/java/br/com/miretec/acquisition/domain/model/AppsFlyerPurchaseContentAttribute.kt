/*
 * Carries an optional id, a required item price and a quantity, read and written as JSON.
 */
package br.com.miretec.acquisition.domain.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AppsFlyerPurchaseContentAttribute(
    val id: String?,
    val itemPrice: Double,
    val quantity: Int
)
