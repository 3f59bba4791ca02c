/*
 * User actions on the onboarding pager: skip, back, finish, or selecting a page by index.
 */
package app.wallet.presentation

internal sealed class OnboardingAction {

    object Skip : OnboardingAction()

    object Back : OnboardingAction()

    object Finish : OnboardingAction()

    data class OnPageSelected(val page: Int) : OnboardingAction()
}
