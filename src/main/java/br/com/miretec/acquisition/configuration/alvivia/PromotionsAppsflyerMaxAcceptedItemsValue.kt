/*
 * Holds a Long item limit, defaulting to 2; kept by @Keep.
 */
package br.com.miretec.acquisition.configuration.alvivia

import androidx.annotation.Keep

@Keep
class PromotionsAppsflyerMaxAcceptedItemsValue(
    val maxItems: Long = 2L,
)
