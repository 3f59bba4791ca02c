/*
 * Interface exposing five accessors, each returning one handler, delegate, dispatcher or binder
 * instance. What each accessor provides is fixed by its return type, not by its method name.
 */
package survey.dialog.contract

import app.action.handler.CardActionDispatcher
import app.feature.cards.FavoriteSwitcherDelegate
import app.filter.dispatch.FilterActionHandler
import app.merchant.errors.LikeSwitcherDelegate
import errormessage.ErrorMessageBinder

interface SurveyDialogComponent {
    fun surveyQuestions(): FilterActionHandler
    fun dialogImages(): FavoriteSwitcherDelegate
    fun dialogTracking(): LikeSwitcherDelegate
    fun dialogResponses(): CardActionDispatcher
    fun dialogSuccess(): ErrorMessageBinder
}
