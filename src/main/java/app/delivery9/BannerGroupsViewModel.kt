/*
 * Groups banner cards by checkout placement and exposes the grouping as LiveData that is
 * recomputed whenever banners changes. Legacy image and info banner cards supply their own
 * position, and every other card is filed under CheckoutPlacement.getDefault(). Navigation
 * requests travel on actions as NavigateToRoute values.
 */
package app.delivery9

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import app.card.core.Card2
import app.core.livedata.SingleLiveEvent2
import app.navigation7.NavigationRoute
import checkout.placement.CheckoutPlacement
import renvetec.WaitingLegacyImageBannerCard
import welvibex.WaitingLegacyInfoBannerCard

class BannerGroupsViewModel {

    val actions         = SingleLiveEvent2<Action2>()
    /**
     * Starts as an empty list, so the first grouping it produces is an empty map.
     */
    val banners         = MutableLiveData<List<Card2>>(emptyList())

    val bannersByPosition: LiveData<Map<CheckoutPlacement?, List<Card2>>>
        = Transformations.map(banners) { banners: List<Card2>? ->
        groupByPosition(this@BannerGroupsViewModel, banners)
    }

    /**
     * A legacy card whose own position is null stays under a null key of its own; it is not folded
     * into the default placement.
     */
    private fun positionOf(card: Card2): CheckoutPlacement? {
        return if (card is WaitingLegacyImageBannerCard) card.state.position
        else if (card is WaitingLegacyInfoBannerCard) card.state.position else CheckoutPlacement.getDefault()
    }

    sealed class Action2 {

        class NavigateToRoute(val navigationRoute: NavigationRoute) : Action2() {

            override fun equals(o: Any?): Boolean {
                if (this === o) return true
                if (o !is NavigateToRoute) return false
                if (navigationRoute != o.navigationRoute) return false

                return true
            }

            override fun hashCode(): Int {
                return navigationRoute.hashCode()
            }

            override fun toString(): String {
                return "NavigateToRoute(navigationRoute=" + navigationRoute + ")"
            }

        }

    }

    companion object {

        /**
         * Walks the cards in list order and opens a group the first time a position appears.
         * LinkedHashMap keeps the groups in first-seen order and each group keeps the cards in
         * input order. Example: cards A at P1, B at P2 and C at P1 give {P1: [A, C], P2: [B]}.
         */
        private fun groupByPosition(viewModel: BannerGroupsViewModel, banners: List<Card2>?): Map<CheckoutPlacement?, List<Card2>> {
            val grouped = LinkedHashMap<CheckoutPlacement?, MutableList<Card2>>()
            banners!!.forEach { card: Card2 ->

                val position: CheckoutPlacement? = viewModel.positionOf(card)
                val list: MutableList<Card2> = grouped.getOrPut(position) { ArrayList<Card2>() }

                list.add(card)

            }
            return grouped
        }

    }

}
