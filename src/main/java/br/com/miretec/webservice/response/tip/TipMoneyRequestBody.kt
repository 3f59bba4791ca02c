/*
 * Callers must supply receiverId, identificationName, test and data, while origin, type,
 * receiverType and currency fall back to fixed strings such as BRL.
 */
package br.com.miretec.webservice.response.tip

data class TipMoneyRequestBody(
    val origin: String = "android",
    val type: String = "TIP",
    val receiverId: String,
    val receiverType: String = "ORDER",
    val identificationName: String,
    val currency: String = "BRL",
    val test: Boolean,
    val data: TipMoneyDataRequestBody
)
