/*
 * Config payload with a nullable enabled flag that defaults to false.
 */
package br.com.miretec.enterprise.office.config.alvivia

import androidx.annotation.Keep

@Keep
class OrderEnableIfoodOfficePaymentValue(
    val isEnabled: Boolean? = false
)
