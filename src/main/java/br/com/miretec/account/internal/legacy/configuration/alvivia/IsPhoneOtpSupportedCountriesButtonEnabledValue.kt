/*
 * Holds one flag that is off by default; @Keep stops code shrinkers from removing or renaming the
 * class.
 */
package br.com.miretec.account.internal.legacy.configuration.alvivia

import androidx.annotation.Keep

@Keep
class IsPhoneOtpSupportedCountriesButtonEnabledValue(
    val enabled: Boolean = false
)
