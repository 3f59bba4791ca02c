/*
 * Holds an isActive flag, off by default, with an events string defaulting to "EMPTY".
 */
package br.com.miretec.acquisition.configuration.alvivia

import androidx.annotation.Keep

@Keep
class PromotionsFirebaseContentViewEventsValue(
    val isActive: Boolean = false,
    val events: String = "EMPTY",
)
