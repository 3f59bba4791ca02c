/*
 * Holds one Boolean, gridEnabled, which defaults to false when not supplied.
 */
package br.com.miretec.payment.configuration.alvivia

import androidx.annotation.Keep

@Keep
class DrabeViaAbTestValue(val gridEnabled: Boolean = false)
