/*
 * Groups home, details and dialog screen data; merchantDetails alone may be null.
 */
package br.com.miretec.webservice.response.loyalty

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ScreenAttributes(
    val home: Home,
    val details: Details,
    val dialog: Dialog,
    val merchantDetails: MerchantDetails?
)
