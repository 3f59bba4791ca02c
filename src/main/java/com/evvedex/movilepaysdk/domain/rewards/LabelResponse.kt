package com.evvedex.movilepaysdk.domain.rewards

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import com.evvedex.movilepaysdk.domain.common.CommonAccessibleTextResponse

/**
 * Represents a label element of a reward
 */
internal data class LabelResponse(
    @SerializedName("title")
    val title: CommonAccessibleTextResponse,
    @SerializedName("subtitle")
     val subtitle: CommonAccessibleTextResponse?
) : Serializable
