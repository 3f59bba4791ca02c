package br.com.miretec.groceries.lanvito.presentation.onboarding

import app.express.DialogType

/**
 * What the LanviTo onboarding and info sheets report: shown and dismissed carry the merchant id
 * (source) and the dialog type their analytics events are sent with; Closed carries nothing.
 */
sealed class OnboardingViewAction {
    class Displayed(val source: String, val dialogType: DialogType) : OnboardingViewAction()

    class Dismissed(val source: String, val dialogType: DialogType) : OnboardingViewAction()

    object Closed : OnboardingViewAction()
}
