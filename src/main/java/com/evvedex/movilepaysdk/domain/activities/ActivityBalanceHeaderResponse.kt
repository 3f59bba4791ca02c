/*
 * Wraps the JSON "header" object; header is null when the key is absent.
 */
package com.evvedex.movilepaysdk.domain.activities

import com.google.gson.annotations.SerializedName

data class ActivityBalanceHeaderResponse(

    @SerializedName("header") val header: ActivityBalanceHeader?
)
