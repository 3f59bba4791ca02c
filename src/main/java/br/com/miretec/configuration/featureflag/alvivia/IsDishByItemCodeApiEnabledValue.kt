/*
 * Carries a single enabled flag, and the defaulted parameter gives Kotlin a no-argument
 * constructor.
 */
package br.com.miretec.configuration.featureflag.alvivia

import androidx.annotation.Keep

@Keep
class IsDishByItemCodeApiEnabledValue(
    val enabled: Boolean = false
)
