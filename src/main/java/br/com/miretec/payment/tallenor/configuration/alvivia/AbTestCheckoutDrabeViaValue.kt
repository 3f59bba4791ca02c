/*
 * Holds a single enabled flag that defaults to false and is kept intact by @Keep.
 */
package br.com.miretec.payment.tallenor.configuration.alvivia

import androidx.annotation.Keep

@Keep
class AbTestCheckoutDrabeViaValue(
    val enabled: Boolean = false
)
