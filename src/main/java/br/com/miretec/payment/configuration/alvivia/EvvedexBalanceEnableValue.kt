/*
 * Holds one Boolean named value, which defaults to true, unlike most sibling flags.
 */
package br.com.miretec.payment.configuration.alvivia

import androidx.annotation.Keep

@Keep
class EvvedexBalanceEnableValue(val value: Boolean = true)
