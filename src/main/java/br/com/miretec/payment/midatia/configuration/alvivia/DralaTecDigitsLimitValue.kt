/*
 * Holds nullable minimum and maximum digit counts, which default to 19 and 25.
 */
package br.com.miretec.payment.midatia.configuration.alvivia

import androidx.annotation.Keep

@Keep
class DralaTecDigitsLimitValue(
    val minimum_digits: Long? = 19,
    val maximum_digits: Long? = 25
)
