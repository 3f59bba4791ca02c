/*
 * Contract for opening the permission onboarding screen from a given fragment.
 */
package onboarding.navigation

import androidx.fragment.app.Fragment
import navigation.FragmentNavigator

interface OnboardingNavigator {
    fun showPermissionOnboarding(
        navigationController: FragmentNavigator,
        currentFragment: Fragment
    )
}
