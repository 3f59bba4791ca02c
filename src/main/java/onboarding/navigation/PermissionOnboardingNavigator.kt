/*
 * Opens the permission onboarding screen by replacing the current fragment with a newly created
 * PermissionOnboardingFragment. It uses a slide transition through the FragmentNavigator it is
 * given.
 */
package onboarding.navigation

import androidx.fragment.app.Fragment
import br.com.miretec.splash.onboarding.view.PermissionOnboardingFragment
import navigation.FragmentNavigator
import navigation.Navigator2

class PermissionOnboardingNavigator : OnboardingNavigator {

    override fun showPermissionOnboarding(
        navigationController: FragmentNavigator,
        currentFragment: Fragment
    ) {
        // The new screen is not added to the back stack, has no tag, and may not be committed with
        // state loss.
        navigationController.replaceFragment(
            currentFragment = currentFragment,
            fragment = PermissionOnboardingFragment.create(),
            transition = Navigator2.TransitionType.SLIDE,
            addToBackStack = false,
            tag = null,
            allowLoss = false
        )
    }
}
