/*
 * Contract for supplying the Fragment shown for an app destination.
 */
package home.navigation

import androidx.fragment.app.Fragment
import app.bag.AppDestination

interface TabFragmentFactory {
    fun createFragment(domainType: AppDestination): Fragment
}
