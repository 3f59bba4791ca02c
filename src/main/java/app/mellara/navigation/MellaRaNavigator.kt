/*
 * Implements the order editing router. Each screen is built from its argument object and handed to
 * the shared navigator. The main editing screen goes under its own tag and does not pass
 * addToBackStack, so the navigator's default applies. Item summary, item detail and patch details
 * all slide in, are added to the back stack and share one tag. The countdown fragment is only
 * created and returned, so the caller decides where it is hosted.
 */
package app.mellara.navigation

import androidx.fragment.app.Fragment
import app.di.mellara.PatchDetailsArgs
import app.order.detail4.ItemDetailArgs
import br.com.miretec.mellara.presentation.countdown.view.OrderEditCountdownFragment
import br.com.miretec.mellara.presentation.editing.view.OrderEditFragment
import br.com.miretec.mellara.presentation.itemdetail.view.ItemDetailFragment
import br.com.miretec.mellara.presentation.itemsummary.view.ItemSummaryFragment
import br.com.miretec.mellara.presentation.patch.PatchDetailsFragment
import app.orderedit.OrderEditArgs
import navigation.Navigator
import navigation.Navigator.TransitionType.SLIDE
import summary.args.ItemSummaryArgs

class MellaRaNavigator constructor(
    private val navigator: Navigator
) : MellaRaRouter{

    /**
     * Wraps the order, patch and access point in the args object that the edit screen is created
     * from.
     */
    private fun createOrderEditFragment(orderUuid: String, patchId: String, accessPoint: AccessPoint) =
        OrderEditFragment.newInstance(
            OrderEditArgs(orderUuid,patchId, accessPoint)
        )

    override fun showMellaRaScreen(orderUuid: String, patchId: String, accessPoint: AccessPoint) {
        navigator.showFragment(
            fragment = createOrderEditFragment(orderUuid,patchId, accessPoint),
            tag = "ORDER_EDITING_STACK"
        )
    }

    override fun showItemSummary(
        orderUuid: String,
        patchId: String,
        patchRequestChangeId: String,
        itemId: String
    ) {
        navigator.showFragment(
            fragment = ItemSummaryFragment.newInstance(ItemSummaryArgs(orderUuid, patchId, patchRequestChangeId, itemId)),
            addToBackStack = true,
            tag = "ORDER_EDITING_ITEM_SUMMARY_STACK",
            transitionType = SLIDE
        )
    }

    /**
     * Uses the same tag as the item summary, so summary and detail entries on the back stack
     * cannot be told apart by tag.
     */
    override fun showItemDetail(orderUuid: String, patchId: String, patchRequestChangeId: String, itemId: String) {
        navigator.showFragment(
            fragment = ItemDetailFragment.newInstance(ItemDetailArgs(orderUuid, patchId, patchRequestChangeId, itemId)),
            addToBackStack = true,
            tag = "ORDER_EDITING_ITEM_SUMMARY_STACK",
            transitionType = SLIDE
        )
    }

    override fun showPatchDetails(orderUuid: String, patchId: String) {
        val args = PatchDetailsArgs(orderUuid, patchId)
        navigator.showFragment(
            fragment = PatchDetailsFragment.newInstance(args),
            addToBackStack = true,
            tag = "ORDER_EDITING_ITEM_SUMMARY_STACK",
            transitionType = SLIDE
        )
    }

    /**
     * Nothing is shown here; the caller must attach the returned fragment itself.
     */
    override fun createCountdownFragment(): Fragment {
        return OrderEditCountdownFragment.newInstance()
    }
}
