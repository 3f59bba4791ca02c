/*
 * Lists the user actions handled by NpsViewModel.dispatchViewAction; only Init carries data.
 */
package app.viewmodel.factory

import survey.NpsSurveyArgs

sealed class ViewAction {
    data class Init(val args: NpsSurveyArgs) : ViewAction()
    object Submit : ViewAction()
    object Dismiss : ViewAction()
    object Send : ViewAction()
}
