/*
 * Holds a terms-and-conditions URL string with a fixed default value.
 */
package br.com.miretec.payment.midatia.configuration.alvivia

import androidx.annotation.Keep

@Keep
class DralaTecTermsConditionValue(
    val url: String = "https://terms.example/card"
)
