/*
 * Holds a single-page result configuration parsed from JSON: the context key plus an alias,
 * experiment variant and experiment details, all required strings.
 */
package br.com.miretec.search.impl.configuration.configs

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import search.config2.SearchResultConfiguration
import search.config2.ResultDisplayType

@JsonClass(generateAdapter = true)
data class SinglePageResultConfiguration(
    @Json(name = "context")
    override val key: String,
    @Json(name = "single_page_alias")
    val singlePageAlias: String,
    @Json(name = "single_page_experiment_variant")
    val singlePageExperimentVariant: String,
    @Json(name = "single_page_experiment_details")
    val singlePageExperimentDetails: String
) : SearchResultConfiguration() {
    /**
     * Fixed for every instance and not a constructor parameter, so JSON cannot set it.
     */
    override val displayType: ResultDisplayType = ResultDisplayType.SINGLE_PAGE
}
