/*
 * Contract for opening a survey with its model and entry point.
 */
package survey3

import survey.ui.AlteTecUIModel

interface SurveyNavigator {
    fun showSurvey(alteTecUIModel: AlteTecUIModel, surveyAccessPoint: SurveyAccessPoint)
}
