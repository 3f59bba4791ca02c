/*
 * Holds an isActive flag, false by default, and an events string.
 */
package br.com.miretec.acquisition.configuration.alvivia

import androidx.annotation.Keep

@Keep
class PromotionsFirebaseAddToCartEventsValue(
    val isActive: Boolean = false,
    val events: String = "EMPTY"
)
