/*
 * Pairs a flag that defaults to false with a URL string whose default is the literal text url.
 */
package br.com.miretec.order.alvivia

import androidx.annotation.Keep

@Keep
class DeliveryCo2MerchantLogoValue constructor(val enabled: Boolean = false, val url: String = "url")
