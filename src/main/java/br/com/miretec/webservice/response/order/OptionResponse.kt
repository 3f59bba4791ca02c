/*
 * Describes one selectable option; every field, including id, is nullable.
 */
package br.com.miretec.webservice.response.order

data class OptionResponse(val id: Int?, val title: String?, val description: String?)
