/*
 * Backs the permission onboarding screen by reporting each click to the splash event use cases.
 * Allowing asks the view, through a one-shot action, to request the permission. Skipping marks the
 * step done at once. After allowing, the view must call onRequestPermissionResult, or the step is
 * never recorded.
 */
package br.com.miretec.onboarding.view.viewmodel

import android.arch.lifecycle.ViewModel
import br.com.miretec.core.events.SplashEventsUseCases
import br.com.miretec.core.featureflag.FeatureFlagService
import br.com.miretec.onboarding.business.OnboardingRepository
import br.com.miretec.toolkit.SingleLiveEvent
import javax.inject.Inject

class PermissionOnboardingViewModel @Inject constructor(
    private val onboardingRepository: OnboardingRepository,
    private val splashEventsUseCases: SplashEventsUseCases,
    featureFlagService: FeatureFlagService
) : ViewModel() {

    val action = SingleLiveEvent<Action>()

    /**
     * Read once at construction, so a later flag change is not seen by this instance.
     */
    internal val hideContextCard = featureFlagService.hideContextCardForAddress()

    fun sendViewEvent() {
        splashEventsUseCases.viewPermission()
    }

    fun onAllowPermissionButtonClick() {
        splashEventsUseCases.clickPermission(true)
        action.setValue(Action.RequestPermission())
    }

    fun onSkipPermissionButtonClick() {
        splashEventsUseCases.clickPermission(false)
        onboardingRepository.updatePermissionOnboarding(true)
    }

    fun onRequestPermissionResult() {
        onboardingRepository.updatePermissionOnboarding(true)
    }

    sealed class Action {
        class RequestPermission : Action()
    }
}
