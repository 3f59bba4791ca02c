/*
 * Holds two URL strings, both defaulting to the same site root, and @Keep protects them from
 * shrinking.
 */
package br.com.miretec.webview.config.alvivia

import androidx.annotation.Keep

@Keep
class FoundationAccountTermsWebviewsValue(
    val terms_of_use_url: String = "https://www.orderapp.example",
    val privacy_and_policy_url: String = "https://www.orderapp.example"
)
