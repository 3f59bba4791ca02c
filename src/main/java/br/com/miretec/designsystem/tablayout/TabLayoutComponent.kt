/*
 * Wraps a Material TabLayout so tabs are built from TabLayoutUiModel items, each shown as a
 * single-line, end-ellipsized TextView whose text appearance switches between a selected and an
 * unselected style. The style pair is fixed once in init from the no-fill attribute, then used by
 * setTabs for the initial styling and by the nested listener whenever selection changes. Callers
 * must call setOnTabSelectedCallbacks for styles to follow selection, because only that listener
 * restyles tabs after setTabs. Each callback receives the tab's tag as a string together with its
 * position.
 */
package br.com.miretec.designsystem.tablayout

import android.content.Context
import android.os.Build
import android.text.TextUtils
import android.util.AttributeSet
import android.widget.TextView
import androidx.core.content.ContextCompat
import br.com.miretec.designsystem.ColorIds
import br.com.miretec.designsystem.DesignSystemAttrs
import br.com.miretec.designsystem.DesignSystemDimens
import br.com.miretec.designsystem.DrawableIds
import br.com.miretec.designsystem.TabStyles
import com.google.android.material.tabs.TabLayout
import tabs.TabLayoutUiModel
import views.dimenToPx

class TabLayoutComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TabLayout(context, attrs, defStyleAttr) {

    /**
     * Mirrors the tabs added by the latest setTabs call, in order; it is replaced as a whole on
     * each call.
     */
    private val tabsList = ArrayList<Tab>()

    private val selectedStyleId: Int
    private val unselectedStyleId: Int

    init {
        // Reads the component's custom attributes; the array is recycled only after both style ids
        // are assigned and the default look is applied.
        val typedArray = context.obtainStyledAttributes(attrs, DesignSystemAttrs.tabLayoutComponent, defStyleAttr, 0)
        val isNoFill = typedArray.getBoolean(DesignSystemAttrs.tabLayoutComponentNoFill, false)
        // No-fill mode uses its own style pair and an indicator sized to the tab content instead
        // of the full tab width.
        if (isNoFill) {
            selectedStyleId = TabStyles.noFillSelected
            unselectedStyleId = TabStyles.noFillUnselected
            setTabIndicatorFullWidth(false)
        } else {
            selectedStyleId = TabStyles.selected
            unselectedStyleId = TabStyles.unselected
        }
        applyDefaultStyle()
        typedArray.recycle()
    }

    private fun applyDefaultStyle() {
        setSelectedTabIndicatorColor(ContextCompat.getColor(context, ColorIds.tabIndicator))
        setSelectedTabIndicatorHeight(dimenToPx(DesignSystemDimens.tabIndicatorHeight))
        setBackgroundResource(DrawableIds.tabLayoutBackground)
    }

    fun getTabs(): List<Tab> {
        return tabsList
    }

    /**
     * Forces one line with a trailing ellipsis so long tab names never wrap or grow the tab
     * height.
     */
    private fun ellipsizeTabText(tabText: TextView) {
        tabText.setSingleLine()
        tabText.maxLines = 1
        tabText.ellipsize = TextUtils.TruncateAt.END
    }

    private fun createTab(tab: TabLayoutUiModel, tabStyle: Int): Tab {
        val tabItem = newTab()
        val tabItemTextView = TextView(context)
        tabItemTextView.text = tab.tabName
        // The tag is kept on the custom view so listener callbacks can report it later via
        // customView.tag.
        tabItemTextView.tag = tab.tag
        ellipsizeTabText(tabItemTextView)
        applyTextAppearance(
            textView = tabItemTextView,
            tabStyle = tabStyle
        )

        tabItem.customView = tabItemTextView
        return tabItem
    }

    private fun updateTabStyle(tab: Tab, tabStyle: Int?) {
        // Only tabs whose custom view is a TextView are restyled; other tabs, or a null style, are
        // left untouched.
        val tabItemTextView = tab.customView as? TextView
        if (tabItemTextView != null && tabStyle != null) {
            applyTextAppearance(
                textView = tabItemTextView,
                tabStyle = tabStyle
            )
        }
    }

    private fun applyTextAppearance(textView: TextView, tabStyle: Int) {
        // API 23 and later take the style id alone, while older releases need the context-taking
        // overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            textView.setTextAppearance(tabStyle)
        } else {
            textView.setTextAppearance(textView.context, tabStyle)
        }
    }

    fun setTabs(
        list: List<TabLayoutUiModel>,
        selectedIndex: Int
    ) {
        // Clears existing tabs first, so each call rebuilds the whole list rather than appending.
        removeAllTabs()
        val createdTabs = ArrayList<Tab>()

        // Picks the style per index, for example three items with selectedIndex 1 give unselected,
        // selected, unselected; a negative index styles every tab as unselected.
        list.forEachIndexed { index, tab ->
            val tabStyle = if (selectedIndex == index) selectedStyleId else unselectedStyleId
            val tabItem = createTab(
                tab = tab,
                tabStyle = tabStyle
            )
            // Passing false adds the tab without selecting it, so adding the first tab does not
            // auto-select index 0.
            addTab(tabItem, false)
            createdTabs.add(tabItem)
        }
        tabsList.clear()
        tabsList.addAll(createdTabs)

        // Tabs were added unselected, so this step marks the requested tab selected and fires any
        // registered listeners; a negative index skips it.
        if (selectedIndex >= 0 && selectedTabPosition != selectedIndex) {
            val tab = getTabAt(selectedIndex)
            selectTab(tab)
        }
    }

    fun setOnTabSelectedCallbacks(
        onTabReselected: ((tag: String?, position: Int) -> Unit)? = null,
        onTabUnselected: ((tag: String?, position: Int) -> Unit)? = null,
        onTabSelected: ((tag: String?, position: Int) -> Unit)? = null
    ) {
        // Adds a listener without removing earlier ones, so repeated calls stack callbacks and
        // style updates.
        addOnTabSelectedListener(
            TabSelectedListener(
                onTabReselected = onTabReselected,
                onTabUnselected = onTabUnselected,
                onTabSelected = onTabSelected,
                tabLayoutComponent = this
            ))
    }

    private class TabSelectedListener(
        private val onTabReselected: ((tag: String?, position: Int) -> Unit)? = null,
        private val onTabUnselected: ((tag: String?, position: Int) -> Unit)? = null,
        private val onTabSelected: ((tag: String?, position: Int) -> Unit)? = null,
        private val tabLayoutComponent: TabLayoutComponent
    ) : OnTabSelectedListener {
        override fun onTabReselected(tab: Tab) {
            // The callback runs before the style update; a tab without a custom view or tag
            // reports a null tag.
            onTabReselected?.invoke(tab.customView?.tag?.toString(), tab.position)
            // Reselecting reapplies the selected style.
            tabLayoutComponent.updateTabStyle(tab, tabLayoutComponent.selectedStyleId)
        }

        override fun onTabSelected(tab: Tab) {
            onTabSelected?.invoke(tab.customView?.tag?.toString(), tab.position)
            tabLayoutComponent.updateTabStyle(tab, tabLayoutComponent.selectedStyleId)
        }

        override fun onTabUnselected(tab: Tab) {
            onTabUnselected?.invoke(tab.customView?.tag?.toString(), tab.position)
            tabLayoutComponent.updateTabStyle(tab, tabLayoutComponent.unselectedStyleId)
        }
    }
}
