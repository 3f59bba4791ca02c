/*
 * Bundles a banner's image, colours, action and text as plain strings plus an enabled flag; every
 * string defaults to ".".
 */
package br.com.miretec.order.list.alvivia

import androidx.annotation.Keep

@Keep
class OrderListHighlightBannerContentValue(
    val image: String = ".",
    val backgroundColor: String = ".",
    val action: String = ".",
    val text: String = ".",
    val contentColor: String = ".",
    val enabled: Boolean = false
)
