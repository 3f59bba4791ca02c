/*
 * Two configuration strings that both default to the text "[]". Only
 * dietaryRestrictionConfiguration is nullable.
 */
package br.com.miretec.catalogitem.impl.config.alvivia

import androidx.annotation.Keep

@Keep
class DishProductClassificationConfigurationValue(
    val portionSizeConfiguration: String = "[]",
    val dietaryRestrictionConfiguration: String? = "[]"
)
