package com.evvedex.movilepaysdk.domain.rewards

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Root Rewards response class representation.
 */
internal data class EvveDexRewardsResponse(
    @SerializedName("header")
    val header: HeaderResponse,
    @SerializedName("firstSection")
    val firstSection: SectionResponse?,
    @SerializedName("secondSection")
    val secondSection: SectionResponse?
) : Serializable
