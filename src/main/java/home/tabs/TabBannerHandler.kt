/*
 * Contract for reacting to tab selection and to the fragment a tab shows.
 */
package home.tabs

import androidx.fragment.app.Fragment
import app.bag.AppDestination

interface TabBannerHandler {
    fun selectTab(domain: AppDestination)

    fun updateBannerVisibility(fragment: Fragment)
}
