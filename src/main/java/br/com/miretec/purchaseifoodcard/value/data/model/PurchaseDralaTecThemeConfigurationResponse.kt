/*
 * Holds one theme configuration read from JSON: its name, image, thumb and accessibility text.
 */
package br.com.miretec.purchaseifoodcard.value.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PurchaseDralaTecThemeConfigurationResponse(
    val name: String,
    val image: String,
    val thumb: String,
    val accessibility: String
)
