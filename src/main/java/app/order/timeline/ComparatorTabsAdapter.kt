/*
 * Feeds a ViewPager2 one page per comparator tab, each a
 * GroceriesShoppingListComparatorItemsFragment for that tab's merchant.
 */
package app.order.timeline

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import br.com.miretec.groceries.presentation.shoppinglistcomparator.GroceriesShoppingListComparatorItemsFragment
import groceries.presentation.shoppinglistcomparator.ShoppingListComparatorItemsFragmentArgs
import pagemodel.ComparatorTabsUiModel

class ComparatorTabsAdapter(
    fragment: Fragment,
    private val args: ShoppingListComparatorItemsTabFragmentArgs,
    private val comparatorTabsUiModel: List<ComparatorTabsUiModel>
) : FragmentStateAdapter(fragment) {

    /**
     * An empty tab list gives no pages.
     */
    override fun getItemCount(): Int = comparatorTabsUiModel.size

    /**
     * FragmentStateAdapter passes a position below getItemCount; the tab there supplies merchant
     * uuid and name, while description, access point and list id are shared from args and pageId
     * is dropped.
     */
    override fun createFragment(position: Int): Fragment {
        return GroceriesShoppingListComparatorItemsFragment.newInstance(
            args = ShoppingListComparatorItemsFragmentArgs(
                listDescription = args.listDescription,
                merchantUuid = comparatorTabsUiModel[position].merchantUuid,
                merchantName = comparatorTabsUiModel[position].name,
                accessPoint = args.accessPoint,
                listId = args.listId
            )
        )
    }
}
