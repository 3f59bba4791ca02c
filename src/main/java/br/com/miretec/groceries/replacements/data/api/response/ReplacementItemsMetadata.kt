/*
 * Holds the optional wallet refund opt-in flag for a replacement item list.
 */
package br.com.miretec.groceries.replacements.data.api.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReplacementItemsMetadata(
    val showWalletRefundOptIn: Boolean?
)
