/*
 * Gson model for wallet empty-state settings, where single-letter JSON keys map to named fields
 * and any field is null when its key is absent.
 */
package br.com.miretec.core.model

import com.google.gson.annotations.SerializedName

data class ConfigWalletContent(
        @SerializedName("d") val emptyStateShowButton: Boolean?,
        @SerializedName("s") val emptyStateButtonText: String?,
        @SerializedName("a") val emptyStateUrl: String?
)
