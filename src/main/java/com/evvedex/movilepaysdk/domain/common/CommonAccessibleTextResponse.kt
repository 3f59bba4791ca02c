/*
 * Pairs a display text with its screen-reader wording, both filled by Gson from JSON keys of the
 * same names.
 */
package com.evvedex.movilepaysdk.domain.common

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class CommonAccessibleTextResponse(
    @SerializedName("text")
    val text: String,
    @SerializedName("accessibilityText")
    val accessibilityText: String
) : Serializable
