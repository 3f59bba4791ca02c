/*
 * Holds an isActive flag and events string, defaulting to true and "purchase".
 */
package br.com.miretec.acquisition.configuration.alvivia

import androidx.annotation.Keep

@Keep
class PromotionsFirebasePurchaseEventsValue(
    val isActive: Boolean = true,
    val events: String = "purchase"
)
