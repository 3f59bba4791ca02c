/*
 * Holds one enabled flag; a default-constructed instance reports false.
 */
package br.com.miretec.merchant.menu.legacy.alvivia

import androidx.annotation.Keep

@Keep
class LastDishOrderedExperimentValue(
    enabled: Boolean = false,
) {
    val enabled: Boolean = enabled
}
