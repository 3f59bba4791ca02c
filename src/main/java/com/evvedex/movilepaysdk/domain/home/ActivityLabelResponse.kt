/*
 * Gson-mapped label text plus its style; Java serialization works since the nested style is
 * Serializable too.
 */
package com.evvedex.movilepaysdk.domain.home

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ActivityLabelResponse(
        @SerializedName("text")
        val text: String,
        @SerializedName("style")
        val style: ActivityStyleResponse
) : Serializable
