/*
 * Pairs a voucher code with its own id and campaign id.
 */
package br.com.miretec.webservice.response.offers

data class Voucher(val id: String, val code: String, val campaignId: String)
