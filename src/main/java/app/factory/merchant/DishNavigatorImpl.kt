/*
 * Implements DishNavigator by building dish-related screens and dialogs from argument objects.
 * Each call either hands the fragment to Navigator2 for display, shows a dialog on the caller's
 * FragmentManager, or returns the fragment for the caller to place itself. Navigator2 is the only
 * state held. To get a result back, a caller first calls showDishFragmentForResult, then passes
 * the Intent it later receives to parseResult, which reads it with DishFragment's own extractor.
 */
package app.factory.merchant

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.bag.BagOrigin
import app.cart.CheckoutType
import app.catalogitem.R
import app.catalogitem2.EditItemScreenArgs
import app.delivery3.DeliveryOption
import app.dish.DishScreenArgs
import app.restaurant.menu2.NavigationOrigin
import br.com.melvono.ui.toolkit.dialog.SimpleBottomDialog
import br.com.miretec.catalogitem.impl.checkout.edititem.EditItemFragment
import br.com.miretec.catalogitem.impl.presentation.view.DishFragment
import br.com.miretec.restaurant.view.DishImageFragment
import br.com.miretec.catalogitem.impl.presentation.view.dialog.DishDietaryRestrictionsDetailDialog
import br.com.miretec.catalogitem.impl.presentation.view.dialog.DisposableTablewareDialog
import dish.DishDietaryRestrictionsDetailDialogArgs
import dish.DisposableTablewareDialogArgs
import dish.navigation.DishNavigator
import dish.ui.DishConfigurationUiModel
import dish.ui.DishDietaryRestrictionConfigurationUiModel
import navigation.Navigator2
import dialog.simpleBottomDialog

/**
 * Holds no state besides the navigator, so the same instance can serve repeated calls.
 */
