/*
 * Pairs an enabled flag with a string defaulting to literal "url".
 */
package br.com.miretec.order.list.alvivia

import androidx.annotation.Keep

@Keep
class DeliveryCo2MerchantLogoValue(
    val enabled: Boolean = false,
    val url: String = "url"
)
