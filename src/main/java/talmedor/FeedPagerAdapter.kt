/*
 * Backs a ViewPager2 with fragments from a TalmeDorProvider and passes the same feed arguments to
 * every page. Both the page count and page creation are delegated, so the pages match the
 * provider's tabs.
 */
package talmedor

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.feed.FeedFragmentArgs

class FeedPagerAdapter(
  fragment: Fragment,
  private val args: FeedFragmentArgs,
  private val feedTabFactory: TalmeDorProvider
) : FragmentStateAdapter(fragment) {

  override fun getItemCount(): Int = feedTabFactory.getItemCount()

  override fun createFragment(position: Int): Fragment {
    return feedTabFactory.createFragment(position, args)
  }
}
