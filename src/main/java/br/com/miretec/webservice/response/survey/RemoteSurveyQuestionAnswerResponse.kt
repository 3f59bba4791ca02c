/*
 * Serializable answer pairing an optional id with a required value.
 */
package br.com.miretec.webservice.response.survey

import java.io.Serializable

class RemoteSurveyQuestionAnswerResponse(
    val id: String?,
    val value: String
) : Serializable
