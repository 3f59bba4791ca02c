/*
 * Groups one payment entry's id and type with an optional PaymentMethodResponse for each payment
 * kind (cash, credit, debit, digital wallet, vouchers, QR code); every property is nullable and
 * defaults to null when omitted.
 */
package br.com.miretec.mellara.data.service.model.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentMethodTypeResponse(val id: String? = null, val cash: PaymentMethodResponse? = null,
                                     val credit: PaymentMethodResponse? = null,
                                     val debit: PaymentMethodResponse? = null,
                                     val digitalWallet: PaymentMethodResponse? = null,
                                     val foodVoucher: PaymentMethodResponse? = null,
                                     val mealVoucher: PaymentMethodResponse? = null,
                                     val qrCode: PaymentMethodResponse? = null, val type: String? = null)
