/*
 * Holds one enabled flag, which defaults to false when not given.
 */
package br.com.miretec.payment.midatia.configuration.alvivia

import androidx.annotation.Keep

@Keep
class IsNewMidaTiaApiEnabledValue(
    val enabled: Boolean = false
)
