/*
 * A single boolean enabled setting whose default value is false.
 */
package br.com.miretec.groceries.configuration.alvivia

import androidx.annotation.Keep

@Keep
class GroceriesItemDetailsCrossSellValue(
    val enabled: Boolean = false
)
