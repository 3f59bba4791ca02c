/*
 * Holds one availability flag whose default is true when no value is supplied.
 */
package br.com.miretec.home.configuration.alvivia

import androidx.annotation.Keep

@Keep
class GroceriesHomeTabAvailableValue(val available: Boolean = true)
