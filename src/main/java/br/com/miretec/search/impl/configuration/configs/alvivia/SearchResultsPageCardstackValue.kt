/*
 * Holds item and merchant results page aliases with non-null defaults, plus nullable experiment
 * variant and details strings and an enabled flag that defaults to false.
 */
package br.com.miretec.search.impl.configuration.configs.alvivia

import androidx.annotation.Keep

@Keep
class SearchResultsPageCardstackValue(
    val items_page_alias: String = "CMS_RESULTS_ITEMS",
    val merchant_experiment_details: String? = null,
    val item_experiment_variant: String? = null,
    val item_experiment_details: String? = null,
    val merchants_page_alias: String = "CMS_RESULTS_MERCHANTS",
    val merchant_experiment_variant: String? = null,
    val enabled: Boolean = false,
)
