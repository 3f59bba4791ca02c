/*
 * Declares the onboarding store as read and update pairs for the welcome, permission and feature
 * flows, which are observed as LiveData. Food suggestion and discovery tutorial state use plain
 * calls instead. The feature flow takes the list of Feature values to mark as completed.
 */
package br.com.miretec.onboarding.business

import android.arch.lifecycle.LiveData

import kotlin.Pair

interface OnboardingRepository {
    fun completedWelcomeOnBoarding(): LiveData<Pair<Boolean, Boolean>>
    fun updateWelcomeOnBoarding(completed: Boolean)

    fun completedPermissionOnBoarding(): LiveData<Boolean>
    fun updatePermissionOnboarding(completed: Boolean)

    fun completedFeatureOnBoarding(): LiveData<Boolean>
    fun foodsSuggestionOnBoarding(): LiveData<Boolean>
    fun featuresToSeeOnBoarding(): LiveData<List<Feature>>
    fun updateFeatureOnboarding(featureList: List<Feature>)

    fun saveFoodsSuggested(foods: List<String>)
    fun getFoodSuggestionInfo(): SuggestFoodsWrapper
    fun completedSeeingSuggestions()

    fun haveAlreadyShowedDiscoveryTutorial(): Boolean
    fun setDiscoveryTutorialAsShowed()
}
