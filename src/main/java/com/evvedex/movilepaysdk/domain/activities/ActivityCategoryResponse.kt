/*
 * Gson-mapped, Serializable description of an activity category: an optional display name, its
 * identifier and the detail screen title.
 */
package com.evvedex.movilepaysdk.domain.activities

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ActivityCategoryResponse(
    @SerializedName("name") val name: String?,
    @SerializedName("identifier") val identifier: String,
    @SerializedName("detailScreenTitle") val detailScreenTitle: String,
) : Serializable
