/*
 * Serializable question option whose order drives the sorting in RemoteSurveyQuestion.
 */
package br.com.miretec.webservice.response.survey

import java.io.Serializable

class RemoteSurveyQuestionOption : Serializable {
    var id: String? = null
    var order: Long? = null
    var title: String? = null
    var value: String? = null
}
