/*
 * Serializable survey template whose question list is re-sorted by each question's order on every
 * assignment.
 */
package br.com.miretec.webservice.response.survey

import java.io.Serializable

class RemoteSurvey : Serializable {
    var templateUuid: String? = null
    var questions: List<RemoteSurveyQuestion> = emptyList()
        set(value) {
            field = value.sortedBy { it.order }
        }
    var version: String? = null
}
