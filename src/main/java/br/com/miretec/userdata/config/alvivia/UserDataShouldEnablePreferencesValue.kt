/*
 * Holds a Boolean flag for enabling preferences, on by default.
 */
package br.com.miretec.userdata.config.alvivia

import androidx.annotation.Keep

@Keep
class UserDataShouldEnablePreferencesValue(
    val enabled: Boolean = true
)
