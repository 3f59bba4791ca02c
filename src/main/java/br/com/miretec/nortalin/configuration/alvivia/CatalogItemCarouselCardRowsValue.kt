/*
 * Holds a row count defaulting to two and optional card ids text.
 */
package br.com.miretec.nortalin.configuration.alvivia

import androidx.annotation.Keep

@Keep
class CatalogItemCarouselCardRowsValue(
    val rows: Long = 2L,
    val cardIds: String? = null
)
