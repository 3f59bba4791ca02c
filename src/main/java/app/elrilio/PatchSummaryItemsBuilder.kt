/*
 * Assembles the ordered list of screen components for the patch summary screen from the item
 * mappers. getItems builds the awareness list: patch rows, then delete rows, each behind its
 * header, then the payment summary and a chat or placeholder slot. getItemsWithConfirm builds the
 * editing list: replace rows, changed and patch rows, delete rows, the payment summary and a save
 * button. Empty sections are left out together with their headers, while the payment summary and
 * the final component are always added.
 */
package app.elrilio

import app.cart.model.PatchSummaryModel
import app.dialog.model.ScreenComponent
import app.injection.factories.OrderSummaryUiMapper

class PatchSummaryItemsBuilder(
    private val headerItemMapper: HeaderItemMapper,
    private val deletedItemsMapper: DeletedItemsMapper,
    private val patchItemsMapper: PatchItemsMapper,
    private val changedItemsMapper: ChangedItemsMapper,
    private val replaceItemsMapper: ReplaceItemsMapper,
    private val saveComponentMapper: app.elrilio.SaveComponentProvider,
    private val paymentSummaryComponentMapper: OrderSummaryUiMapper,
    private val chatWithMerchantMapper: ChatWithMerchantMapper,
) : PatchSummaryItemsProvider {
    private fun chatItem(
        patchSummary: PatchSummaryModel,
        isChatEnabled: Boolean
    ): ScreenComponent {
        // When chat is off, a PlaceholderComponent still fills the slot, so the list length does
        // not depend on the flag.
        return if (isChatEnabled) chatWithMerchantMapper.mapFrom(patchSummary)
        else ScreenComponent.PlaceholderComponent
    }

    /**
     * Takes the PATCH_ITEM header, which HeaderItemMapper builds with the divider on, and clears
     * the flag when isDivisorVisible is true. getItemsWithConfirm passes replaceItems.isEmpty(),
     * so the divider shows only below a replace section.
     */
    private fun divisorItem(isDivisorVisible: Boolean): ScreenComponent.HeaderComponent {
        val headerItem = headerItem(HeaderItemType.PATCH_ITEM)
        return if (isDivisorVisible) headerItem.copy(isDivisorVisible = false)
        else headerItem
    }

    override fun getItems(
        patchSummary: PatchSummaryModel,
        isChatEnabled: Boolean
    ): List<ScreenComponent> {
        val items = mutableListOf<ScreenComponent>()
        val patchItems = mapPatchItems(patchSummary)
        val deleteItems = mapDeletedItems(patchSummary)
        if (patchItems.isNotEmpty()) {
            val header = headerItem(HeaderItemType.AWARENESS_PATCH_ITEM)
            items.add(header)
            items.addAll(patchItems)
        }
        if (deleteItems.isNotEmpty()) {
            val header = headerItem(HeaderItemType.AWARENESS_DELETE_ITEM)
            items.add(header)
            items.addAll(deleteItems)
        }
        // true shows the bag-difference tooltip in this list; getItemsWithConfirm passes false.
        items.add(paymentSummaryItem(patchSummary, true))
        items.add(chatItem(patchSummary, isChatEnabled))
        return items
    }

    override fun getItemsWithConfirm(
        patchSummary: PatchSummaryModel,
        confirmChangeTextEnabled: Boolean
    ): List<ScreenComponent> {
        val items = mutableListOf<ScreenComponent>()
        val deleteItems = mapDeletedItems(patchSummary)
        val patchItems = mapPatchItems(patchSummary)
        val replaceItems = mapReplaceItems(patchSummary)
        val changedLines = mapChangedItems(patchSummary)
        // Example: one replace, one patch and no delete entry gives seven components: replace
        // header, replace row, divider, patch header with divider, patch row, payment summary and
        // save button.
        if (replaceItems.isNotEmpty()) {
            val header = headerItem(HeaderItemType.REPLACE_ITEM)
            items.add(header)
            items.addAll(replaceItems)
            items.add(ScreenComponent.DividerComponent)
        }
        if (patchItems.isNotEmpty() || changedLines.isNotEmpty()) {
            items.add(divisorItem(replaceItems.isEmpty()))
            // Changed rows go before patch rows under the same header.
            items.addAll(changedLines)
            items.addAll(patchItems)
        }
        if (deleteItems.isNotEmpty()) {
            val header = headerItem(HeaderItemType.DELETE_ITEM)
            items.add(header)
            items.addAll(deleteItems)
        }
        items.add(paymentSummaryItem(patchSummary, false))
        val saveButton =
            saveComponentMapper.createSaveComponent(patchSummary, confirmChangeTextEnabled)
        items.add(saveButton)
        return items
    }

    private fun mapChangedItems(
        patchSummary: PatchSummaryModel
    ): List<ScreenComponent.ChangedComponent> {
        return changedItemsMapper.mapFrom(patchSummary)
    }

    private fun mapDeletedItems(
        patchSummary: PatchSummaryModel
    ): List<ScreenComponent.DeleteComponent> {
        return deletedItemsMapper.mapFrom(patchSummary)
    }

    private fun mapPatchItems(
        patchSummary: PatchSummaryModel
    ): List<ScreenComponent.PatchComponent> {
        return patchItemsMapper.mapFrom(patchSummary)
    }

    private fun mapReplaceItems(
        patchSummary: PatchSummaryModel
    ): List<ScreenComponent.ReplaceComponent> {
        return replaceItemsMapper.mapFrom(patchSummary)
    }

    private fun headerItem(headerType: HeaderItemType): ScreenComponent.HeaderComponent {
        return headerItemMapper.mapFrom(headerType)
    }

    private fun paymentSummaryItem(
        patchSummaryModel: PatchSummaryModel,
        showBagDifferenceTooltip: Boolean
    ): ScreenComponent.PaymentSummaryComponent {
        return paymentSummaryComponentMapper.map(patchSummaryModel.orderSummaryModel, showBagDifferenceTooltip)
    }
}
