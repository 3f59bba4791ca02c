/*
 * Holds a points progress element that Gson reads from the keys named in its annotations. Its
 * nullable identifier is handed to Elements as the element id.
 */
package com.evvedex.movilepaysdk.domain.rewards

import com.google.gson.annotations.SerializedName
import com.evvedex.movilepaysdk.domain.common.CommonCaptionResponse
import com.evvedex.movilepaysdk.domain.home.EvveDexGoalResponse
import com.evvedex.movilepaysdk.domain.home.EvveDexProgressInfoResponse
import com.evvedex.movilepaysdk.domain.home.EvveDexRewardProgressResponse
import com.evvedex.movilepaysdk.model.Elements

import java.io.Serializable

/**
 * Only identifier is declared nullable, but Gson does not enforce Kotlin non-null types. A key
 * missing from the response can therefore still leave any other property null at runtime.
 */
internal data class PointsProgressElementResponse(@SerializedName("identifier") val identifier: String?, @SerializedName("title") val title: String, @SerializedName("subtitle") val subtitle: String, @SerializedName("progress") val progress: EvveDexRewardProgressResponse, @SerializedName("firstGoal") val firstGoal: EvveDexGoalResponse, @SerializedName("secondGoal") val secondGoal: EvveDexGoalResponse, @SerializedName("progressInfo") val progressInfo: EvveDexProgressInfoResponse, @SerializedName("caption") val caption: CommonCaptionResponse) : Elements(id = identifier), Serializable
