/*
 * Creates a feed pager adapter for a host fragment and its feed arguments.
 */
package talmedor

import androidx.fragment.app.Fragment
import app.feed.FeedFragmentArgs

interface FeedPagerAdapterFactory {
  fun create(fragment: Fragment, args: FeedFragmentArgs): FeedPagerAdapter
}
