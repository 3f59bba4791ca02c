/*
 * Gson-mapped, Serializable single activity entry holding display texts, an image URL read from
 * the JSON key imageURL, accessibility text and an optional NavigationAction.
 */
package com.evvedex.movilepaysdk.domain.activities

import com.google.gson.annotations.SerializedName
import com.evvedex.movilepaysdk.toolkit.navigation.NavigationAction

import java.io.Serializable

data class EvveDexActivityItemResponse(
    @SerializedName("identifier") val identifier: String,
    @SerializedName("title") val title: String,
    @SerializedName("subtitle") val subtitle: String,
    @SerializedName("detail") val detail: String,
    @SerializedName("imageURL") val imageUrl: String,
    @SerializedName("accessibilityText") val accessibilityText: String,
    @SerializedName("action") val action: NavigationAction?,
) : Serializable
