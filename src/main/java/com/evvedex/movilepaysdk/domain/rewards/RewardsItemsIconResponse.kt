/*
 * Icon data for a reward item: an image url and optional text, read by Gson.
 */
package com.evvedex.movilepaysdk.domain.rewards

import com.google.gson.annotations.SerializedName

import java.io.Serializable

internal data class RewardsItemsIconResponse(@SerializedName("url") val url: String, @SerializedName("text") val text: String?) : Serializable
