/*
 * Sends a view analytics event for the privacy or terms screen after each resume and maps a screen
 * type to its URL from the configuration repository. onResume bumps a counter LiveData, and the
 * mediator reacts by attaching the type LiveData, which fires once with the current or next type
 * and then detaches. The mediator is observed from construction until onCleared.
 */
package br.com.miretec.me.view.viewmodel

import android.arch.lifecycle.MediatorLiveData
import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModel
import br.com.miretec.core.events.MeEventsUseCases
import br.com.miretec.me.view.SimpleWebViewFragment
import br.com.miretec.me.view.SimpleWebViewFragment.WebFragmentType
import br.com.miretec.splash.business.ConfigurationRepository
import javax.inject.Inject

class SimpleWebViewViewModel @Inject constructor(
    private val meEventsUseCases: MeEventsUseCases,
    private val configurationRepository: ConfigurationRepository
) : ViewModel() {

    // counts resumes so the view event is sent once the fragment is visible and its type is known
    private val pendingEventView: MutableLiveData<Int> = MutableLiveData()
    private val webFragmentType: MutableLiveData<SimpleWebViewFragment.WebFragmentType> = MutableLiveData()

    private val eventViewObserver = Observer<Unit> {
        // empty observer that keeps the mediator active so its sources are observed
    }
    private val eventView = MediatorLiveData<Unit>().apply {
        // Each counter change re-arms the type source, and it must be removed first because adding
        // the same source again with a new observer lambda throws.
        addSource(pendingEventView) {
            removeSource(webFragmentType)
            // The mediator is active, so re-adding a type that already has a value delivers it at
            // once; if no type is set yet, it waits for setWebFragmentType.
            addSource(webFragmentType) { type ->
                removeSource(webFragmentType)
                when (type) {
                    WebFragmentType.PRIVACY -> meEventsUseCases.viewPrivacyPolicy()
                    WebFragmentType.TERMS -> meEventsUseCases.viewUseTerms()
                    else -> Unit
                }
            }
        }
        observeForever(eventViewObserver)
    }

    override fun onCleared() {
        super.onCleared()
        eventView.removeObserver(eventViewObserver)
    }

    fun onResume() {
        pendingEventView.value = (pendingEventView.value ?: 0) + 1
    }

    fun setWebFragmentType(webFragmentType: WebFragmentType) {
        // Skipping an equal value avoids notifying observers with an unchanged type.
        if (this.webFragmentType.value != webFragmentType) {
            this.webFragmentType.value = webFragmentType
        }
    }

    /**
     * Types with no case here fall to the else branch.
     */
    fun getScreenURL(type: WebFragmentType) = when (type) {
        WebFragmentType.PRIVACY -> configurationRepository.getPrivacyURL()
        WebFragmentType.TERMS -> configurationRepository.getTermsURL()
        WebFragmentType.CONTACT_US -> configurationRepository.getContactUsURL()
        WebFragmentType.HELP -> configurationRepository.getHelpUrl()
        WebFragmentType.RESTAURANT -> configurationRepository.getRestaurantURL()
        WebFragmentType.DELIVERYMAN -> configurationRepository.getDeliverymanURL()
        WebFragmentType.PROMO_ACCUMULATOR_BLOG -> configurationRepository.getPromoAccumulatorBlogUrl()
        else -> ""
    }
}
