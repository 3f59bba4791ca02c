/*
 * Supplies ViewPager2 pages from the shared CardFragments.fragments list, which gives both the
 * page count and each page's fragment by position.
 */
package theme.ui

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.quarivik.CardFragments

class CardFragmentAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = CardFragments.fragments.size

    override fun createFragment(position: Int): Fragment = CardFragments.fragments[position]
}
