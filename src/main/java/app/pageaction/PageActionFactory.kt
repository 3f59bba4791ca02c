/*
 * Turns calls on several service interfaces into PageAction values, so they all feed one sealed
 * action type. Each method only constructs and returns an action from its arguments, keeping no
 * state and needing no call order.
 */
package app.pageaction

import api.request.ChildService
import api.request.FavoriteService
import api.request.MerchantPageService
import api.request.SectionPageService
import api.request.SectionService
import api.request.ViewActionDelegateFactory
import shoppinglist.navigation2.AccessPoint2
import app.action.handler.QuickAddActionProvider
import app.action.handler.QuickAddProvider
import app.bag.BagOrigin
import app.delivery3.DeliveryOption
import favorites2.FavoriteContent
import app.quickadd.ClickListener
import app.quickadd.QuickAddContent

class PageActionFactory : ViewActionDelegateFactory, SectionService<PageAction>, FavoriteService<PageAction>,
    SectionPageService<PageAction>, ChildService,
    MerchantPageService<PageAction>, QuickAddActionProvider<PageAction>, QuickAddProvider<PageAction> {

    /**
     * The five arguments pass through unchanged, and the sixth OpenBag field is fixed, so every
     * bag opened here reports GROCERIES_HOME.
     */
    override fun fetchMerchantPage(
        merchantId: String,
        pageId: String?,
        bagOrigin: BagOrigin,
        requestId: String?,
        deliveryContext: DeliveryOption
    ): PageAction =
        OpenBag(merchantId, pageId, bagOrigin, requestId, deliveryContext, AccessPoint2.GROCERIES_HOME)

    override fun fetchSectionPage(cursor: String, sectionId: String, fromFallback: Boolean): PageAction =
        LoadMoreCards(cursor, sectionId, fromFallback)

    /**
     * Saving a favorite yields a FavoriteAction built from the content.
     */
    override fun saveFavorite(favoriteContent: FavoriteContent): PageAction =
        FavoriteAction(favoriteContent)

    /**
     * The listener variant yields QuickAdd, which keeps the ClickListener and leaves
     * needProcessMerchantStatus at its default of true.
     */
    override fun addQuickAddWithListener(
        quickAddContent: QuickAddContent,
        quantity: Int,
        clickQuickAddListener: ClickListener?
    ): PageAction =
        QuickAdd(quickAddContent, quantity, clickQuickAddListener)

    /**
     * Unlike the listener variant, this yields UpdateQuickAddQuantity, so no listener or
     * merchant-status flag travels with it.
     */
    override fun addQuickAdd(quickAddContent: QuickAddContent, quantity: Int): PageAction =
        UpdateQuickAddQuantity(quickAddContent, quantity)

    /**
     * A null sectionId passes through as is, giving TryAgain(null).
     */
    override fun fetchSection(sectionId: String?): PageAction = TryAgain(sectionId)
}
