/*
 * Maps a home activity entry from JSON by Gson field names, with three labels and a category, and
 * is Serializable so it can be passed whole; the subtitleLabel key fills the property spelled
 * subtitlelabel.
 */
package com.evvedex.movilepaysdk.domain.home

import com.google.gson.annotations.SerializedName
import com.evvedex.movilepaysdk.domain.activities.ActivityCategoryResponse
import java.io.Serializable

data class EvveDexHomeActivityItemResponse(
        @SerializedName("identifier")
        val identifier: String,

        @SerializedName("imageUrl")
        val imageUrl: String,

        @SerializedName("titleLabel")
        val titleLabel: ActivityLabelResponse,

        @SerializedName("rightLabel")
        val rightLabel: ActivityLabelResponse,

        @SerializedName("subtitleLabel")
        val subtitlelabel: ActivityLabelResponse,

        @SerializedName("category")
        val category: ActivityCategoryResponse
) : Serializable
