/*
 * Serializable rule naming an action, its condition options and a target question.
 */
package br.com.miretec.webservice.response.survey

import java.io.Serializable

class RemoteSurveyQuestionRule : Serializable {
    var action: String? = null
    var conditionOptions: List<String>? = null
    var targetQuestionId: String? = null
}
