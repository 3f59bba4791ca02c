/*
 * Declares one operation that presents a screen through a caller-supplied FragmentManager.
 */
package payment.navigation

import androidx.fragment.app.FragmentManager

interface FragmentManagerNavigator {
    fun showScreen(fragmentManager: FragmentManager)
}
