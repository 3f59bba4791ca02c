/*
 * Holds one URL string with a default; @Keep stops shrinking from removing it.
 */
package br.com.miretec.webview.config.alvivia

import androidx.annotation.Keep

@Keep
class BoxLandingPageUrlValue(
    val url: String = "https://webviews.orderapp.example/box/"
)
