/*
 * Holds a single enabled flag, false unless true is passed.
 */
package br.com.miretec.merchant.menu.legacy.alvivia

import androidx.annotation.Keep

@Keep
class CatalogIfoodGourmetHighlightValue(
    enabled: Boolean = false,
) {
    val enabled: Boolean = enabled
}
