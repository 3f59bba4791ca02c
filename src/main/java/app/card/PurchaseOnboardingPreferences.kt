package app.card

import android.content.SharedPreferences

/**
 * Keeps whether the card purchase onboarding was shown, in the given preferences; until it is
 * saved, it reads as not shown.
 */
class PurchaseOnboardingPreferences(
    private val preferences: SharedPreferences
) : OnboardingShownCheck, OnboardingShownSaver {

    override fun invoke(): Boolean = preferences.getBoolean(KEY_ONBOARDING_SHOWN, false)

    override fun invoke(isOnboardingShown: Boolean) {
        preferences.edit().putBoolean(KEY_ONBOARDING_SHOWN, isOnboardingShown).apply()
    }

    private companion object {
        const val KEY_ONBOARDING_SHOWN = "PURCHASE_CARD_ONBOARDING_SHOWN"
    }
}
