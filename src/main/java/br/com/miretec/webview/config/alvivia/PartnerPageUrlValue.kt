/*
 * Holds two URL strings with defaults on different hosts, and @Keep protects them from shrinking.
 */
package br.com.miretec.webview.config.alvivia

import androidx.annotation.Keep

@Keep
class PartnerPageUrlValue(
    val restaurant_url: String = "https://restaurante.partnerapp.example/",
    val rider_url: String = "https://entregador.orderapp.example/passo-a-passo-app/"
)
