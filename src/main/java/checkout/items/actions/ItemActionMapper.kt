/*
 * Turns a cart item into the ordered dialog components offered for it: a removal section followed
 * by either the item's options or a changed-mind choice. Every conversion goes through the shared
 * item mapper, and results of an unexpected dialog type are dropped instead of failing, so a
 * section may end up with only its header. Cart items that are neither replace nor patch items
 * yield an empty list.
 */
package checkout.items.actions

import app.cart.model.ItemModel as CartItemModel
import app.cart.model.OperationType
import app.dialog.model.ItemModel as DialogItemModel
import app.dialog.model.ScreenComponent
import app.module.ItemModelMapper
import app.module.PatchItemCompactMapper
import app.module.PatchItemFullMapper
import app.resources8.ErrorMessages

class ItemActionMapper(
    private val itemMapper: ItemModelMapper,
    private val patchItemToOrderItem: PatchItemFullMapper,
    private val patchItemToNewOrderItem: PatchItemCompactMapper
) : ItemActionProvider {

    override fun actionsFor(item: CartItemModel): List<ScreenComponent> = when (item) {
        is CartItemModel.ReplaceItemModel -> buildItemWithOptionsActions(item, item.options)
        is CartItemModel.PatchItemModel -> buildItemActions(item)
        else -> emptyList()
    }

    private fun buildItemActions(item: CartItemModel.PatchItemModel): MutableList<ScreenComponent> {
        val actions = mutableListOf<ScreenComponent>()
        actions += ScreenComponent.SubTitleComponent(ErrorMessages.REMOVE_ITEMS)
        actions += ScreenComponent.HeaderComponent(ErrorMessages.I_DONT_WANT_IT_ANYMORE)
        // For a patch item, the full mapper feeds the replace action and the compact mapper feeds
        // the changed action.
        toPatchItemAction(item)?.let { actions += it }
        actions += ScreenComponent.HeaderComponent(ErrorMessages.I_CHANGED_MY_MIND)
        toNewItemAction(item)?.let { actions += it }
        // A DELETE operation ends the list without the trailing loading component.
        if (item.operationType != OperationType.DELETE)
            actions += ScreenComponent.LoadingComponent
        return actions
    }

    private fun buildItemWithOptionsActions(
        item: CartItemModel,
        options: List<CartItemModel.ReplaceOptionItemModel>
    ): MutableList<ScreenComponent> {
        val actions = mutableListOf<ScreenComponent>()
        actions += ScreenComponent.SubTitleComponent(ErrorMessages.REMOVE_OPTIONS)
        actions += ScreenComponent.HeaderComponent(ErrorMessages.I_DONT_WANT_IT_ANYMORE)
        // Wrapping the single item in a list reuses the Item2 filter; a non-Item2 result just
        // omits the replace component.
        toOrderItems(listOf(item)).firstOrNull()?.let {
            actions += ScreenComponent.ReplaceComponent(it)
        }
        actions += ScreenComponent.HeaderComponent(ErrorMessages.I_CHOOSE_OTHER_OPTIONS)
        actions += toOrderItems(options).map(ScreenComponent::OptionComponent)
        // A null selected option also gets the loading component, since the safe call yields null,
        // which differs from DELETE.
        if (item is CartItemModel.ReplaceItemModel && item.selectedOption?.operationType != OperationType.DELETE)
            actions += ScreenComponent.LoadingComponent
        return actions
    }

    private fun toOrderItems(items: List<CartItemModel>): List<DialogItemModel.Item2> {
        // Results that aren't Item2 are dropped, so the output can be shorter than the input.
        return items.mapNotNull { itemMapper.mapFrom(it) as? DialogItemModel.Item2 }
    }

    // Patch items are converted through the given mapper, order items are used as they are
    private fun toNewItemAction(item: CartItemModel.PatchItemModel): ScreenComponent.ChangedComponent? {
        val orderItem = when (val mapped = itemMapper.mapFrom(item)) {
            is DialogItemModel.PatchItem -> patchItemToNewOrderItem.mapFrom(mapped)
            is DialogItemModel.Item2 -> mapped
            else -> null
        }
        return orderItem?.let(ScreenComponent::ChangedComponent)
    }

    private fun toPatchItemAction(item: CartItemModel.PatchItemModel): ScreenComponent.ReplaceComponent? {
        val orderItem = when (val mapped = itemMapper.mapFrom(item)) {
            is DialogItemModel.PatchItem -> patchItemToOrderItem.mapFrom(mapped)
            is DialogItemModel.Item2 -> mapped
            else -> null
        }
        return orderItem?.let(ScreenComponent::ReplaceComponent)
    }
}
