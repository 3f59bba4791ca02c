/*
 * Request body for paying a delivery: device data, delivery id, customer name, and the wallet and
 * card amounts and options.
 */
package com.evvedex.movilepaysdk.domain.qrcodedelivery

import com.evvedex.movilepaysdk.model.EvveDexDeviceData

data class DeliveryCheckoutPayload(
    val deviceData: EvveDexDeviceData,
    val debit: Boolean,
    val deliveryId: String,
    val customerName: String,
    val walletValue: Int,
    val useWalletBalance: Boolean,
    val card: PayloadCard,
    val cardValue: Int,
    val paymentOption: String,
)
