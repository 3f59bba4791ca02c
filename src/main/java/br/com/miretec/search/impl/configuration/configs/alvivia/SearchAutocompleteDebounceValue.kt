/*
 * Holds one debounce delay in milliseconds, which defaults to 500 when omitted.
 */
package br.com.miretec.search.impl.configuration.configs.alvivia

import androidx.annotation.Keep

@Keep
class SearchAutocompleteDebounceValue(
    val timeInMillis: Long = 500
)
