/*
 * Holds a single flag for custom selection, which is false when omitted.
 */
package br.com.miretec.purchaseifoodcard.configuration.alvivia

import androidx.annotation.Keep

@Keep
class IsDralaTecCustomSelectionEnabledValue(val enabled: Boolean = false)
