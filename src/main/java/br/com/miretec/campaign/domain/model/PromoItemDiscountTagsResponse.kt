/*
 * Carries a promo tag's colors, texts, enabled flag and tags; only description may be null.
 */
package br.com.miretec.campaign.domain.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PromoItemDiscountTagsResponse(
    val backgroundColor: String,
    val description: String?,
    val title: String,
    val textColor: String,
    val enabled: Boolean,
    val tags: List<String>
)
