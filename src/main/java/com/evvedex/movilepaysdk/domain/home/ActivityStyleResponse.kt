/*
 * Gson-mapped label style holding the color and appearance name as unparsed strings from the
 * response.
 */
package com.evvedex.movilepaysdk.domain.home

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ActivityStyleResponse(
        @SerializedName("color")
        val color: String,
        @SerializedName("labelAppearance")
        val labelAppearance: String
): Serializable
