/*
 * Kept holder for a remote customizations string, defaulting to a single space.
 */
package br.com.miretec.splash.remoteconfig.alvivia

import androidx.annotation.Keep

@Keep
class AppCustomizationV2Value(
    val customizations: String = " "
)
