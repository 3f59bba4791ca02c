/*
 * Serializable answers for one question, keyed by its template UUID and type.
 */
package br.com.miretec.webservice.response.survey

import java.io.Serializable

class RemoteSurveyQuestionResponse(
    val templateUuid: String,
    val answers: List<RemoteSurveyQuestionAnswerResponse>,
    val type: String
) : Serializable
