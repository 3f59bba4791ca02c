/*
 * Saves the user's chosen foods to the onboarding repository; skipping saves an empty list through
 * the same call, so both paths record the step.
 */
package br.com.miretec.onboarding.view.viewmodel

import android.arch.lifecycle.ViewModel
import br.com.miretec.onboarding.business.OnboardingRepository
import javax.inject.Inject

class ChooseFavoriteFoodsViewModel @Inject constructor(
    private val onboardingRepository: OnboardingRepository
) : ViewModel() {

    fun saveFoods(foods: List<String>) {
        onboardingRepository.saveFoodsSuggested(foods)
    }

    fun skipStep() {
        onboardingRepository.saveFoodsSuggested(emptyList())
    }
}
