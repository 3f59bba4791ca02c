/*
 * Declares a sealed set of actions: Init carries the setup values, and four others carry at most
 * one value each.
 */
package app.menu.garnish

/**
 * Because the class is sealed, a when over Action2 that names all five subtypes needs no else
 * branch.
 */
sealed class Action2 {
    data class Init(
        val merchantId: String,
        val itemCode: String?,
        val itemUuid: String?,
        val deliveryContext: app.delivery3.DeliveryOption,
        val bagOrigin: app.bag.BagOrigin,
        val accessPoint: app.restaurant.menu2.NavigationOrigin,
        val shouldVerifyAddress: Boolean,
        val shouldShowFarAddressDialog: Boolean,
        val listName: String?,
        val listId: String?,
        val categoryInfo: app.catalog3.MenuCategoryInfo,
        val isEditMode: Boolean,
        val isEanReorderItem: Boolean,
        val orderId: String?,
        val shouldOpenBagWhenFinished: Boolean?,
        val shouldUseLocalSource: Boolean,
        val partnerSharedLink: Map<String, String>?
    ) : Action2()

    data class FinishNatureFriendlyOptional(val needDisposable: Boolean) : Action2()

    /**
     * Cancel and Close are singleton objects with no data, so each is matched by identity.
     */
    object Cancel : Action2()

    object Close : Action2()

    data class HandleBackClick(val accessPoint: app.restaurant.menu2.NavigationOrigin) : Action2()
}
