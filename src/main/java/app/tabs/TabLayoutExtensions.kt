package app.tabs

import com.google.android.material.tabs.TabLayout

/**
 * Selects the tab at [index], if such a tab exists.
 */
fun TabLayout.selectTab(index: Int){
    // An index out of range gives a null tab, so the call does nothing instead of throwing.
    getTabAt(index)?.select()
}
