/*
 * Groups a form's questions and caches the first one whose answer type is named "radio" and the
 * first named "text", each null when none match.
 */
package br.com.miretec.order.data

data class CallForm(val id: Int, val questions: List<Question>) {

    val radioTypeQuestion: Question? = questions.firstOrNull { it.answer.type.name == "radio" }

    val otherReasonQuestion: Question? = questions.firstOrNull { it.answer.type.name == "text" }
}
