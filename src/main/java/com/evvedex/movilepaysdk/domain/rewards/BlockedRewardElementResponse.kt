package com.evvedex.movilepaysdk.domain.rewards

import com.google.gson.annotations.SerializedName
import com.evvedex.movilepaysdk.model.Elements
import java.io.Serializable

/**
 * Represents a blocked element for the reward
 */
internal data class BlockedRewardElementResponse(
    @SerializedName("identifier")
    val identifier: String?,
    @SerializedName("icon")
    val icon: RewardsItemsIconResponse,
    @SerializedName("labels")
    val labels: LabelResponse
) : Elements(identifier), Serializable
