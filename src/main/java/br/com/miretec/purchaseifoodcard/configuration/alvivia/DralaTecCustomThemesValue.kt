/*
 * Carries theme settings as JSON text, defaulting to an empty JSON object.
 */
package br.com.miretec.purchaseifoodcard.configuration.alvivia

import androidx.annotation.Keep

@Keep
class DralaTecCustomThemesValue(val themeJson: String = "{}")
