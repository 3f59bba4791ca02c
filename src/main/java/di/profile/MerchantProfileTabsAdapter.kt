/*
 * Implements MerchantProfileTabs over the list a TabItemsSupplier returns. That single list,
 * indexed by position, gives the tab count, each tab's fragment and arguments, the title set
 * through TabLayoutMediator and the section reported on selection.
 */
package di.profile

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import app.payment6.MerchantProfileTabArgs
import app.profile.tabs.ProfileTabsComponent
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import merchant.profile.MerchantProfileTabInfo

class MerchantProfileTabsAdapter(
    private val context: Context,
    private val tabListFactory: TabItemsSupplier
) : MerchantProfileTabs {

    /**
     * Fetched once on first use, so every lookup sees the same list. Positions outside 0 until
     * tabList.size throw.
     */
    private val tabList: List<MerchantProfileTabInfo> by lazy { tabListFactory.get() }

    override fun createFragment(
        position: Int,
        merchantId: String,
        cuisine: String?
    ): Fragment = (tabList[position].providerFragment.get() as Fragment).apply {
        arguments = Bundle().apply {
            putSerializable("ifood:fragment:arg", MerchantProfileTabArgs(merchantId, cuisine))
        }
    }

    /**
     * The mediator only sets each tab's title. Tabs are not linked to the pager until the caller
     * attaches the mediator.
     */
    override fun createMediator(tabLayout: TabLayout, viewPager: ViewPager2) =
        TabLayoutMediator(tabLayout, viewPager) { tab, position ->
            configureTab(tab, position)
        }

    private fun configureTab(tab: TabLayout.Tab, position: Int) {
        tab.text = context.getString(tabList[position].titleRes)
    }

    override fun getCount(): Int = tabList.size

    override fun attachTabListener(
        tabLayout: TabLayout,
        tabListener: ProfileTabsComponent
    ) {
        // The listener keeps a reference to this adapter so it can read tabList when a tab is
        // selected.
        tabLayout.addOnTabSelectedListener(TabSelectedListener(tabListener, this))
    }

    class TabSelectedListener(
        private val tabListener: ProfileTabsComponent,
        private val adapter: MerchantProfileTabsAdapter
    ) : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            // A null tab is ignored. Otherwise the tab's position selects its section; for
            // example, position 0 reports the first list entry's MerchantProfileSection to the
            // presenter.
            tab?.let {
                tabListener.setProfileTab(adapter.tabList[it.position].merchantProfileClickType)
            }
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
        }

    }
}
