/*
 * Holds one Boolean flag, false by default; @Keep shields the class from shrinking.
 */
package br.com.miretec.ixreto.config.alvivia

import androidx.annotation.Keep

@Keep
class GroceriesCardstackCatalogEnabledValue(val enabled: Boolean = false)
