/*
 * Holds a caption and an optional boxes description for a benefit's progress.
 */
package br.com.miretec.garrorex.elementaryui

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BenefitDetailProgress(
    val boxes: BenefitDetailProgressBoxes?,
    val caption: String,
)
