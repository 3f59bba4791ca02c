/*
 * Lists the actions the resolution review view model handles: two carry data (startup arguments
 * and a chosen option), and the other four are plain signals.
 */
package app.chat.review

import app.chat.di3.GarreRaArgs
import chat.review.ReviewOption

sealed class GarreRaAction {
    data class Init(val chatInfoArgs: GarreRaArgs) : GarreRaAction()
    data class SuggestionOptionSelected(val garreRaItem: ReviewOption) : GarreRaAction()
    object Submit : GarreRaAction()
    object PositiveOptionSelected : GarreRaAction()
    object NegativeOptionSelected : GarreRaAction()
    object OpenChat : GarreRaAction()
}
