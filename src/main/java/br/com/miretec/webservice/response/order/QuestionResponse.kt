/*
 * Describes a question by id, an optional title, a required flag and its answer.
 */
package br.com.miretec.webservice.response.order

data class QuestionResponse(
    val id: Int,
    val title: String?,
    val required: Boolean,
    val answer: AnswerResponse
)
