/*
 * Holds the minimum character count as an Int, which defaults to 2.
 */
package br.com.miretec.search.impl.configuration.configs.alvivia

import androidx.annotation.Keep

@Keep
class SearchAutocompleteThresholdValue(
    val min_char_threshold: Int = 2
)
