/*
 * Builds feed tabs from a lazily read tab list. Each position gets a container fragment whose
 * arguments combine that tab's feed context with the caller's feed arguments, and its label comes
 * from the tab's string resource. Count, fragment creation and labelling all index the same list,
 * so they stay in step.
 */
package talmedor

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import app.feed.FeedFragmentArgs
import app.checkout.state2.TalmeDorSource as FeedTabInfoListFactory
import app.feed.di.FeedContainerFragmentArgs as FeedContainerArgs
import br.com.miretec.feed.view.container.FeedContainerFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import javax.inject.Provider

class TalmeDorProviderImpl(
  private val context: Context,
  private val feedContainerFragmentProvider: Provider<FeedContainerFragment>,
  private val feedTabInfoListFactory: FeedTabInfoListFactory
) : TalmeDorProvider {

  /**
   * Read on first use and kept afterwards, so the factory's tabs property is read at most once per
   * instance.
   */
  private val tabs by lazy { feedTabInfoListFactory.tabs }

  private fun createFeedFragment(args: FeedFragmentArgs, position: Int): FeedContainerFragment {
    return feedContainerFragmentProvider.get().apply {
      val bundle = Bundle()
      // Only feedContext comes from the tab at this position; every other field is copied
      // unchanged from args.
      bundle.putParcelable(
        "ifood:fragment:arg",
        FeedContainerArgs(
          feedContext = tabs[position].feedContext,
          tabOrigin = args.tabOrigin,
          listAccessPoint = args.listAccessPoint,
          showBackButton = args.showBackButton,
          anchorPostId = args.anchorPostId
        )
      )
      arguments = bundle
    }
  }

  private fun configureTab(
    tab: TabLayout.Tab,
    position: Int
  ) {
    // Only the upper bound is checked. For example, with three tabs, position 3 throws
    // IllegalArgumentException with this message.
    require(position < tabs.size) { "There is no tab with position $position" }
    tab.text = context.getString(tabs[position].title)
  }

  override fun createFragment(position: Int, args: FeedFragmentArgs): Fragment {
    require(position < tabs.size) { "There is no tab with position $position" }
    return createFeedFragment(args, position)
  }

  /**
   * The mediator is returned without calling attach(), so the caller must attach it before the
   * tabs get their titles.
   */
  override fun attachMediator(tabLayout: TabLayout, viewPager: ViewPager2) = TabLayoutMediator(tabLayout, viewPager) { tab, position ->
    configureTab(tab, position)
  }

  override fun getItemCount() = tabs.size
}
