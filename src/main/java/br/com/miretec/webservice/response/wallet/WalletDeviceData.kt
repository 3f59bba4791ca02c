/*
 * Pairs a required faster device id with an optional tracking location and an optional cpf.
 */
package br.com.miretec.webservice.response.wallet

import br.com.miretec.webservice.response.order.OrderTrackingResponse

data class WalletDeviceData(val fasterDeviceId: String,
                            val location: OrderTrackingResponse?,
                            val cpf: String?)
