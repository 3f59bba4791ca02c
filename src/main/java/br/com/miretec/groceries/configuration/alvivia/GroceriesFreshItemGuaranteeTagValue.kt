/*
 * A configuration value with an enabled flag, false when no value is given.
 */
package br.com.miretec.groceries.configuration.alvivia

import androidx.annotation.Keep

@Keep
class GroceriesFreshItemGuaranteeTagValue(
    val enabled: Boolean = false
)
