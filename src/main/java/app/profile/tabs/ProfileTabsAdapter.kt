/*
 * Feeds a ViewPager2 with merchant profile tabs. The page count and each page's Fragment both come
 * from the injected MerchantProfileTabs, and the stored merchantId and nullable cuisine go into
 * every createFragment call.
 */
package app.profile.tabs

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import di.profile.MerchantProfileTabs

class ProfileTabsAdapter(
    fragment: Fragment,
    private val merchantId: String,
    private val cuisine: String?,
    private val profileTabFactory: MerchantProfileTabs,
) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int {
        return profileTabFactory.getCount()
    }

    override fun createFragment(position: Int): Fragment {
        return profileTabFactory.createFragment(
            position = position,
            merchantId = merchantId,
            cuisine = cuisine
        )
    }

}
