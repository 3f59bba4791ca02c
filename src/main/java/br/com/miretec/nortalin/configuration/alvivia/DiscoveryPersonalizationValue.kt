/*
 * Holds modelMap as text, defaulting to an empty JSON object string.
 */
package br.com.miretec.nortalin.configuration.alvivia

import androidx.annotation.Keep

@Keep
class DiscoveryPersonalizationValue(val modelMap: String = "{}")
