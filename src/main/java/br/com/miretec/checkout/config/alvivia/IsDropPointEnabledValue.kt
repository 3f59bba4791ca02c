/*
 * Kept config holder whose value flag defaults to true, unlike its siblings.
 */
package br.com.miretec.checkout.config.alvivia

import androidx.annotation.Keep

@Keep
class IsDropPointEnabledValue(val value: Boolean = true)
