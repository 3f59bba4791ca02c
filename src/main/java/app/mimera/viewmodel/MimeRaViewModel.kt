/*
 * Holds the state of a screen where the user picks a contact option and may write a comment. From
 * the selection and the text it derives the comment length, an icon and whether confirm is
 * enabled. Selection starts at -1, meaning nothing is picked. selectedIcon and confirmEnabled look
 * up the option in contactOptions only when the selection or the comment changes, so
 * contactOptions should be filled before a selection is made. events carries one-shot CallEvents,
 * and isCallEnabled reads the last one.
 */
package app.mimera.viewmodel

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.core.livedata.SingleLiveEvent
import app.livedata.addSource2
import app.livedata.toSource
import app.resources14.ResourceIds
import br.com.miretec.mimera.remoteconfig.model.ContactOption
import validation.ViewModelBase

class MimeRaViewModel : ViewModelBase() {

    val contactOptions = MutableLiveData<List<ContactOption>>().apply { value = emptyList() }

    val selectedPosition = MutableLiveData<Int>().apply { value = NOTHING_SELECTED }
    val comment = MutableLiveData<String>().apply { value = "" }

    /**
     * A null comment counts as "0".
     */
    val commentLength = comment.map { it?.length?.toString() ?: "0" }

    /**
     * getOrNull turns -1 or an out-of-range position into null, which picks withoutFeedback. With
     * two options, position 2 gives withoutFeedback.
     */
    val selectedIcon = selectedPosition.map { position ->
        (contactOptions.value?.getOrNull(position)?.isFeedbackRequired == true).takeIf { it }?.let {
            ResourceIds.withFeedback
        } ?: ResourceIds.withoutFeedback
    }

    // Enabled once an option is selected and, if that option requires feedback, a comment has been entered.
    val confirmEnabled: MediatorLiveData<Boolean> =
        selectedPosition.toSource().addSource2(comment).switchMap2 { position, text ->
            MutableLiveData<Boolean>().apply {
                // The -1 "nothing selected" value keeps confirm disabled whatever the comment is.
                if (position >= 0) {
                    // If the option needs feedback, the chain yields text.isNullOrEmpty();
                    // otherwise it yields null. So a required option with "" gives true and
                    // disables confirm, while an optional option gives null and enables it.
                    if ((contactOptions.value?.getOrNull(position)?.isFeedbackRequired == true)
                        .takeIf { required -> required }?.let { _ ->
                            text.isNullOrEmpty()
                        } != true
                    ) {
                        postValue(true)
                    } else {
                        postValue(false)
                    }
                } else {
                    postValue(false)
                }
            }
        }

    /**
     * This is true before any event is sent, and also after Error, MimeRa or Dismiss.
     */
    val isCallEnabled: Boolean
        get() = events.value !is CallEvent.Loading && events.value !is CallEvent.Unavailable

    val events = SingleLiveEvent<CallEvent>()

    /**
     * A null selection falls back to position 0, and -1 gives null through getOrNull.
     */
    val selectedOptionText: String?
        get() = contactOptions.value?.let { it.getOrNull(selectedPosition.value ?: 0)?.option }

    sealed class CallEvent {
        data class MimeRa(val phoneNumber: String) : CallEvent()
        object Error : CallEvent()
        object Unavailable : CallEvent()
        object Loading : CallEvent()
        object Dismiss : CallEvent()
    }

    companion object {

        private const val NOTHING_SELECTED = -1
    }
}
