/*
 * Holds the replacement-option carousel size, which defaults to 6.
 */
package br.com.miretec.groceries.replacements.configuration.alvivia

import androidx.annotation.Keep

@Keep
class GroceriesReplacementOptionByItemCarouselSizeValue(
    val size: Int = 6
)
