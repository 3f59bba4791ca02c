/*
 * Sets up the binding's pager with a card adapter owned by the given fragment; swiping stays off
 * unless isScrollEnabled is true.
 */
package shoppinglist.viewpager

import androidx.fragment.app.Fragment
import app.databinding7.LoadingPagerBinding
import theme.ui.CardFragmentAdapter as LoadingPagerAdapter

fun LoadingPagerBinding.configurePager(
    isScrollEnabled: Boolean = false,
    fragment: Fragment
) {
    pager.adapter = LoadingPagerAdapter(fragment = fragment)
    pager.isUserInputEnabled = isScrollEnabled
}
