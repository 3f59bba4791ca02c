/*
 * Holds a tab-based search result configuration: the context key, the tab to open first, and an
 * alias, experiment variant and experiment details for each of the merchant and item pages. Every
 * field is a required string mapped from a snake_case JSON key.
 */
package br.com.miretec.search.impl.configuration.configs

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import search.config2.SearchResultConfiguration
import search.config2.ResultDisplayType

@JsonClass(generateAdapter = true)
data class TabsResultConfiguration(
    @Json(name = "context")
    override val key: String,
    @Json(name = "initial_tab")
    val initialTab: String,
    @Json(name = "merchant_page_alias")
    val merchantPageAlias: String,
    @Json(name = "merchant_experiment_variant")
    val merchantExperimentVariant: String,
    @Json(name = "merchant_experiment_details")
    val merchantExperimentDetails: String,
    @Json(name = "item_page_alias")
    val itemPageAlias: String,
    @Json(name = "item_experiment_variant")
    val itemExperimentVariant: String,
    @Json(name = "item_experiment_details")
    val itemExperimentDetails: String
) : SearchResultConfiguration() {
    /**
     * Always TABS, set by the class rather than read from JSON, so it marks every instance as
     * tab-based.
     */
    override val displayType: ResultDisplayType = ResultDisplayType.TABS
}
