package shoppinglist.viewpager

import androidx.fragment.app.Fragment
import app.databinding7.LoadingPagerBinding
import pager.LoadingPagerAdapter

/**
 * Swiping between pages is off unless the caller turns it on.
 */
fun LoadingPagerBinding.configurePager(
    isScrollEnabled: Boolean = false,
    fragment: Fragment
) {
    pager.adapter = LoadingPagerAdapter(fragmentHost = fragment)
    pager.isUserInputEnabled = isScrollEnabled
}
