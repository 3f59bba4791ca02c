/*
 * Stores onboarding progress in one SharedPreferences file and exposes it through LiveData fields
 * that are read from preferences once, at construction. Each update method first writes its
 * preference with apply() and then posts the new value to the matching LiveData, so observers see
 * the change without the store being read again. The welcome state also looks at a second
 * preferences file, but only to check that one key exists. The food suggestion and discovery
 * tutorial flags are read and written directly, without LiveData.
 */
package br.com.miretec.onboarding.business

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.content.SharedPreferences

import br.com.miretec.webservice.toolkit.JSONUtils

import javax.inject.Inject
import javax.inject.Named

class AppOnBoardingRepository @Inject constructor(
    @Named("ONBOARDING") private val sharedPreferences: SharedPreferences,
    @Named("OLD_APP_USAGE") private val oldAppUsageSharedPreferences: SharedPreferences
) : OnboardingRepository {

    companion object {
        private const val WELCOME_ONBOARDING = "WELCOME"
        private const val PERMISSION_ONBOARDING = "PERMISSION"
        private const val FEATURE_ONBOARDING = "FEATURE"
        private const val FOODS_SUGGESTION = "FOODS_SUGGESTION"
        private const val HAVE_SHOWED_SUGGESTED_FOODS = "HAVE_SHOWED_SUGGESTED_FOODS"
        private const val HAVE_SHOWED_DISCOVERY_TUTORIAL = "HAVE_SHOWED_DISCOVERY_TUTORIAL"
        private const val COMPLETED_FEATURES = "COMPLETED_FEATURES"
        private const val OLD_KEY_FIRST_RUN = "KEY_FIRST_RUN"
    }

    private val allFeatures = listOf(Feature.NEW_APP)

    // first: welcome completed, second: the legacy app has already been run on this device
    private val welcomeLiveData: MutableLiveData<Pair<Boolean, Boolean>> = MutableLiveData<Pair<Boolean, Boolean>>().apply {
        value = Pair(
            sharedPreferences.getBoolean(WELCOME_ONBOARDING, false),
            oldAppUsageSharedPreferences.contains(OLD_KEY_FIRST_RUN)
        )
    }

    private val permissionLiveData: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply {
        value = sharedPreferences.getBoolean(PERMISSION_ONBOARDING, false)
    }

    private val featureLiveData: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply {
        // This defaults to true, unlike the other flags, so a missing key counts as completed.
        value = sharedPreferences.getBoolean(FEATURE_ONBOARDING, true)
    }

    private val foodsSuggestionLiveData: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply {
        // True when no suggestion set is stored, because a missing key reads as the empty default;
        // saveFoodsSuggested later posts false.
        value = sharedPreferences.getStringSet(FOODS_SUGGESTION, emptySet())?.isEmpty() ?: false
    }

    override fun completedWelcomeOnBoarding(): LiveData<Pair<Boolean, Boolean>> =
        welcomeLiveData

    override fun updateWelcomeOnBoarding(completed: Boolean) {
        sharedPreferences.edit()
            .putBoolean(WELCOME_ONBOARDING, completed)
            .apply()
        // postValue delivers on the main thread later, so reading welcomeLiveData.value right
        // after this call may still return the old pair; if no value is present yet, the second
        // element becomes false.
        welcomeLiveData.postValue(Pair(completed, welcomeLiveData.value?.second ?: false))
    }

    override fun completedPermissionOnBoarding(): LiveData<Boolean> = permissionLiveData

    override fun updatePermissionOnboarding(completed: Boolean) {
        sharedPreferences.edit()
            .putBoolean(PERMISSION_ONBOARDING, completed)
            .apply()
        permissionLiveData.postValue(completed)
    }

    override fun completedFeatureOnBoarding(): LiveData<Boolean> =
        featureLiveData

    override fun foodsSuggestionOnBoarding(): LiveData<Boolean> =
        foodsSuggestionLiveData

    override fun featuresToSeeOnBoarding(): LiveData<List<Feature>> {
        // A new LiveData is built on each call from the features stored at that moment, and later
        // updates never reach it. For example, if NEW_APP is stored as completed, the list is
        // empty.
        return MutableLiveData<List<Feature>>().apply {
            value = allFeatures.filter { feature ->
                getCompletedFeatures().none { it == feature }
            }
        }
    }

    private fun getCompletedFeatures(): List<Feature> {
        val listObject = JSONUtils.getListObject(
            sharedPreferences.getString(COMPLETED_FEATURES, null), Int::class.java
        )
        // Stored integers are mapped back to Feature by version, and numbers with no matching
        // feature are dropped.
        return listObject.mapNotNull { Feature.getFeature(it) }
    }

    override fun updateFeatureOnboarding(featureList: List<Feature>) {
        sharedPreferences.edit()
            .putString(COMPLETED_FEATURES, JSONUtils.getJson(ArrayList<Feature>(featureList).apply { addAll(featureList) }.toArray()))
            .apply()
        // This posts true whatever list was passed in.
        featureLiveData.postValue(true)
    }

    override fun saveFoodsSuggested(foods: List<String>) {
        // An empty list leaves any previously stored set in place.
        if (foods.isNotEmpty()) {
            sharedPreferences.edit()
                .putStringSet(FOODS_SUGGESTION, foods.toSet())
                .apply()
        }
        // The shown flag is reset on every call, even when no foods were saved.
        sharedPreferences.edit()
            .putBoolean(HAVE_SHOWED_SUGGESTED_FOODS, false)
            .apply()
        foodsSuggestionLiveData.postValue(false)
    }

    override fun getFoodSuggestionInfo(): SuggestFoodsWrapper {
        return SuggestFoodsWrapper(
            haveAlreadyShowedSuggestedFoods = sharedPreferences.getBoolean(HAVE_SHOWED_SUGGESTED_FOODS, true),
            foodTypes = sharedPreferences.getStringSet(FOODS_SUGGESTION, emptySet())?.toFoodTypes() ?: emptyList(),
            discoveryEntity = null
        )
    }

    override fun completedSeeingSuggestions() {
        sharedPreferences.edit()
            .putBoolean(HAVE_SHOWED_SUGGESTED_FOODS, true)
            .apply()
    }

    override fun haveAlreadyShowedDiscoveryTutorial() = sharedPreferences.getBoolean(HAVE_SHOWED_DISCOVERY_TUTORIAL, false)

    override fun setDiscoveryTutorialAsShowed() {
        sharedPreferences.edit()
            .putBoolean(HAVE_SHOWED_DISCOVERY_TUTORIAL, true)
            .apply()
    }
}
