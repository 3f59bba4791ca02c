/*
 * Gives FragmentNavigator the container id and fragment manager for its transactions.
 */
package navigation

import androidx.fragment.app.FragmentManager

interface NavigationHost {
    val containerId: Int
    val navigationFragmentManager: FragmentManager
}
