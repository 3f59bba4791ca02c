/*
 * A single enabled flag, false unless set; @Keep keeps the class through shrinking.
 */
package br.com.miretec.groceries.configuration.alvivia

import androidx.annotation.Keep

@Keep
class GroceriesCategoriesAccessEnabledValue(
    val enabled: Boolean = false
)
