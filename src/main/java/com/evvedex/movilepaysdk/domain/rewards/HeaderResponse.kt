package com.evvedex.movilepaysdk.domain.rewards

import com.google.gson.annotations.SerializedName
import com.evvedex.movilepaysdk.domain.common.CommonAccessibleTextResponse
import com.evvedex.movilepaysdk.toolkit.navigation.NavigationAction
import java.io.Serializable

/**
 * Represents a header
 */
internal data class HeaderResponse(
    @SerializedName("title")
     val title: CommonAccessibleTextResponse,
    @SerializedName("subtitle")
     val subtitle: CommonAccessibleTextResponse,
    @SerializedName("action")
     val action : NavigationAction?
) : Serializable
