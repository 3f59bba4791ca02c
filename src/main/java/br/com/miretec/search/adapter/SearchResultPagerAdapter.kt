/*
 * Builds a two-page pager of search results, one page for restaurants and one for dishes, with a
 * custom tab per page showing the title and count. addSearchResult is the entry point. It rebuilds
 * the page list, refreshes the pager and then recreates the tabs. instantiateItem then fills each
 * page with a list adapter, or shows an empty state that has a suggestion link. Page changes and
 * empty-state clicks go to the Listener, which is also passed on to each page's list adapter.
 */
package br.com.miretec.search.adapter

import android.content.Context
import android.support.design.widget.TabLayout
import android.support.v4.view.PagerAdapter
import android.support.v4.view.ViewPager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import br.com.miretec.R
import br.com.miretec.core.abtesting.ABTestingService
import br.com.miretec.core.image.ImageLoaderUseCases
import br.com.miretec.database.entity.restaurant.RestaurantEntity
import br.com.miretec.database.model.SearchModel
import br.com.miretec.databinding.SearchResultTabListBinding
import br.com.miretec.databinding.SearchTabBinding
import br.com.miretec.search.business.SearchResultType
import br.com.miretec.toolkit.hide
import br.com.miretec.toolkit.show

/**
 * The three flags are not read here, only forwarded to every SearchResultSimpleAdapter that the
 * pages create.
 */
class SearchResultPagerAdapter constructor(private val context: Context?,
                                           private val imageLoader: ImageLoaderUseCases,
                                           private val listener: Listener,
                                           private val tabLayout: TabLayout,
                                           viewPager: ViewPager,
                                           private val abTestingService: ABTestingService,
                                           private val isExtraDeliveryTimeEnabled: Boolean = false,
                                           private val showRestaurantPrice: Boolean = true,
                                           private val showRestaurantDistance: Boolean = true) : PagerAdapter() {

    /**
     * Indexed by page position. It always holds the Restaurant page at 0 and the Dish page at 1
     * after addSearchResult, and is empty before it.
     */
    private val contentList = mutableListOf<Content>()

    init {
        // A limit of 2 keeps both pages alive on each side of the current one, so switching tabs
        // does not recreate their lists.
        viewPager.offscreenPageLimit = 2
        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // Reads contentList at call time, so it reports whichever Content objects were set
                // by the latest addSearchResult.
                listener.onTabSelected(contentList[position])
            }
        })
    }

    private fun changTabFont() {
        // Tabs are removed and recreated from contentList, one custom view per page in the same
        // order. The call needs a non-null context.
        tabLayout.removeAllTabs()
        contentList.map { Pair(it, tabLayout.newTab()) }
                .forEach { (it, tab) ->
                    val binding = SearchTabBinding.inflate(LayoutInflater.from(context!!))
                    binding.title.text = it.title
                    tab.customView = binding.root
                    tabLayout.addTab(tab)
                }
    }

    fun addSearchResult(items: List<SearchModel>) {
        contentList.clear()

        // Items whose type matches neither RESTAURANT nor DISH land on no page.
        val restaurantResult = items.filter { it.searchEntity.type == SearchResultType.RESTAURANT.name }
        val dishResult = items.filter { it.searchEntity.type == SearchResultType.DISH.name }

        val restaurantTitle = context?.getString(R.string.search_tab_restaurants)
        val dishTitle = context?.getString(R.string.search_tab_dishes)

        // A title looks like "<tab label> (3)" for three restaurant results. An empty result still
        // adds its page with a count of 0.
        contentList.add(Content.Restaurant(items = restaurantResult, title = "$restaurantTitle (${restaurantResult.size})"))
        contentList.add(Content.Dish(items = dishResult, title = "$dishTitle (${dishResult.size})"))

        tabLayout.show()
        // The pager is notified before the tabs are rebuilt, so the tab count matches getCount.
        notifyDataSetChanged()
        changTabFont()
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // The layout is attached to the container directly, and its root is returned as the page
        // key used by destroyItem and isViewFromObject.
        val binding = SearchResultTabListBinding.inflate(LayoutInflater.from(container.context), container, true)
        binding.emptyState?.pelneLin?.setOnClickListener { listener.onSuggestRestaurantClick() }

        val content = contentList[position]

        // Content is sealed with only these two subclasses, so this branch runs for every page.
        if (content is SearchResultPagerAdapter.Content.Restaurant || content is SearchResultPagerAdapter.Content.Dish) {
            val searchResultType = if (content is Content.Restaurant) SearchResultType.RESTAURANT else SearchResultType.DISH
            if (content.items.isNotEmpty()) {
                // Each page creation builds a fresh list adapter for that page's items.
                binding.list.adapter = SearchResultSimpleAdapter(imageLoader, searchResultType, abTestingService, listener, isExtraDeliveryTimeEnabled, showRestaurantPrice, showRestaurantDistance).apply {
                    addSearchResult(content.items)
                }
                binding.list.show()
                binding.emptyState?.root?.hide()
            } else {
                binding.list.hide()
                // Pull the empty state up by the tab height
                val layoutParams = binding.emptyState?.root?.layoutParams as FrameLayout.LayoutParams
                layoutParams.setMargins(0, -tabLayout.height, 0, 0)
                binding.emptyState!!.root.layoutParams = layoutParams
                binding.emptyState!!.root.show()
            }
        }
        return binding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // Removes the view that instantiateItem returned for this position.
        container.removeView(`object` as View)
    }

    override fun getCount(): Int = contentList.size

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object` as View
    }

    /**
     * Each page pairs its filtered results with the tab title built in addSearchResult.
     */
    sealed class Content(val items: List<SearchModel>, val title: String?) {
        class Restaurant(items: List<SearchModel>, title: String?) : Content(items, title)
        class Dish(items: List<SearchModel>, title: String?) : Content(items, title)
    }

    /**
     * onTabSelected comes from page changes and onSuggestRestaurantClick from the empty-state
     * link. The two item callbacks are not called here but are passed to the page list adapters.
     */
    interface Listener {
        fun onSearchRestaurantClick(restaurantEntity: RestaurantEntity, position: Int)
        fun onSearchDishClick(searchModel: SearchModel, position: Int)
        fun onTabSelected(content: Content)
        fun onSuggestRestaurantClick()
    }
}
