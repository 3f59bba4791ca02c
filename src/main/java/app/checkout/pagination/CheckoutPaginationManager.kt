/*
 * Groups checkout plugins into pages and tracks which page is shown. buildPages must run first: it
 * creates, attaches and reattaches each configured plugin and stores one button title per page,
 * and until then currentPage throws because pages is empty. moveForward, moveBack and navigate
 * keep currentIndex within the page range, and visiblePages holds every page up to the current
 * one. getPendingActions collects outputs only from those visible pages and returns the
 * highest-priority action whose getAction() is not null.
 */
package app.checkout.pagination

import app.cart.CartModel
import app.cart.CheckoutPluginConfig
import app.cart.TrackingEvent
import br.com.miretec.checkout.presentation.checkout.view.PluginCheckoutFragment
import checkout.plugin.CheckoutPluginView
import checkout.plugin.PluginCheckoutPurchasePendingAction

class CheckoutPaginationManager {

    internal var currentIndex: Int = 0
        private set

    /**
     * Starting at -1 means the first navigate() call, with currentIndex 0, moves forward.
     */
    private var previousIndex: Int = -1

    /**
     * The old index is saved before the new one is set, so navigate can tell which way the last
     * step went.
     */
    private fun updateIndex(value: Int) {
        previousIndex = currentIndex
        currentIndex = value
    }

    var pages: List<List<CheckoutPluginView<*, *>>> = emptyList()
    /** The pages under the name the checkout fragment uses. */
    var pluginGroups: List<List<CheckoutPluginView<*, *>>>
        get() = pages
        set(value) { pages = value }

    val currentPlugins: List<CheckoutPluginView<*, *>> get() = currentPage

    var titles: List<String?> = emptyList()
        private set

    val currentPage: List<CheckoutPluginView<*, *>>
        get() = pages[currentIndex]

    /**
     * For example, with three pages and currentIndex 1, this yields pages 0 and 1.
     */
    val visiblePages: List<List<CheckoutPluginView<*, *>>>
        get() = pages.filterIndexed { index, _ -> index <= currentIndex }

    suspend fun buildPages(
        parentFragment: PluginCheckoutFragment,
        cart: CartModel,
        pluginCreator: suspend (CheckoutPluginConfig) -> CheckoutPluginView<*, *>
    ) {
        val mutableList = mutableListOf<List<CheckoutPluginView<*, *>>>()
        cart.configuration.pageConfigs.forEach { page ->
            val mutablePageList = mutableListOf<CheckoutPluginView<*, *>>()
            page.pluginConfigs.forEach { config ->
                try {
                    // A plugin whose creation or attaching throws IllegalArgumentException is left
                    // out. Its page is still added, even if it ends up empty, so page indexes stay
                    // aligned with titles.
                    pluginCreator(config)
                        .also { it.attachPlugin(parentFragment, cart) }
                        .also { it.onReattach() }.also { mutablePageList.add(it) }
                } catch (ex: IllegalArgumentException) {
                    // discard this from the result
                }
            }
            mutableList.add(mutablePageList)
        }
        pages = mutableList

        // Titles come from the same pageConfigs in the same order, so titles[i] belongs to
        // pages[i].
        val titlesList = mutableListOf<String?>()
        cart.configuration.pageConfigs.forEach { page ->
            titlesList.add(page.nextStepButtonTitle)
        }
        titles = titlesList
    }

    fun forEachPlugin(pluginExec: (CheckoutPluginView<*, *>) -> Unit) {
        pages.flatten().forEach { pluginExec(it) }
    }

    fun forEachUniquePlugin(pluginExec: (CheckoutPluginView<*, *>) -> Unit) {
        // The first plugin seen for each config id wins. Every plugin with a null config or null
        // id counts as one entry, because null is added to the set only once.
        val pluginViewIds = mutableSetOf<TrackingEvent?>()
        val pluginViewList = mutableListOf<CheckoutPluginView<*, *>>()
        pages.flatten().forEach {
            if (pluginViewIds.add(it.pluginConfig?.id)) {
                pluginViewList.add(it)
            }
        }
        pluginViewList.forEach { pluginExec(it) }
    }

    fun hasPrevious(): Boolean = currentIndex > 0

    fun moveBack() {
        if (hasPrevious()) updateIndex(currentIndex - 1)
    }

    fun isLastPage(): Boolean = currentIndex == pages.size - 1

    fun moveForward() {
        if (!isLastPage()) updateIndex(currentIndex + 1)
    }

    /**
     * Each visible plugin's output is awaited in turn, in page order.
     */
    suspend fun getPendingActions(): PluginCheckoutPurchasePendingAction? {
        val result = mutableListOf<PluginCheckoutPurchasePendingAction>()
        visiblePages.flatten().forEach { plugin ->
            plugin.awaitOutput()?.let { result.add(it) }
        }
        return result.sortedWith(ActionPriorityComparator()).getFirstValidAction()
    }

    /**
     * Returns null when the list is empty or no entry has a non-null action.
     */
    private suspend fun List<PluginCheckoutPurchasePendingAction>.getFirstValidAction() =
        this.firstOrNull { it.getAction() != null }

    /**
     * Repeats the direction of the last move. After going back from 3 to 2, previousIndex 3 is
     * greater than 2, so navigate goes to 1. At either end no move happens, so previousIndex keeps
     * its value.
     */
    fun navigate() {
        if (previousIndex > currentIndex) {
            moveBack()
        } else {
            moveForward()
        }
    }

    class ActionPriorityComparator : Comparator<PluginCheckoutPurchasePendingAction> {
        override fun compare(
            left: PluginCheckoutPurchasePendingAction,
            right: PluginCheckoutPurchasePendingAction
        ): Int {
            // The arguments are swapped to sort in descending order, so priorities 1 and 5 sort as
            // 5 then 1.
            return compareValues(right.priority, left.priority)
        }
    }
}
