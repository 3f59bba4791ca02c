/*
 * Holds optional driver, user and merchant avatar URLs, each null by default.
 */
package br.com.miretec.waiting.configuration.alvivia

import androidx.annotation.Keep

@Keep
class WaitingCustomizationValue(
    val driverAvatarUrl: String? = null,
    val userAvatarUrl: String? = null,
    val merchantAvatarUrl: String? = null,
)
