/*
 * Kept config holder whose isEnabled flag defaults to false.
 */
package br.com.miretec.checkout.config.alvivia

import androidx.annotation.Keep

@Keep
class IsCartEnabledValue(
    val isEnabled: Boolean = false
)