class DishNavigatorImpl(
    private val navigator: Navigator2,
) : DishNavigator {

    /**
     * Shows the disposable tableware dialog for the given merchant; only merchantUuid is placed in
     * its args.
     */
    override fun showDialog(fragmentManager: FragmentManager, merchantUuid: String) =
        DisposableTablewareDialog.show(
            fragmentManager,
            DisposableTablewareDialogArgs(merchantUuid = merchantUuid)
        )

    /**
     * Opens the dish screen so its result comes back to fragment under requestCode. Read
     * that result with parseResult.
     */
    override fun showDishFragmentForResult(
        restaurantUuid: String,
        itemCode: String,
        itemUuid: String,
        accessPoint: NavigationOrigin,
        bagOrigin: BagOrigin,
        shouldVerifyAddress: Boolean,
        shouldShowFarAddressDialog: Boolean,
        menuCategoryId: String?,
        deliveryContext: DeliveryOption,
        shouldUseLocalSource: Boolean,
        menuCategoryName: String?,
        listId: String?,
        listName: String?,
        listAlias: String?,
        shouldOpenBag: Boolean,
        transition: Navigator2.TransitionType,
        fragment: Fragment,
        requestCode: Int,
        partnerSharedLink: Map<String, String>?,
    ) {
        // Wraps the arguments in DishScreenArgs, mapping shouldOpenBag to
        // shouldOpenBagWhenFinished, then asks the navigator to show the new DishFragment with
        // fragment as target and the given requestCode and transition.
        navigator.showFragmentForResult(
            fragment = DishFragment.newInstance(
                DishScreenArgs(
                    restaurantUuid = restaurantUuid,
                    itemCode = itemCode,
                    itemUuid = itemUuid,
                    accessPoint = accessPoint,
                    bagOrigin = bagOrigin,
                    shouldVerifyAddress = shouldVerifyAddress,
                    deliveryContext = deliveryContext,
                    menuCategoryId = menuCategoryId,
                    menuCategoryName = menuCategoryName,
                    listName = listName,
                    listId = listId,
                    shouldShowFarAddressDialog = shouldShowFarAddressDialog,
                    shouldUseLocalSource = shouldUseLocalSource,
                    shouldOpenBagWhenFinished = shouldOpenBag,
                    partnerSharedLink = partnerSharedLink
                )
            ),
            transitionType = transition,
            targetFragment = fragment,
            requestCode = requestCode
        )
    }

    /**
     * Builds a two-button confirmation dialog from the alert strings and shows it on
     * fragmentManager.
     */
    override fun showSimpleBottomDialog(
        context: Context,
        fragmentManager: FragmentManager,
        block: (SimpleBottomDialog) -> Unit
    ) {
        simpleBottomDialog {
            title = context.getString(R.string.alert_title)
            subtitle = context.getString(R.string.alert_subtitle)
            positiveButton {
                text = context.getString(R.string.alert_positive_button)
                // The caller's block receives the dialog itself, so closing it after the positive
                // action is up to that block.
                listener = block
            }
            negativeButton {
                text = context.getString(R.string.no)
                // The negative button only dismisses the dialog and runs no caller code.
                listener = { it.dismiss() }
            }
        }.show(fragmentManager)
    }

    /**
     * Unlike the show methods, this builds the dish fragment without navigating; the caller
     * decides where it goes.
     */
    override fun getDishFragment(
        restaurantUuid: String,
        menuItemCode: String,
        shouldVerifyAddress: Boolean,
        shouldShowFarAddressDialog: Boolean,
        accessPoint: NavigationOrigin,
        bagOrigin: BagOrigin,
        partnerSharedLink: Map<String, String>?
    ): Fragment {
        // itemUuid is fixed to null, so the dish is identified by menuItemCode alone;
        // DishScreenArgs fields not set here, such as deliveryContext, take that class's defaults.
        return DishFragment.newInstance(
            DishScreenArgs(
                restaurantUuid = restaurantUuid,
                itemCode = menuItemCode,
                itemUuid = null,
                accessPoint = accessPoint,
                bagOrigin = bagOrigin,
                shouldVerifyAddress = shouldVerifyAddress,
                shouldShowFarAddressDialog = shouldShowFarAddressDialog,
                partnerSharedLink = partnerSharedLink
            )
        )
    }

    /**
     * Goes through navigator.showFragment with no target or request code, so no result comes back;
     * use showDishFragmentForResult when parseResult is needed.
     */
    override fun showDishFragment(
        restaurantUuid: String,
        itemCode: String?,
        itemUuid: String?,
        accessPoint: NavigationOrigin,
        bagOrigin: BagOrigin,
        menuCategoryId: String?,
        menuCategoryName: String?,
        deliveryContext: DeliveryOption,
        listId: String?,
        listName: String?,
        shouldVerifyAddress: Boolean,
        shouldUseLocalSource: Boolean?,
        transition: Navigator2.TransitionType,
        shouldOpenBagWhenFinished: Boolean?
    ) {

        // shouldOpenBagWhenFinished and shouldUseLocalSource may both be null.
        navigator.showFragment(
            fragment = DishFragment.newInstance(
                DishScreenArgs(
                    restaurantUuid = restaurantUuid,
                    itemCode = itemCode,
                    itemUuid = itemUuid,
                    accessPoint = accessPoint,
                    bagOrigin = bagOrigin,
                    shouldVerifyAddress = shouldVerifyAddress,
                    deliveryContext = deliveryContext,
                    menuCategoryId = menuCategoryId,
                    menuCategoryName = menuCategoryName,
                    listId = listId,
                    listName = listName,
                    shouldUseLocalSource = shouldUseLocalSource,
                    shouldOpenBagWhenFinished = shouldOpenBagWhenFinished
                )
            ),
            transitionType = transition
        )
    }

    /**
     * The classification list is passed to the dialog as dishClassificationUiModels.
     */
    override fun showItemsDialog(
        fragmentManager: FragmentManager,
        dishDietaryRestrictionUiModels: List<DishDietaryRestrictionConfigurationUiModel>,
        dishClassificationUiModels: List<DishConfigurationUiModel>
    ) = DishDietaryRestrictionsDetailDialog.show(
        fragmentManager = fragmentManager,
        args = DishDietaryRestrictionsDetailDialogArgs(
            dishDietaryRestrictionUiModels = dishDietaryRestrictionUiModels,
            dishClassificationUiModels = dishClassificationUiModels
        )
    )

    /**
     * Opens a full-screen dish image using only the image URL, title and description.
     */
    override fun openDishImageFragment(
        restaurantUuid: String,
        menuItemCode: String?,
        menuCategoryId: String?,
        imageUrl: String,
        imageTitle: String,
        imageDescription: String?
    ) {
        // A null imageDescription becomes an empty string through orEmpty, and the transition is
        // always FADE, whatever the caller's context.
        navigator.showFragment(
            fragment = DishImageFragment.newInstance(
                imageUrl,
                imageTitle,
                imageDescription.orEmpty()
            ),
            transitionType = Navigator2.TransitionType.FADE
        )
    }

    /**
     * Returns an edit screen for an item already in the bag, keyed by localId, without navigating
     * to it.
     */
    override fun getEditItemFragment(
        localId: String,
        restaurantUuid: String,
        menuItemCode: String,
        shouldVerifyAddress: Boolean,
        shouldShowFarAddressDialog: Boolean,
        accessPoint: NavigationOrigin,
        bagOrigin: BagOrigin,
        checkoutId: CheckoutType
    ): Fragment {

        // As in getDishFragment, itemUuid is null, so the item is found by menuItemCode;
        // checkoutId passes along which checkout the edit applies to.
        return EditItemFragment.newInstance(
            EditItemScreenArgs(
                restaurantUuid = restaurantUuid,
                localId = localId,
                itemCode = menuItemCode,
                itemUuid = null,
                accessPoint = accessPoint,
                bagOrigin = bagOrigin,
                checkoutId = checkoutId,
                shouldVerifyAddress = shouldVerifyAddress,
                shouldShowFarAddressDialog = shouldShowFarAddressDialog
            )
        )
    }

    /**
     * Reads the Intent returned to the target fragment after showDishFragmentForResult; decoding
     * is left entirely to DishFragment.extractResult.
     */
    override fun parseResult(data: Intent) = DishFragment.extractResult(data)
}
