/*
 * Describes a row of boxes by total and completed counts, two color strings and an optional
 * alignment.
 */
package br.com.miretec.garrorex.elementaryui

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BenefitDetailProgressBoxes(
    val total: Int,
    val completed: Int,
    val completedVouchersColor: String,
    val remainingVouchersColor: String,
    val horizontalAlignment: String?,
)
