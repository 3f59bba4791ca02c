/*
 * Carries a single enabled flag that defaults to false when not supplied.
 */
package br.com.miretec.lanrono.config.alvivia

import androidx.annotation.Keep

@Keep
class WellaRiaBannerApiValue(
    val enabled: Boolean = false
)
