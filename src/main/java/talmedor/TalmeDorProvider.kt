/*
 * Supplies feed tabs: how many there are, a fragment for each position, and a mediator that links
 * the tab layout to the pager.
 */
package talmedor

import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import app.feed.FeedFragmentArgs
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

interface TalmeDorProvider {
  fun attachMediator(tabLayout: TabLayout, viewPager: ViewPager2): TabLayoutMediator
  fun getItemCount(): Int
  fun createFragment(position: Int, args: FeedFragmentArgs): Fragment
}
