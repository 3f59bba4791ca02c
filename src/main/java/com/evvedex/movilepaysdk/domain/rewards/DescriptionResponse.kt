package com.evvedex.movilepaysdk.domain.rewards

import com.google.gson.annotations.SerializedName
import com.evvedex.movilepaysdk.toolkit.navigation.NavigationAction

/**
 * Represents a description
 */
internal data class DescriptionResponse(
    @SerializedName("title")
    val title: String,
    @SerializedName("subtitle")
    val subtitle: String,
    @SerializedName("action")
    val action : NavigationAction
)
