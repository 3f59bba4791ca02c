/*
 * Reports a card challenge view each time the screen resumes while isChallenge is set. onResume
 * bumps a counter in pendingEventView, and the mediator's source reacts to each new value. A no-op
 * forever observer keeps the mediator active so that source runs at all, and onCleared removes it.
 */
package br.com.miretec.checkout.viewmodel

import android.arch.lifecycle.MediatorLiveData
import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModel
import br.com.miretec.core.events.CardConfirmationEventsUseCases
import javax.inject.Inject

class CreditCardSecureCodeViewModel @Inject constructor(
    private val cardConfirmationEventsUseCases: CardConfirmationEventsUseCases
) : ViewModel() {

    private var isChallenge = false
    private val pendingEventView = MutableLiveData<Int>()
    private val eventViewObserver = Observer<Unit> { }
    private val eventView = MediatorLiveData<Unit>()

    init {
        eventView.addSource(pendingEventView) {
            // Read at dispatch time, so setIsChallenge must run before onResume for that resume to
            // count.
            if(isChallenge) {
                cardConfirmationEventsUseCases.viewCardChallenge()
            }
        }

        eventView.observeForever(eventViewObserver)
    }

    fun onResume() {
        pendingEventView.value = (pendingEventView.value ?: 0) + 1
    }

    override fun onCleared() {
        eventView.removeObserver(eventViewObserver)
    }

    fun setIsChallenge(value: Boolean) {
        isChallenge = value
    }
}
