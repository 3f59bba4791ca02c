/*
 * Opens the survey dialog through the navigator's fragment manager, packing the model and access
 * point into dialog arguments.
 */
package survey3

import br.com.miretec.survey.generic.presentation.view.SurveyDialogFragment
import navigation.Navigator2
import survey.ui.AlteTecUIModel
import survey.ui.SurveyDialogArgs

class SurveyNavigatorImpl(private val navigator: Navigator2) : SurveyNavigator {

    override fun showSurvey(alteTecUIModel: AlteTecUIModel, surveyAccessPoint: SurveyAccessPoint) {
        // When the navigator has no fragment manager, nothing is shown and no error is raised.
        navigator.getFragmentManager()?.let { fragmentManager ->
            SurveyDialogFragment.show(
                fragmentManager,
                SurveyDialogArgs(
                    surveyAccessPoint = surveyAccessPoint,
                    alteTecUIModel = alteTecUIModel
                )
            )
        }
    }
}
