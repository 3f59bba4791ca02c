/*
 * Groups nullable model and tag strings with a flag defaulting to false.
 */
package br.com.miretec.groceries.configuration.alvivia

import androidx.annotation.Keep

@Keep
class LowStockTagModelValue(
    val model: String? = "",
    val tag: String? = "",
    val enabled: Boolean = false
)
