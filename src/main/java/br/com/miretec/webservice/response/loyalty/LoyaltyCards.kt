/*
 * Holds one loyalty card as read from JSON: identifiers, status, creation time, its goal and its
 * progress entries.
 */
package br.com.miretec.webservice.response.loyalty

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoyaltyCards(
    val achievementId: String,
    val userId: String,
    val goalId: String,
    val status: String,
    val createdAt: String,
    val merchantId: String,
    val goal: Goal,
    val progress: List<Progress>
)
