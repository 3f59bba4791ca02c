/*
 * Gson model of a rewards header with title, points text and description, passing its identifier
 * to the Header base class.
 */
package com.evvedex.movilepaysdk.domain.rewards

import com.google.gson.annotations.SerializedName
import com.evvedex.movilepaysdk.model.Header
import java.io.Serializable

internal data class HeaderInformationResponse(
    @SerializedName("identifier")
    val identifier: String,
    @SerializedName("title")
     val title: String,
    @SerializedName("pointsText")
     val pointsText: String,
    @SerializedName("description")
     val description : DescriptionResponse
) : Header(identifier), Serializable
