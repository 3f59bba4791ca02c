/*
 * Holds one isEnabled flag that defaults to false; @Keep preserves the class.
 */
package br.com.miretec.acquisition.configuration.alvivia

import androidx.annotation.Keep

@Keep
class PromotionsAppsflyerAuditEventsValue(
    val isEnabled: Boolean = false,
)
