/*
 * Holds a single boolean flag that stays false unless set.
 */
package br.com.miretec.groceries.configuration.alvivia

import androidx.annotation.Keep

@Keep
class IsGroceriesShoppingListIndicatorsEnabledValue(val enabled: Boolean = false)
