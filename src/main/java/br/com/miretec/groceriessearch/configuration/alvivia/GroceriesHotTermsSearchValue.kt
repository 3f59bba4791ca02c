/*
 * Carries one nullable terms string, empty by default, kept intact under code shrinking.
 */
package br.com.miretec.groceriessearch.configuration.alvivia

import androidx.annotation.Keep

@Keep
class GroceriesHotTermsSearchValue(
    val terms: String? = ""
)
