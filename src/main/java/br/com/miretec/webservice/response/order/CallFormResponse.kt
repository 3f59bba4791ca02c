/*
 * Groups a list of questions under one integer form id.
 */
package br.com.miretec.webservice.response.order

data class CallFormResponse(val id: Int, val questions: List<QuestionResponse>)
