/*
 * Holds an on/off flag and a URL string, each with a default.
 */
package br.com.miretec.beltetra.configuration.alvivia

import androidx.annotation.Keep

@Keep
class FoundationBelteTraValue(
    val enabled: Boolean = true,
    val url: String = "https://welrafen.example/devices-timeline"
)
