/*
 * Holds two optional rewards segmentation integers; either may be absent or null in JSON without
 * error.
 */
package br.com.miretec.userdata.datasource.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserRewardsModel(

    @Json(name = "rewards_segmentation_id")
    val rewardsSegmentationId: Int?,

    @Json(name = "rewards_segmentation_id_l2")
    val rewardsSegmentationIdL2: Int?
)
