/*
 * Describes one wallet money record, nesting its amount and link in a MoneyData next to plain
 * string fields for creation, id, origin and receiver.
 */
package br.com.miretec.webservice.response.wallet

data class WalletMoneyResponse(val createdAt: String,
                               val currency: String = "BRL",
                               val data: MoneyData,
                               val id: String,
                               val identificationName: String,
                               val origin: String,
                               val receiverId: String,
                               val receiverType: String,
                               val type: String)
