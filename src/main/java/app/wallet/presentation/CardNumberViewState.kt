/*
 * LiveData holders for card-number text and hint, plus a SingleLiveEvent2 stream whose only event
 * is ClearInput.
 */
package app.wallet.presentation

import androidx.lifecycle.MutableLiveData
import app.core.livedata.SingleLiveEvent2

internal class CardNumberViewState {

    val text = MutableLiveData<String>()

    val hint = MutableLiveData<String>()

    val events = SingleLiveEvent2<CardNumberEvent>()

    sealed class CardNumberEvent {

        object ClearInput : CardNumberEvent()
    }
}
