/*
 * Pairs an enabled flag with an optional time value; both are off or null by default.
 */
package br.com.miretec.groceries.lanvito.config.alvivia

import androidx.annotation.Keep

@Keep
class LanviToSplashImageEnabledValue(
    val enabled: Boolean = false,
    val time: Double? = null
)
