/*
 * Moshi generates the adapter for this model; both id and qtty are required and non-null.
 */
package br.com.miretec.checkout.data.model.onboarding

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CheckoutOnboardingConfigDataModel(
    val id: String,
    val qtty: Int
)
