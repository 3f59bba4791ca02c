/*
 * Holds an amount in cents and a link, either of which may be null.
 */
package br.com.miretec.webservice.response.wallet

data class MoneyData(val amountCents: Long?,
                     val link: String?)
