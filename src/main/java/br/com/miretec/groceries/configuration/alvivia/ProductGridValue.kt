/*
 * Pairs a flag, false by default, with nullable merchants_ids text.
 */
package br.com.miretec.groceries.configuration.alvivia

import androidx.annotation.Keep

@Keep
class ProductGridValue(
    val enabled: Boolean = false,
    val merchants_ids: String? = null
)
