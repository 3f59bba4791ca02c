/*
 * Config value for a profile access point, disabled by default; @Keep protects it from shrinking
 * and renaming.
 */
package br.com.miretec.subscription.config.alvivia

import androidx.annotation.Keep

@Keep
class ShowSubscriptionProfileAccessPointValue(
    val action: String = "https://welrafen.shop.example/marketplace/club?ref=home_destaques_80",
    val enabled: Boolean = false
)
