/*
 * Holds a home variant name defaulting to SINGLE_TAB_CO_CMS; @Keep keeps its names through
 * shrinking.
 */
package br.com.miretec.userhomevariant.alvivia

import androidx.annotation.Keep

@Keep
class HomeTestVariantColombiaValue(
    val variantName: String = "SINGLE_TAB_CO_CMS"
)
