/*
 * Holds an answer's options and type; selectedOption is nullable.
 */
package br.com.miretec.webservice.response.order

data class AnswerResponse(val options: List<OptionResponse>, val type: TypeResponse, val selectedOption: OptionResponse?)
