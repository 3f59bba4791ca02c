/*
 * Drives the welcome pager: the view reports swipes through setCurrentPage. The next button either
 * emits a NextPage action or, past the last OnBoarding entry, logs leaving and marks the welcome
 * step done.
 */
package br.com.miretec.onboarding.view.viewmodel

import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.ViewModel
import android.content.Intent
import android.net.Uri
import br.com.miretec.core.events.OnboardingScreen
import br.com.miretec.core.events.SplashEventsUseCases
import br.com.miretec.onboarding.adapter.OnBoardingAdapter
import br.com.miretec.onboarding.business.OnboardingRepository
import javax.inject.Inject

class WelcomeOnboardingViewModel @Inject constructor(
    private val onboardingRepository: OnboardingRepository,
    private val splashEventsUseCases: SplashEventsUseCases
) : ViewModel() {

    private var currentPage = 0

    internal val action = MutableLiveData<Action>()

    fun sendViewEvent(intent: Intent?, referrerUri: Uri?) {
        splashEventsUseCases.viewOnboarding(OnboardingScreen.INTRODUCTION, intent, referrerUri)
    }

    fun setCurrentPage(page: Int){
        this.currentPage = page
    }

    fun onNextButtonClick() {
        val length = OnBoardingAdapter.OnBoarding.values().size

        // Incremented before the check. With three OnBoarding entries, next on page 2 makes
        // currentPage 3, which is not below 3, so onboarding ends instead of paging.
        currentPage++
        if (currentPage < length) {
            action.setValue(Action.NextPage(currentPage))
        } else {
            splashEventsUseCases.leaveOnboarding()
            onboardingRepository.updateWelcomeOnBoarding(true)
        }
    }

    fun onSkipButtonClick() {
        // Reports a one-based page number, so skipping from page 0 sends 1.
        splashEventsUseCases.leaveOnboarding(currentPage + 1)
        onboardingRepository.updateWelcomeOnBoarding(true)
    }

    sealed class Action {
        class NextPage(val page: Int) : Action()
    }
}
