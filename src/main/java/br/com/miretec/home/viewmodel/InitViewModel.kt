/*
 * Coordinates app startup: onAppInit either reloads configuration after process recreation or, on
 * a fresh launch, sends open-app and UTM events and triggers a one-shot AppsFlyer check. That
 * check runs through a MediatorLiveData that is kept active by a forever observer from
 * construction until onCleared. A second mediator maps the bag's order stream to a card-visibility
 * flag.
 */
package br.com.miretec.home.viewmodel

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MediatorLiveData
import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModel
import android.content.Intent
import android.net.Uri
import br.com.miretec.bag.business.Bag
import br.com.miretec.core.deeplink.DeepLink
import br.com.miretec.core.events.SplashEventsUseCases
import br.com.miretec.core.session.repository.AppsFlyerRepository
import br.com.miretec.core.session.repository.SessionRepository
import br.com.miretec.splash.business.ConfigurationRepository
import javax.inject.Inject

class InitViewModel @Inject constructor(
        private val configurationRepository: ConfigurationRepository,
        private val splashEventsUseCases: SplashEventsUseCases,
        private val sessionRepository: SessionRepository,
        bag: Bag,
        private val appsFlyerRepository: AppsFlyerRepository) : ViewModel() {

    private val fasterInitializeData = MutableLiveData<Boolean>()
    /**
     * Empty on purpose: a MediatorLiveData only listens to its sources while it has an active
     * observer.
     */
    private val fasterInitializeObserver = Observer<Boolean> {
        // Noop method, this 'Observer is only booked to watch the changes
    }
    private val fasterInitialize = MediatorLiveData<Boolean>().apply {
        addSource(fasterInitializeData) { value ->
            value?.let {
                val isInitialize = appsFlyerRepository.isFasterInitialize()
                // Dropping any earlier registration first keeps addSource from throwing if the
                // repository hands back the same LiveData with a new lambda.
                removeSource(isInitialize)
                addSource(isInitialize) { initialize ->
                    initialize?.let {
                        // Detaches after the first non-null value, so each trigger produces at
                        // most one AppsFlyer open event.
                        removeSource(isInitialize)

                        if (it) {
                            splashEventsUseCases.appsFlyerOpenApp()
                        }
                    }
                }
            }
        }
    }.also {
        it.observeForever(fasterInitializeObserver)
    }

    private val actionCardVisibilityCondition = MediatorLiveData<Boolean>().apply {
        addSource(bag.sensibleOrderLiveData) { order ->
            val hasActiveOrder = order?.orderEntity != null
            // Only writes on a real change, so observers are not notified again when the order
            // updates but stays active or inactive.
            if (hasActiveOrder != value) {
                value = hasActiveOrder
            }
        }
    }

    override fun onCleared() {
        fasterInitialize.removeObserver(fasterInitializeObserver)
    }

    fun onAppInit(isRecreatingProcess: Boolean, deepLink: DeepLink, intent: Intent, referrerUri: Uri?) {
        if (isRecreatingProcess) {
            configurationRepository.initLoadedAppConfig()
        } else {
            fasterInitializeData.value = true
            splashEventsUseCases.setUtmData(deepLink)
            splashEventsUseCases.eventOpenApp(sessionRepository.getAddressSync(), intent, referrerUri)
            configurationRepository.resetLoadedAppConfig()
        }
    }

    fun isOnOpenAppBlackList(referrerUri: Uri?): Boolean {
        // A null referrer is compared as the text "null".
        return configurationRepository.isOpenAppBlacklistEnabled &&
                configurationRepository.openAppBlacklist().contains(referrerUri.toString())
    }

    fun actionCardVisibilityCondition(): LiveData<Boolean> = actionCardVisibilityCondition

    fun setUserProperties() {
        splashEventsUseCases.userProperties(sessionRepository.getAddressSync())
    }
}
