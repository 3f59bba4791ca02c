/*
 * Holds a subtitle string and a nullable Long tag_id that defaults to zero.
 */
package br.com.miretec.payment.configuration.alvivia

import androidx.annotation.Keep

@Keep
class PaymentAreaProfileMenuConfigurationValue(val subtitle: String = "Saldo, cartões e mais", val tag_id: Long? = 0)
