/*
 * Pairs a document string with a flag saying whether it is enabled.
 */
package br.com.miretec.order.data

data class DocumentForOrder(val document: String, val enabled: Boolean)
