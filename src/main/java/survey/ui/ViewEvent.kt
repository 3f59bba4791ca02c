/*
 * Lists the events the survey view can send: setup with the model and access point, answer taps,
 * option taps, typed text, dismissal and leaving. Data classes compare by their fields, and
 * objects are single instances.
 */
package survey.ui

import survey3.SurveyAccessPoint

sealed class ViewEvent {
    data class Init(
        val alteTecUIModel: AlteTecUIModel,
        val surveyAccessPoint: SurveyAccessPoint
    ) : ViewEvent()

    data class OnAnswerClicked(val scoreAnswerClicked: Answer.Csat) : ViewEvent()

    object Dismissed : ViewEvent()

    /**
     * Carries the whole Input together with the tapped option's index.
     */
    data class OnAdditionalInputClicked(val input: Input, val selectedOptionIndex: Int) : ViewEvent()

    data class OnTextTyped(val typedText: String)  : ViewEvent()
    /**
     * Compares and prints only surveyId, which can be set only inside this class.
     */
    class OnLeaveSurveyClick protected constructor() : ViewEvent() {
        var surveyId: String? = null
            private set

        /**
         * Equal when surveyId values match, with null matching null.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OnLeaveSurveyClick) return false
            return surveyId == other.surveyId
        }

        override fun hashCode(): Int = surveyId!!.hashCode()

        override fun toString(): String = "OnLeaveSurveyClick(surveyId=$surveyId)"
    }
}
