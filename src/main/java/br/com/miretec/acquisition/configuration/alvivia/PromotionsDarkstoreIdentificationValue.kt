/*
 * Pairs an enabled flag, off by default, with a merchant tag string.
 */
package br.com.miretec.acquisition.configuration.alvivia

import androidx.annotation.Keep

@Keep
class PromotionsDarkstoreIdentificationValue(
    val isEnabled: Boolean = false,
    val merchantTag: String = "EMPTY"
)
