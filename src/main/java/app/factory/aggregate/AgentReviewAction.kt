/*
 * One-shot actions the review view model sends through the state's events stream; only
 * ShowErrorMessage carries data, a string resource id.
 */
package app.factory.aggregate

import androidx.annotation.StringRes

sealed class AgentReviewAction {
    object CloseScreen : AgentReviewAction()
    object ReviewSubmitted : AgentReviewAction()
    object NavigateHome : AgentReviewAction()
    data class ShowErrorMessage(@StringRes val errorMessageRes: Int) : AgentReviewAction()
    object ShowThankYou : AgentReviewAction()
}
