package com.evvedex.movilepaysdk.domain.rewards

import com.google.gson.annotations.SerializedName
import com.evvedex.movilepaysdk.domain.common.CommonCaptionResponse
import com.evvedex.movilepaysdk.model.Header
import java.io.Serializable

/**
 * Represents a header
 */

internal data class HeaderPointsResponse(
    @SerializedName("identifier")
    val identifier: String,
    @SerializedName("title")
     val title: String,
    @SerializedName("subtitle")
     val subtitle: String,
    @SerializedName("icon")
     val icon: String,
    @SerializedName("caption")
     val caption: CommonCaptionResponse
) : Header(identifier), Serializable
