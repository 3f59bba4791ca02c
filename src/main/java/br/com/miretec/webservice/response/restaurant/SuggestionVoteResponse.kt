/*
 * Both id and email are nullable, so either may be absent.
 */
package br.com.miretec.webservice.response.restaurant

data class SuggestionVoteResponse(val id: Long?, val email: String?)
