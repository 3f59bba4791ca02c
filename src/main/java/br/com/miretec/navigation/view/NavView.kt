package br.com.miretec.navigation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.WindowInsets
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.binding19.BottomNavBinding
import app.ui.binding19.ItemBinding
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import navigation.ViewIds

class NavView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val binding: BottomNavBinding = BottomNavBinding.inflate(LayoutInflater.from(context), this, true)

    val navContainer by lazy {
        binding.primaryContainer
    }

    val mellaRaContainer by lazy {
        binding.secondaryContainer
    }

    val bagContainer by lazy {
        binding.tertiaryContainer
    }

    val menu by lazy {
        binding.bottomNav
    }

    /**
     * Positions of tabs whose item already holds an inflated badge layout, so setTabBadge inflates
     * it at most once per tab and clearTabBadge knows which tabs to strip.
     */
    private val tabsWithBadge = mutableSetOf<Int>()

    /**
     * Passes the same insets to every child and returns them unconsumed, so each child can apply
     * them itself.
     */
    override fun onApplyWindowInsets(insets: WindowInsets): WindowInsets {
        (0 until childCount).forEach {
            getChildAt(it).onApplyWindowInsets(insets)
        }

        return insets
    }

    /**
     * Add badge notification to target tab.
     * @param tabPosition Index of target tab, starting from **0 (the first tab)** instead of 1 (first is **unusual**!)
     */
    fun setTabBadge(tabPosition: Int, quantity: Int? = null) {
        // The menu's first child is taken as the item container; if it is not a
        // BottomNavigationMenuView, nothing happens.
        val menuView = menu.getChildAt(0) as? BottomNavigationMenuView
        // Negative positions are ignored; a position past the last item gives a null child and is
        // ignored as well.
        menuView?.takeIf { tabPosition >= 0 }?.let { menu ->
            (menu.getChildAt(tabPosition) as? BottomNavigationItemView)?.let {
                val title: TextView?
                val icon: ImageView?
                if (!tabsWithBadge.contains(tabPosition)) {// don't need to inflate badge multiple times for the same tab
                    tabsWithBadge.add(tabPosition)
                    with(ItemBinding.inflate(LayoutInflater.from(context), it, true)) {
                        title = this.title
                        icon = this.icon
                    }
                } else {
                    // On later calls the badge views already attached to this item are looked up
                    // by id instead of inflating another copy.
                    title = it.findViewById(ViewIds.primaryViewId)
                    icon = it.findViewById(ViewIds.secondaryViewId)
                }

                updateBadge(quantity, title, icon)
            }
        }
    }

    /**
     * Enables or disables the menu item of the tab at tabPosition (0 = first tab); positions
     * without an item are ignored.
     */
    fun setTabEnabled(tabPosition: Int, enabled: Boolean) {
        menu.menu.takeIf { tabPosition in 0 until it.size() }?.getItem(tabPosition)?.isEnabled = enabled
    }

    /**
     * remove badge notification of target tab.
     * @param tabPosition Index of target tab, starting from **0 (the first tab)** instead of 1 (first is **unusual**!)
     * @param shouldResetBadge force reset badge of selected tab.
     */
    fun clearTabBadge(tabPosition: Int, shouldResetBadge: Boolean = false) {
        (menu.getChildAt(0) as? BottomNavigationMenuView)?.let { menu ->
            menu.takeIf { shouldShowBadge(tabPosition, shouldResetBadge) }
                ?.getChildAt(tabPosition)
                ?.let {
                    it as? BottomNavigationItemView
                }
                ?.let {
                    // Forgetting the tab here lets the next setTabBadge inflate a fresh badge.
                    tabsWithBadge.remove(tabPosition)
                    // keep the item's first two children and drop every view added after them
                    while (it.childCount > 2) {
                        it.removeViewAt(it.childCount - 1)
                    }
                }
        }
    }

    /**
     * Clearing only runs for a tab that holds a badge, unless a reset is forced.
     */
    private fun shouldShowBadge(tabPosition: Int, shouldResetBadge: Boolean) =
        tabPosition >= 0 && (tabsWithBadge.contains(tabPosition) || shouldResetBadge)

    private fun updateBadge(
        quantity: Int?,
        badgeWithCounter: TextView?,
        badgeWithoutCounter: ImageView?
    ) {
        // A null quantity shows only the plain dot; any number, zero included, shows the counter
        // text instead, e.g. 3 shows "3".
        if (quantity == null) {
            badgeWithCounter?.visibility = GONE
            badgeWithoutCounter?.visibility = VISIBLE
        } else {
            badgeWithCounter?.visibility = VISIBLE
            badgeWithCounter?.text = quantity.toString()
            badgeWithoutCounter?.visibility = GONE
        }
    }
}
