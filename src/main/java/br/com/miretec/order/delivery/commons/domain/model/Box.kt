/*
 * Mutable holder whose location, QR code and code are all non-null strings.
 */
package br.com.miretec.order.delivery.commons.domain.model

data class Box(
    var location: String,
    var qrCode: String,
    var code: String
)
