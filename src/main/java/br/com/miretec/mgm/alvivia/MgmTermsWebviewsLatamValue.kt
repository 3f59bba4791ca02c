/*
 * Holds a terms page address and a flag that, unlike its sibling values, defaults to true.
 */
package br.com.miretec.mgm.alvivia

import androidx.annotation.Keep

@Keep
class MgmTermsWebviewsLatamValue(
    val termsOfUseURL: String = "https://www.delivery.example/termos-mgm?embed=true",
    val isEnabled: Boolean = true,
)
