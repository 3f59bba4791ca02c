/*
 * Holds six nullable string feature values; four of them carry constructor defaults, which its
 * adapter applies when their keys are absent.
 */
package br.com.miretec.nortalin.data.datasource.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * orderingItemsTicoEnabled falls back to "{}" only when its key is absent, while an explicit JSON
 * null stays null.
 */
@JsonClass(generateAdapter = true)
data class FeatureAvailability(
    @Json(name = "home_feed_feature") val homeFeedFeature: String?,
    @Json(name = "quick_journey_availability") val quickJourneyFeature: String?,
    @Json(name = "groceries_ordering_itens_tico_enabled") val orderingItemsTicoEnabled: String? = "{}",
    @Json(name = "merchantFlow") val merchantFlow: String? = null,
    @Json(name = "itemReplacements") val itemReplacements: String? = null,
    @Json(name = "lowStockIndication") val lowStockIndication: String? = null
)
