/*
 * Exposes one events stream and no state; ValidationEvent mixes data classes carrying flags or
 * names with six data-less commands.
 */
package app.screen

import app.core.livedata.SingleLiveEvent2
import validation.ViewModelBase

class ValidationViewModel : ViewModelBase() {
    val events = SingleLiveEvent2<ValidationEvent>()
    sealed class ValidationEvent {
        // A separate type from TermsViewModel.TermsEvent.ShowCheckTerms despite the same name and
        // field.
        data class ShowCheckTerms(val enabled: Boolean) : ValidationEvent()
        data class SendInvalidName(val shouldShowError: Boolean) : ValidationEvent()
        data class SendInvalidLastName(val shouldShowError: Boolean) : ValidationEvent()
        // As a data class, two events with equal name and lastName compare equal.
        data class ShowNameAndLastName(val name: String, val lastName: String) : ValidationEvent()
        object Reset : ValidationEvent()
        object Save : ValidationEvent()
        object Close : ValidationEvent()
        object Open : ValidationEvent()
        object Refresh : ValidationEvent()
        object Load : ValidationEvent()
    }
}
