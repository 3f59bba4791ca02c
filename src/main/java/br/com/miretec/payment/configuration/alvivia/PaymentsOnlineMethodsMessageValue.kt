/*
 * Holds a nullable message that defaults to null and an enabled flag that defaults to false.
 */
package br.com.miretec.payment.configuration.alvivia

import androidx.annotation.Keep

@Keep
class PaymentsOnlineMethodsMessageValue(val message: String? = null, val enabled: Boolean = false)
