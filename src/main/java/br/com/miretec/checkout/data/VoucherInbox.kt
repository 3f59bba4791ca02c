/*
 * Carries a voucher code, campaign description and type, plus a changeable status.
 */
package br.com.miretec.checkout.data

import br.com.miretec.core.resource.Status

data class VoucherInbox(
    val voucherCode: String,
    val campaignDescription: String,
    val voucherType: String,
    var status: Status
)
