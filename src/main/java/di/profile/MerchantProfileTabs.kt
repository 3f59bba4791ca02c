/*
 * Contract for a ViewPager2-backed merchant profile tab set. It covers the tab count, the fragment
 * at a position for a merchant, a mediator linking TabLayout to the pager and a selection
 * listener.
 */
package di.profile

import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import app.profile.tabs.ProfileTabsComponent
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

interface MerchantProfileTabs {

    /**
     * The nullable return lets an implementation skip linking the tabs to the pager.
     */
    fun createMediator(tabLayout: TabLayout, viewPager: ViewPager2): TabLayoutMediator?
    fun getCount(): Int
    fun createFragment(position: Int, merchantId: String, cuisine: String?): Fragment
    fun attachTabListener(
        tabLayout: TabLayout,
        presenter: ProfileTabsComponent
    )
}
