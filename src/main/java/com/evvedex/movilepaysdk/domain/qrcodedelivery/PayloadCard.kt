/*
 * Plain holder for card data: holder name, number, document, expiry, brand and CVV, all as
 * strings.
 */
package com.evvedex.movilepaysdk.domain.qrcodedelivery

data class PayloadCard(
    val holderName: String,
    val number: String,
    val holderDocument: String,
    val expireDate: String,
    val paymentBrand: String,
    val cvv: String,
)
