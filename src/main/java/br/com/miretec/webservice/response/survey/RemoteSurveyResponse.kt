/*
 * Serializable filled-in survey: template UUID, version, optional comment and the answers for each
 * question.
 */
package br.com.miretec.webservice.response.survey

import java.io.Serializable

class RemoteSurveyResponse(
    val templateUuid: String,
    val version: String,
    val comment: String?,
    val answers: List<RemoteSurveyQuestionResponse>
) : Serializable
