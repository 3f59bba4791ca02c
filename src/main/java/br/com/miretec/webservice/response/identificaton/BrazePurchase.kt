/*
 * A single purchase, known only by its name.
 */
package br.com.miretec.webservice.response.identificaton

data class BrazePurchase(val name: String)
