/*
 * Supplies the HOME and PROFILE pages to a ViewPager and tells each page when it appears.
 * Fragments are built by getItem, while instantiateItem and destroyItem keep a position-keyed map
 * of live fragments that the page change listener reads. pageWillAppearCalledIndexes holds the
 * pages already told of their first appearance, so onAppearOnViewPager receives true once per
 * fragment instance and false after that. Destroying a page clears its entry, so a recreated
 * fragment is told again.
 */
package br.com.miretec.home.view

import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentPagerAdapter
import android.support.v4.view.ViewPager
import android.util.SparseArray
import android.view.ViewGroup

import br.com.miretec.R
import br.com.miretec.home.view.HomeNavigationItem.HOME
import br.com.miretec.home.view.HomeNavigationItem.PROFILE
import br.com.miretec.me.view.MeFragment
import br.com.miretec.toolkit.view.ViewPagerAwareFragment
import br.com.miretec.toolkit.view.ViewPagerScrollAwareFragment

/**
 *
 * Adapter for the home navigation [Fragment]s, based on FragmentPagerAdapter.
 *
 */
open class HomeNavigationAdapter(fragmentManager: FragmentManager,
                                 viewPager: ViewPager, private val showUserToolbar: Boolean = false) : FragmentPagerAdapter(fragmentManager) {

    protected val items = mutableListOf<HomeNavigationTab>()
    private val instantiatedFragments = SparseArray<Fragment>()
    private val pageWillAppearCalledIndexes = mutableSetOf<Int>()

    init {
        items.add(HomeNavigationTab(HOME))

        // The order of these additions sets the page positions used by getItem, indexOf and
        // itemAt.
        items.add(HomeNavigationTab(PROFILE, viewPager.context.getString(R.string.home_tab_title_profile)))
        viewPager.addOnPageChangeListener(OnViewPagerPageChangeListener())
    }

    override fun getCount() = items.size

    override fun getItem(position: Int): Fragment =
            when (items[position].tab) {
                HOME -> SingleHomeFragment.newInstance()
                PROFILE -> MeFragment.newInstance(showUserToolbar)
            }

    internal fun pageWillFirstTimeAppear(pagePosition: Int) = !pageWillAppearCalledIndexes.contains(pagePosition)
    /**
     * True while moving toward a page that has not been announced yet. Either the pager sits on
     * that page, or the page is just right of position with a positive offset, and the pager is
     * not settling. For example, dragging from page 0 with offset 0.3 makes page 1 qualify.
     */
    internal fun pageWillFirstTimeAppear(pagePosition: Int, position: Int, positionOffset: Float, currentScrollState: Int) =
            (position == pagePosition || (position == pagePosition - 1 && positionOffset > 0)) && currentScrollState != ViewPager.SCROLL_STATE_SETTLING &&
                    pagePosition !in pageWillAppearCalledIndexes

    /*
     * Override methods to hold references to each instantiated fragment
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val fragment = super.instantiateItem(container, position) as Fragment
        instantiatedFragments.put(position, fragment)
        return fragment
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // Drops the live reference and the first-appearance record before the framework removes
        // the fragment.
        instantiatedFragments.removeAt(instantiatedFragments.indexOfValue(`object` as Fragment))
        pageWillAppearCalledIndexes.remove(position)
        super.destroyItem(container, position, `object`)
    }

    fun indexOf(homeNavigationItem: HomeNavigationItem): Int {
        // A tab missing from the list falls back to position 0.
        return items.indexOfFirst { it.tab == homeNavigationItem }.takeIf { it >= 0 } ?: 0
    }

    fun itemAt(position: Int): HomeNavigationItem {
        return items[position].tab
    }


    inner class OnViewPagerPageChangeListener : ViewPager.OnPageChangeListener {

        private var currentScrollState: Int = ViewPager.SCROLL_STATE_IDLE

        override fun onPageScrollStateChanged(state: Int) {
            currentScrollState = state
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            // Notify fragments that will appear for the first time and forward the scroll to them
            for (i in items.indices) {
                // A page is recorded only when its fragment exists and is appearance-aware;
                // otherwise it stays eligible on later scroll events.
                if (pageWillFirstTimeAppear(i, position, positionOffset, currentScrollState)) {
                    val fragmentAppearanceAware = instantiatedFragments[i] as? ViewPagerAwareFragment
                    fragmentAppearanceAware?.let {
                        pageWillAppearCalledIndexes += i
                        it.onAppearOnViewPager(true)
                    }
                }

                // Scroll events reach every instantiated scroll-aware page, not only the one that
                // is appearing.
                val fragmentScrollAttacher = instantiatedFragments[i] as? ViewPagerScrollAwareFragment
                fragmentScrollAttacher?.onViewPagerScrolled(position, positionOffset, positionOffsetPixels)
            }
        }

        override fun onPageSelected(position: Int) {
            // Notify the selected fragment, flagging whether it appears for the first time
            (instantiatedFragments[position] as? ViewPagerAwareFragment)?.also {
                // A page already announced while scrolling is told false here.
                if (pageWillFirstTimeAppear(position)) {
                    pageWillAppearCalledIndexes += position
                    it.onAppearOnViewPager(true)
                } else {
                    it.onAppearOnViewPager(false)
                }
            }
        }
    }

}
