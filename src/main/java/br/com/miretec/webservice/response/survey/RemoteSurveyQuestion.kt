/*
 * Serializable survey question. Answers and options are re-sorted by option order on every
 * assignment, while rules and the other fields are stored as given.
 */
package br.com.miretec.webservice.response.survey

import java.io.Serializable

class RemoteSurveyQuestion : Serializable {
    var answers: List<RemoteSurveyQuestionOption>? = null
        set(value) {
            // sortedBy puts options with a null order first, and a null list stays null.
            field = value?.sortedBy { it.order }
        }
    var category: String? = null
    var comment: Boolean? = null
    var description: String? = null
    var multiple: Boolean? = null
    var options: List<RemoteSurveyQuestionOption>? = null
        set(value) {
            field = value?.sortedBy { it.order }
        }
    var order: Long? = null
    var required: Boolean? = null
    var rules: List<RemoteSurveyQuestionRule>? = null
    var templateUuid: String? = null
    var title: String? = null
    var type: String? = null
    var visible: Boolean? = null
}
