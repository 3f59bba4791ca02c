/*
 * Carries a voucher code with its campaign description and voucher type.
 */
package br.com.miretec.webservice.response.me

data class VoucherInboxResponse(
    val voucherCode: String,
    val campaignDescription: String,
    val voucherType: String
)
