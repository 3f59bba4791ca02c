/*
 * Builds a ProfileTabsAdapter from a host fragment, a merchant id and an optional cuisine.
 */
package app.profile.tabs

import androidx.fragment.app.Fragment

interface ProfileTabsAdapterFactory {
    fun create(
        fragment: Fragment,
        merchantId: String,
        cuisine: String?
    ): ProfileTabsAdapter
}
