/*
 * Holds one URL string with a default; @Keep stops shrinking from removing it.
 */
package br.com.miretec.webview.config.alvivia

import androidx.annotation.Keep

@Keep
class DroneLandingpageUrlValue(
    val value: String = "https://www.orderapp.example/termos?embed=true"
)
