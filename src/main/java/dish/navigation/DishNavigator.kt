/*
 * Declares the dish screen's navigation operations: opening the dish screen for a result, as a
 * plain screen or as a bare Fragment, building an edit-item fragment, opening an image view,
 * showing several dialogs and decoding a returned Intent. It holds no state; the default values in
 * these signatures decide what callers get when they leave those arguments out.
 */
package dish.navigation

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.bag.BagOrigin
import app.bag.ListType
import app.cart.CheckoutType
import app.delivery3.DeliveryOption
import app.merchant.intent.MerchantListIntentHelper
import app.restaurant.menu2.NavigationOrigin
import br.com.melvono.ui.toolkit.dialog.SimpleBottomDialog
import dish.ui.DishConfigurationUiModel
import dish.ui.DishDietaryRestrictionConfigurationUiModel
import navigation.Navigator2

interface DishNavigator {
    /**
     * The tag is the name under which the FragmentManager holds the dialog, so it can be found
     * again by that tag.
     */
    fun showDialog(
        fragmentManager: FragmentManager,
        tag: String
    )

    /**
     * Defaults are no address check, far-address dialog shown, a DispatchOption delivery context,
     * no local source, no bag opening and no transition. fragment and requestCode have no defaults
     * and come after defaulted parameters, so a caller that skips any default must pass them by
     * name.
     */
    fun showDishFragmentForResult(
        restaurantUuid: String,
        itemCode: String,
        itemUuid: String,
        accessPoint: NavigationOrigin,
        bagOrigin: BagOrigin,
        shouldVerifyAddress: Boolean = false,
        shouldShowFarAddressDialog: Boolean = true,
        menuCategoryId: String? = null,
        deliveryContext: DeliveryOption = DeliveryOption.DispatchOption(),
        shouldUseLocalSource: Boolean = false,
        menuCategoryName: String? = null,
        listId: String? = null,
        listName: String? = null,
        listAlias: String? = null,
        shouldOpenBag: Boolean = false,
        transition: Navigator2.TransitionType = Navigator2.TransitionType.NONE,
        fragment: Fragment,
        requestCode: Int,
        partnerSharedLink: Map<String, String>? = null
    )

    /**
     * configuration is a lambda with SimpleBottomDialog as receiver, so inside the block the
     * caller sets up the dialog's members directly.
     */
    fun showSimpleBottomDialog(
        context: Context,
        fragmentManager: FragmentManager,
        configuration: SimpleBottomDialog.() -> Unit
    )

    /**
     * Returns the Fragment instead of navigating, leaving its placement to the caller; it takes
     * menuItemCode but no itemUuid or delivery context.
     */
    fun getDishFragment(
        restaurantUuid: String,
        menuItemCode: String,
        shouldVerifyAddress: Boolean = false,
        shouldShowFarAddressDialog: Boolean = true,
        accessPoint: NavigationOrigin,
        bagOrigin: BagOrigin,
        partnerSharedLink: Map<String, String>? = null
    ): Fragment

    /**
     * Unlike the for-result variant, deliveryContext and transition are required here. shouldUseLocalSource and shouldOpenBagWhenFinished are nullable, so null stays
     * distinct from false.
     */
    fun showDishFragment(
        restaurantUuid: String,
        itemCode: String?,
        itemUuid: String?,
        accessPoint: NavigationOrigin,
        bagOrigin: BagOrigin,
        menuCategoryId: String?,
        menuCategoryName: String? = null,
        deliveryContext: DeliveryOption,
        listId: String? = null,
        listName: String? = null,
        shouldVerifyAddress: Boolean = false,
        shouldUseLocalSource: Boolean? = null,
        transition: Navigator2.TransitionType,
        shouldOpenBagWhenFinished: Boolean? = null
    )

    /**
     * Takes the dietary-restriction models and the configuration groups as two separate lists for
     * one dialog.
     */
    fun showItemsDialog(
        fragmentManager: FragmentManager,
        dialogOptionals: List<DishDietaryRestrictionConfigurationUiModel>,
        groupOptionals: List<DishConfigurationUiModel>
    )

    /**
     * Only restaurantUuid, imageUrl and imageTitle are required; item code, category and
     * description may be left null.
     */
    fun openDishImageFragment(
        restaurantUuid: String,
        menuItemCode: String? = null,
        menuCategoryId: String? = null,
        imageUrl: String,
        imageTitle: String,
        imageDescription: String? = null
    )

    /**
     * Decodes a data Intent into a MerchantListIntentHelper.IntentResult.
     */
    fun parseResult(data: Intent): MerchantListIntentHelper.IntentResult

    /**
     * Unlike getDishFragment, the far-address dialog defaults to off and bagOrigin defaults to
     * RETAIN_ORIGIN with no list name; localId and checkoutId have no default.
     */
    fun getEditItemFragment(
        localId: String,
        restaurantUuid: String,
        menuItemCode: String,
        shouldVerifyAddress: Boolean = false,
        shouldShowFarAddressDialog: Boolean = false,
        accessPoint: NavigationOrigin,
        bagOrigin: BagOrigin = BagOrigin(listType = ListType.RETAIN_ORIGIN, listName = null),
        checkoutId: CheckoutType
    ): Fragment
}
