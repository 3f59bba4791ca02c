/*
 * Holds a target question id, condition options and an action. As a plain class, its instances
 * compare by reference.
 */
package br.com.miretec.evaluating.legacy.data.remote.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class RemoteSurveyQuestionRule(
    var targetQuestionId: String?,
    var conditionOptions: List<String?>?,
    var action: String?
)
