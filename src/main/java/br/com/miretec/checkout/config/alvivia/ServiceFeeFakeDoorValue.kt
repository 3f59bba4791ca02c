/*
 * Holds an optional test type and an enabled flag that defaults to off.
 */
package br.com.miretec.checkout.config.alvivia

import androidx.annotation.Keep

@Keep
class ServiceFeeFakeDoorValue(
    val testType: String? = null,
    val enabled: Boolean = false
)
