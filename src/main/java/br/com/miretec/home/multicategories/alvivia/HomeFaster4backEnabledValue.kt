/*
 * Wraps one boolean flag, which is off unless a value is passed in.
 */
package br.com.miretec.home.multicategories.alvivia

import androidx.annotation.Keep

@Keep
class HomeFaster4backEnabledValue(val enabled: Boolean = false)
