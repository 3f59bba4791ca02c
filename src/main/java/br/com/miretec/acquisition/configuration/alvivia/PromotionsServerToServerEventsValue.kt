/*
 * Holds a nullable Firebase flag and an enabled flag, both false by default, and an events string.
 */
package br.com.miretec.acquisition.configuration.alvivia

import androidx.annotation.Keep

@Keep
class PromotionsServerToServerEventsValue(
    val isEnableFirebase: Boolean? = false,
    val isEnabled: Boolean = false,
    val events: String = "EMPTY",
)
