/*
 * Search filter part of a filter request; the channel has a default value when omitted.
 */
package br.com.miretec.webservice.service.filter

data class SearchFilterRequestBody(val channel: String = "IFOOD")
