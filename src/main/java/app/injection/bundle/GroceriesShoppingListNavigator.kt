/*
 * Turns each groceries navigation request into a fragment or bottom dialog built from an args
 * object. It then hands the result to the injected AppNavigator, or shows it on that navigator's
 * fragment manager. The two get… methods build and return a fragment or dialog without showing it,
 * so the caller must display it. The other methods display it themselves, or do nothing when a
 * fragment manager or a required id is missing. Dialogs that report back are linked to a target
 * fragment with a request code before being shown: 2321 for the list bottom dialog, 2322 for the
 * save dialog opened for replacement, and 2323 for the onboarding dialog. The class keeps no state
 * beyond its two injected collaborators.
 */
package app.injection.bundle

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.analytics.events.AccessPoint2
import app.bag.AppDestination
import app.bag.BagOrigin
import app.bag.ListType
import app.catalog.mapping.CartSectionFactory
import app.delivery3.DeliveryOption
import app.groceries.details.GroceriesItemDetailsArgs
import app.groceries.model.ShoppingListDetailsItemsModel
import app.bottomdialog.GroceriesSimpleBottomDialogArgs
import app.bottomdialog.ShoppingListBottomDialogArgs
import app.order.timeline.ShoppingListComparatorItemsTabFragmentArgs
import app.restaurant.menu2.NavigationOrigin
import app.shoppinglist.injection.ShoppingListModelScreenArgs
import br.com.miretec.groceries.presentation.itemdetails.GroceriesItemDetailsFragment
import br.com.miretec.groceries.presentation.shoppinglistcomparator.tabs.GroceriesShoppingListComparatorTabFragment
import br.com.miretec.groceries.presentation.shoppinglistdetails.GroceriesShoppingListDetailsFragment
import br.com.miretec.groceries.presentation.view.custom.GroceriesSimpleBottomDialog
import br.com.miretec.groceries.presentation.view.custom.ShoppingListBottomDialogFragment
import br.com.miretec.groceries.presentation.view.custom.ShoppingListCreationOnBoardingBottomDialog
import br.com.miretec.groceries.presentation.view.custom.ShoppingListOnboardingBottomDialog
import br.com.miretec.groceries.presentation.view.fragment.ShoppingListSaveDialog
import alrenix.AccessPoint2 as AlrenixAccessPoint2
import groceries.shoppinglistdetails.ShoppingListDetailsFragmentArgs
import navigation.AppNavigator
import navigation.Navigator2
import shoppinglist.navigation2.AccessPoint2 as NavigationAccessPoint2
import shoppinglist.navigation2.GroceriesNavigator
import shoppinglist.navigation2.ScreenMode

/**
 * navigator shows full-screen fragments and supplies the fragment manager used for dialogs; the
 * mapper is read only by buildSaveModel.
 */
