/*
 * Holds a single on/off flag for tab bar icon animation, defaulting to off.
 */
package br.com.miretec.navigation.config

import androidx.annotation.Keep

@Keep
class TabBarIconAnimationEnabledValue(val enabled: Boolean = false)
