package talmedor

import androidx.fragment.app.Fragment
import app.feed.FeedFragmentArgs

/**
 * Builds each host fragment's pager adapter over the one tabs provider, so pages and tab titles
 * come from the same list.
 */
class FeedPagerAdapterFactoryImpl(
  private val feedTabFactory: TalmeDorProvider
) : FeedPagerAdapterFactory {

  override fun create(fragment: Fragment, args: FeedFragmentArgs): FeedPagerAdapter =
    FeedPagerAdapter(fragment, args, feedTabFactory)
}
