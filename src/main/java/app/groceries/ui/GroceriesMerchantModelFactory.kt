/*
 * Builds fixed UI model pieces for a groceries merchant screen. The title and subtitle texts come
 * from the given StringResolver, while the badge, logo and scheduling models use literal keys.
 * Each call creates a new instance, but the ids are constant strings, so repeated calls give items
 * with the same id.
 */
package app.groceries.ui

import app.ui.StringResolver
import app.filter2.ContainsKeyMapper
import app.filter2.ListContainsMapper
import app.resources7.ResourceMapper
import app.resources7.ResourceUrlMapper
import design.DesignSpacing
import items.ItemBuilder
import items.MerchantItemBuilder
import layout.GetPatchOrder
import grocery.menu.mapper.GroceriesMenuHeaderContentMapper
import menuheader.BaseBinding
import menuheader.MenuHeaderCardsBinding
import groceries.menu.MenuHeaderCardsProvider
import merchant.payment.MerchantPaymentMapper
import merchant.payment.MerchantPaymentMapperImpl
import app.ui.StringResourceId
import merchant.filter.MerchantTagFilter
import merchant.filter.TagFilter

object GroceriesMerchantModelFactory {
    
    fun createTitleCard(stringResourceProvider: StringResolver): ItemBuilder {
        // Padding uses side spacing at both ends and bottom spacing below, with no top value
        // passed.
        return MerchantItemBuilder(
            id = "652fddfd-c404-4609-9bac-9dafa1c210bc",
            title = stringResourceProvider.getString(StringResourceId.title_card_title),
            padding = GetPatchOrder.paddingValues(
                start = DesignSpacing.sideSpacing(),
                end = DesignSpacing.sideSpacing(),
                bottom = DesignSpacing.bottomSpacing()
            )
        )
    }
    
    /**
     * The subtitle text is resolved when this is called, not when the item is shown.
     */
    fun createSubtitleItem(stringResourceProvider: StringResolver): MerchantPaymentMapper {
        return MerchantPaymentMapperImpl(
            title = stringResourceProvider.getString(StringResourceId.subtitle_item_title),
            id = "8360aebc-da97-11ec-9d64-0242ac120002"
        )
    }
    
    fun createMenuHeaderCards(
        menuHeaderCardsProvider: MenuHeaderCardsProvider,
        groceriesMerchantMenuHeaderContentModelMapper: GroceriesMenuHeaderContentMapper
    ): BaseBinding {
        // The provider and mapper are passed through unchanged, and the binding gets no text here.
        return MenuHeaderCardsBinding(
            id = "26febda6-dbac-11ec-9d64-0242ac120002",
            provider = menuHeaderCardsProvider,
            modelMapper = groceriesMerchantMenuHeaderContentModelMapper
        )
    }
    
    /**
     * "NEW" is a literal, so it does not pass through the StringResolver.
     */
    fun createNewBadge(): TagFilter {
        return MerchantTagFilter(text = "NEW")
    }

    fun createLogoHeader(): ResourceMapper {
        return ResourceUrlMapper(type = "LOGO", appearance = "HEADER")
    }

    fun createSchedulingItem(): ListContainsMapper {
        return ContainsKeyMapper(key = "SCHEDULING")
    }
}