internal class GroceriesShoppingListNavigator(
    private val navigator: AppNavigator,
    private val shoppingItemsModelToScreenArgsMapper: CartSectionFactory
) : GroceriesNavigator {
    /**
     * Builds the list details screen, links it to targetFragment with the caller's requestCode,
     * then shows it with the given tag and transition; unlike openShoppingListDetailsFragment,
     * listId may be null here.
     */
    override fun openShoppingListDetailsFragmentWithResult(
        targetFragment: Fragment,
        listDescription: String?,
        merchantUuid: String,
        bagOrigin: BagOrigin,
        requestId: String?,
        deliveryContext: DeliveryOption,
        screenMode: ScreenMode,
        accessPoint: AlrenixAccessPoint2,
        transition: Navigator2.TransitionType,
        requestCode: Int,
        cameFromDialog: Boolean,
        tag: String?,
        pageId: String?,
        listId: String?
    ) {
        // apply runs before also, so the target fragment and request code are already set on the
        // instance that showFragment receives.
        GroceriesShoppingListDetailsFragment.newInstance(
            ShoppingListDetailsFragmentArgs(
                listId = listId.orEmpty(),
                listDescription = listDescription,
                merchantUuid = merchantUuid,
                bagOrigin = bagOrigin,
                requestId = requestId,
                deliveryContext = deliveryContext,
                screenMode = screenMode,
                accessPoint = accessPoint,
                cameFromDialog = cameFromDialog,
                pageId = pageId
            )
        ).apply { this.setTargetFragmentWithCode(targetFragment, requestCode) }
            .also {
                navigator.showFragment(
                    fragment = it,
                    tag = tag,
                    transitionType = transition
                )
            }
    }

    /**
     * Shows the onboarding bottom dialog linked to targetFragment with request code 2323.
     */
    override fun dismissFragment(targetFragment: Fragment, merchantUuid: String) {
        // When the navigator has no fragment manager, nothing is shown and no error is raised; the
        // same holds for every dialog method below that goes through getFragmentManager.
        navigator.getFragmentManager()?.let {
            ShoppingListOnboardingBottomDialog.newInstance()
                .apply {
                    // The target link is set before show, so it is in place by the time the dialog
                    // is added to the fragment manager.
                    this.setTargetFragmentWithCode(
                        targetFragment,
                        2323
                    )
                    // Each dialog shown directly in this class uses its class's qualified name as
                    // the fragment tag.
                    show(it, ShoppingListOnboardingBottomDialog::class.qualifiedName)
                }
        }
    }

    /**
     * Returns the item details fragment unshown; the delivery context is always a new
     * DispatchOption, whatever context the caller has.
     */
    override fun getGroceriesItemDetailFragment(
        merchantUuid: String,
        menuItemCode: String?,
        isAvailableOnAddress: Boolean,
        shouldShowFarAddressDialog: Boolean,
        accessPoint: NavigationOrigin,
        bagOrigin: BagOrigin
    ): Fragment {
        return GroceriesItemDetailsFragment.newInstance(
            GroceriesItemDetailsArgs(
                merchantUuid = merchantUuid,
                itemCode = menuItemCode,
                deliveryContext = DeliveryOption.DispatchOption(),
                isAvailableOnAddress = isAvailableOnAddress,
                shouldShowFarAddressDialog = shouldShowFarAddressDialog,
                accessPoint = accessPoint,
                bagOrigin = bagOrigin
            )
        )
    }

    /**
     * Shows the shopping-list creation onboarding dialog with no target fragment, so no request
     * code is attached.
     */
    override fun close() {
        navigator.getFragmentManager()?.let {
            ShoppingListCreationOnBoardingBottomDialog.newInstance().also { dialog ->
                dialog.show(it, ShoppingListCreationOnBoardingBottomDialog::class.qualifiedName)
            }
        }
    }

    /**
     * Shows the list bottom dialog with the given listId and no target;
     * openShoppingListFragmentWithResult omits listId and attaches request code 2321 instead.
     */
    override fun openShoppingListFragment(
        merchantUuid: String,
        listId: String?,
        bagOrigin: BagOrigin,
        requestId: String?,
        deliveryContext: DeliveryOption,
        accessPoint: NavigationAccessPoint2
    ) {
        navigator.getFragmentManager()?.let {
            ShoppingListBottomDialogFragment.newInstance(
                ShoppingListBottomDialogArgs(
                    merchantUuid = merchantUuid,
                    bagOrigin = bagOrigin,
                    requestId = requestId,
                    deliveryContext = deliveryContext,
                    accessPoint = accessPoint,
                    listId = listId
                )
            ).also { dialog ->
                dialog.show(it, ShoppingListBottomDialogFragment::class.qualifiedName)
            }
        }
    }

    /**
     * Opens list details under the HOME destination only when both listId and merchantUuid are
     * non-null. Otherwise it does nothing. The screen starts with an empty description, no
     * delivery context and a DEEP_LINK origin with no list name.
     */
    override fun openShoppingListModeFragment(
        listId: String?,
        merchantUuid: String?,
        accessPoint: AlrenixAccessPoint2,
        screenMode: ScreenMode
    ) {
        if (listId != null && merchantUuid != null) {
            // Goes through showDeepLinkFragment rather than showFragment, with a SLIDE transition
            // and no tag.
            navigator.showDeepLinkFragment(
                appDestination = AppDestination.HOME,
                fragment = GroceriesShoppingListDetailsFragment.newInstance(
                    ShoppingListDetailsFragmentArgs(
                        listId = listId,
                        listDescription = "",
                        merchantUuid = merchantUuid,
                        bagOrigin = BagOrigin(
                            listType = ListType.DEEP_LINK,
                            listName = null
                        ),
                        requestId = null,
                        deliveryContext = null,
                        screenMode = screenMode,
                        accessPoint = accessPoint,
                        cameFromDialog = false,
                        pageId = null
                    )
                ),
                transitionType = Navigator2.TransitionType.SLIDE
            )
        }
    }

    /**
     * Builds the save dialog from the mapped items and returns it unshown; pageId is always null
     * here, and a null listId becomes an empty string before mapping.
     */
    override fun getShoppingListSaveDialog(
        merchantUuid: String,
        shoppingItemDetailsModel: List<ShoppingListDetailsItemsModel>?,
        accessPoint: AccessPoint2,
        listId: String?
    ): DialogFragment {
        return ShoppingListSaveDialog.newInstance(
            buildSaveModel(
                shoppingItemDetailsModel,
                merchantUuid,
                accessPoint,
                null,
                listId.orEmpty()
            )
        )
    }

    /**
     * Uses the fragment manager passed in rather than the navigator's, so it does not depend on
     * getFragmentManager; null title, subtitle or button text are forwarded as they are.
     */
    override fun showDialog(
        fragmentManager: FragmentManager,
        title: String?,
        subtitle: String?,
        buttonText: String?
    ) {
        GroceriesSimpleBottomDialog.show(
            fragmentManager,
            GroceriesSimpleBottomDialogArgs(
                itemTitle = title,
                subTitle = subtitle,
                confirmButtonText = buttonText,
            )
        )
    }

    /**
     * A null description becomes an empty string.
     */
    override fun openGroceriesShoppingListComparatorTabFragment(
        listId: String,
        accessPoint: AccessPoint2,
        transition: Navigator2.TransitionType,
        pageId: String,
        listDescription: String?
    ) {
        // No tag is passed to showFragment here, unlike the list details paths.
        navigator.showFragment(
            fragment = GroceriesShoppingListComparatorTabFragment.newInstance(
                ShoppingListComparatorItemsTabFragmentArgs(
                    listId = listId,
                    pageId = pageId,
                    accessPoint = accessPoint,
                    listDescription = listDescription.orEmpty()
                )
            ),
            transitionType = transition
        )
    }

    /**
     * Shows the list bottom dialog linked to targetFragment with request code 2321; listId is not
     * part of these args.
     */
    override fun openShoppingListFragmentWithResult(
        targetFragment: Fragment,
        merchantUuid: String,
        bagOrigin: BagOrigin,
        requestId: String?,
        deliveryContext: DeliveryOption,
        accessPoint: NavigationAccessPoint2
    ) {
        // Requires a fragment manager; when there is none, targetFragment never receives a result
        // for 2321.
        navigator.getFragmentManager()?.let {
            ShoppingListBottomDialogFragment.newInstance(
                ShoppingListBottomDialogArgs(
                    merchantUuid = merchantUuid,
                    bagOrigin = bagOrigin,
                    requestId = requestId,
                    deliveryContext = deliveryContext,
                    accessPoint = accessPoint
                )
            ).also { dialog ->
                dialog.setTargetFragmentWithCode(
                    targetFragment,
                    2321
                )
                dialog.show(it, ShoppingListBottomDialogFragment::class.qualifiedName)
            }
        }
    }

    /**
     * Shows the save dialog built from list, linked to targetFragment with request code 2322;
     * unlike getShoppingListSaveDialog it forwards pageId and needs a non-null listId.
     */
    override fun openGroceriesReplacementFragment(
        targetFragment: Fragment,
        merchantUuid: String,
        list: List<ShoppingListDetailsItemsModel>?,
        accessPoint: AccessPoint2,
        pageId: String?,
        listId: String
    ) {
        navigator.getFragmentManager()?.let {
            ShoppingListSaveDialog.newInstance(
                buildSaveModel(
                    list,
                    merchantUuid,
                    accessPoint,
                    pageId,
                    listId
                )
            ).apply {
                this.setTargetFragmentWithCode(
                    targetFragment,
                    2322
                )
                show(it, ShoppingListSaveDialog::class.qualifiedName)
            }
        }
    }

    /**
     * Uses a FADE transition. menuCategoryUuid is passed as the args' menuCategoryId.
     */
    override fun openDetailsScreen(
        merchantUuid: String,
        itemCode: String?,
        itemUuid: String?,
        accessPoint: NavigationOrigin,
        deliveryContext: DeliveryOption,
        isAvailableOnAddress: Boolean,
        awareClosedButSchedulable: Boolean,
        acceptedTooFarLocation: Boolean,
        tooFarLocation: Boolean,
        listName: String?,
        shouldShowFarAddressDialog: Boolean,
        orderItemId: String?,
        bagOrigin: BagOrigin,
        menuCategoryName: String?,
        menuCategoryCode: String?,
        menuCategoryUuid: String?,
        isEanReorderItem: Boolean,
        isReorderable: Boolean
    ) {
        // Each caller value is forwarded as it is, including deliveryContext, whereas
        // getGroceriesItemDetailFragment and openGroceriesItemDetails substitute a DispatchOption.
        navigator.showFragment(
            fragment = GroceriesItemDetailsFragment.newInstance(
                GroceriesItemDetailsArgs(
                    merchantUuid = merchantUuid,
                    itemCode = itemCode,
                    itemUuid = itemUuid,
                    deliveryContext = deliveryContext,
                    isAvailableOnAddress = isAvailableOnAddress,
                    awareClosedButSchedulable = awareClosedButSchedulable,
                    acceptedTooFarLocation = acceptedTooFarLocation,
                    tooFarLocation = tooFarLocation,
                    listName = listName,
                    shouldShowFarAddressDialog = shouldShowFarAddressDialog,
                    orderItemId = orderItemId,
                    accessPoint = accessPoint,
                    bagOrigin = bagOrigin,
                    menuCategoryName = menuCategoryName,
                    menuCategoryCode = menuCategoryCode,
                    menuCategoryId = menuCategoryUuid,
                    isEanReorderItem = isEanReorderItem,
                    isReorderable = isReorderable,
                )
            ),
            transitionType = Navigator2.TransitionType.FADE
        )
    }

    /**
     * Opens item details with a FADE transition. itemSku fills itemCode, anchor fills accessPoint,
     * itemDetailsOrigin fills bagOrigin and isLanviToFlow fills isLanviTo.
     */
    override fun openGroceriesItemDetails(
        merchantUuid: String,
        itemSku: String,
        anchor: NavigationOrigin,
        itemDetailsOrigin: BagOrigin,
        categoryName: String?,
        isLanviToFlow: Boolean
    ) {
        // Delivery context is fixed to a new DispatchOption, and the args fields not named here
        // keep their declared defaults.
        navigator.showFragment(
            fragment = GroceriesItemDetailsFragment.newInstance(
                GroceriesItemDetailsArgs(
                    merchantUuid = merchantUuid,
                    itemCode = itemSku,
                    accessPoint = anchor,
                    deliveryContext = DeliveryOption.DispatchOption(),
                    bagOrigin = itemDetailsOrigin,
                    menuCategoryName = categoryName,
                    isLanviTo = isLanviToFlow
                )
            ),
            transitionType = Navigator2.TransitionType.FADE
        )
    }

    /**
     * Opens the picked item's details in the store: the schedule and fee flags are the screen
     * arguments' closed-but-schedulable and accepted-too-far flags, and the name is the category's.
     */
    override fun openDishImageFragment(
        merchantUuid: String?,
        accessPoint: NavigationOrigin,
        merchantName: String?,
        originFlow: String?,
        deliveryContext: DeliveryOption,
        shouldSchedule: Boolean,
        hasShippingFee: Boolean,
        shouldShowHotTerms: Boolean,
        bagOrigin: BagOrigin,
        itemCode: String?,
        itemUuid: String?,
        isLanviTo: Boolean
    ) {
        // A null merchantUuid becomes an empty string, and merchantName is passed as
        // menuCategoryName.
        navigator.showFragment(
            fragment = GroceriesItemDetailsFragment.newInstance(
                GroceriesItemDetailsArgs(
                    merchantUuid = merchantUuid.orEmpty(),
                    itemCode = itemCode,
                    itemUuid = itemUuid,
                    accessPoint = accessPoint,
                    deliveryContext = deliveryContext,
                    awareClosedButSchedulable = shouldSchedule,
                    acceptedTooFarLocation = hasShippingFee,
                    bagOrigin = bagOrigin,
                    menuCategoryName = merchantName,
                    isLanviTo = isLanviTo
                )
            ),
            transitionType = Navigator2.TransitionType.FADE
        )
    }

    /**
     * Same args as openShoppingListDetailsFragmentWithResult, but listId must be non-null and no
     * target fragment or request code is attached.
     */
    override fun openShoppingListDetailsFragment(
        listDescription: String?,
        merchantUuid: String,
        bagOrigin: BagOrigin,
        requestId: String?,
        deliveryContext: DeliveryOption,
        screenMode: ScreenMode,
        accessPoint: AlrenixAccessPoint2,
        transition: Navigator2.TransitionType,
        cameFromDialog: Boolean,
        tag: String?,
        pageId: String?,
        listId: String
    ) {
        navigator.showFragment(
            fragment = GroceriesShoppingListDetailsFragment.newInstance(
                ShoppingListDetailsFragmentArgs(
                    listId = listId,
                    listDescription = listDescription,
                    merchantUuid = merchantUuid,
                    bagOrigin = bagOrigin,
                    requestId = requestId,
                    deliveryContext = deliveryContext,
                    screenMode = screenMode,
                    accessPoint = accessPoint,
                    cameFromDialog = cameFromDialog,
                    pageId = pageId
                )
            ),
            tag = tag,
            transitionType = transition
        )
    }

    /**
     * Reorders its inputs for the mapper, which takes listId first, and returns the mapper's
     * result unchanged; a null item list is handed to the mapper as it is.
     */
    private fun buildSaveModel(
        shoppingItemDetailsModel: List<ShoppingListDetailsItemsModel>?,
        merchantUuid: String,
        accessPoint: AccessPoint2,
        pageId: String?,
        listId: String
    ): ShoppingListModelScreenArgs {
        return shoppingItemsModelToScreenArgsMapper.toCartSection(
            listId,
            shoppingItemDetailsModel,
            merchantUuid,
            accessPoint,
            pageId
        )
    }
}
