/*
 * Balance header text fields, read by Gson from JSON keys with the same names.
 */
package com.evvedex.movilepaysdk.domain.activities

import com.google.gson.annotations.SerializedName

data class ActivityBalanceHeader(
    @SerializedName("title") val title: String,
    @SerializedName("description") val description: String,
    @SerializedName("accessibilityText") val accessibilityText: String
)
