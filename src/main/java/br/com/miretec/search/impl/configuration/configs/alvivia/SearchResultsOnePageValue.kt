/*
 * Holds a results page alias, which defaults to RESULTS_MERCHANTS, and an enabled flag.
 */
package br.com.miretec.search.impl.configuration.configs.alvivia

import androidx.annotation.Keep

@Keep
class SearchResultsOnePageValue(
    val page_alias: String = "RESULTS_MERCHANTS",
    val enabled: Boolean = false,
)
