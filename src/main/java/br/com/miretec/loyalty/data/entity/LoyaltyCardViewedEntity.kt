/*
 * Records a loyalty card by uuid, with its current step and target goal.
 */
package br.com.miretec.loyalty.data.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoyaltyCardViewedEntity(
    val uuid: String,
    val currentStep: Int,
    val targetGoal: Int,
)
