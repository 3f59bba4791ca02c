/*
 * Holds a page alias, JSON experiment details that default to an empty object, and an enabled
 * flag.
 */
package br.com.miretec.search.impl.configuration.configs.alvivia

import androidx.annotation.Keep

@Keep
class SearchCardstackHomescreenValue(
    val page_alias: String = "CSTACK_SEARCH_HOME",
    val experiment_details: String = "{}",
    val enabled: Boolean = false
)
