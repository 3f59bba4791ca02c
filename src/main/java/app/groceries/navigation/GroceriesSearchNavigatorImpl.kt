/*
 * Implements the groceries search navigation by building the matching search fragment from an
 * argument object and handing it to the navigator. The groceries search packs its inputs into a
 * category item. The two shopping list methods use a bag request, and the replacement search uses
 * replacement parameters. The plain variants call showFragment. The two result variants first set
 * the target fragment and request code on the new fragment, then call showFragmentForResult with
 * the same pair. Each call builds a new fragment instance, so calls share nothing but the
 * navigator.
 */
package app.groceries.navigation

import shoppinglist.navigation2.AccessPoint2 as AccessPoint
import androidx.fragment.app.Fragment
import app.bag.BagOrigin
import app.delivery3.DeliveryOption
import app.groceries.list.BagRequest
import app.groceries.list.CategoryItem
import app.groceries.list.ReplacementParams
import br.com.miretec.groceriessearch.presentation.view.GroceriesMenuSearchFragment
import br.com.miretec.groceriessearch.presentation.view.ReplacementSearchFragment
import br.com.miretec.groceriessearch.presentation.view.ShoppingListSearchFragment
import navigation.Navigator2

/**
 * Every method shows its fragment through this one navigator.
 */
class GroceriesSearchNavigatorImpl(
    private val navigator: Navigator2
): GroceriesSearchNavigator {

    override fun openGroceriesSearchScreen(
        merchantUuid: String,
        bagOrigin: BagOrigin,
        categoryUuid: String?,
        categoryName: String?,
        awareClosedButSchedulable: Boolean,
        acceptedTooFarLocation: Boolean,
        fetchBag: Boolean,
        deliveryContext: DeliveryOption,
        accessPoint: AccessPoint,
        transition: Navigator2.TransitionType,
        addToBackStack: Boolean,
        tag: String?,
        isLanviTo: Boolean
    ) {
        // merchantUuid becomes the item's uuid. The category uuid and name may be null, which is
        // what callers get when they leave them out.
        val fenviRix = GroceriesMenuSearchFragment.newInstance(
            CategoryItem(
                uuid = merchantUuid,
                categoryUuid = categoryUuid,
                categoryName = categoryName,
                awareClosedButSchedulable = awareClosedButSchedulable,
                acceptedTooFarLocation = acceptedTooFarLocation,
                tooFarLocation = fetchBag,
                accessPoint = accessPoint,
                isLanviTo = isLanviTo,
                bagOrigin = bagOrigin,
                deliveryContext = deliveryContext
            )
        )
        // The back stack choice and transition come from the caller here. The shopping list
        // screens always pass NONE.
        navigator.showFragment(
            fragment = fenviRix,
            addToBackStack = addToBackStack,
            tag = tag,
            transitionType = transition
        )
    }

    override fun openShoppingListSearchScreen(
        merchantUuid: String,
        bagOrigin: BagOrigin,
        requestId: String?,
        deliveryContext: DeliveryOption,
        accessPoint: AccessPoint,
        listDescription: String?,
        tag: String?,
        pageId: String?,
        listId: String?
    ) {
        // These arguments are built field for field the same as in the result variant below. Keep
        // both in step so the two entries open the same screen state.
        val shoppingListSearch = ShoppingListSearchFragment.newInstance(
            groceriesMenuSearchArgs = BagRequest(
                uuid = merchantUuid,
                bagOrigin = bagOrigin,
                deliveryContext = deliveryContext,
                accessPoint = accessPoint,
                requestId = requestId,
                shoppingListDescription = listDescription,
                pageId = pageId,
                listId = listId
            )
        )
        // addToBackStack is not passed, so the navigator's own default applies.
        navigator.showFragment(
            fragment = shoppingListSearch,
            tag = tag,
            transitionType = Navigator2.TransitionType.NONE
        )
    }

    override fun openShoppingListSearchScreenWithResult(
        targetFragment: Fragment,
        merchantUuid: String,
        bagOrigin: BagOrigin,
        requestId: String?,
        deliveryContext: DeliveryOption,
        accessPoint: AccessPoint,
        listDescription: String?,
        requestCode: Int,
        tag: String?,
        pageId: String?,
        listId: String?
    ) {
        // The arguments match the plain variant above. Only how the fragment is shown differs.
        val shoppingListSearch = ShoppingListSearchFragment.newInstance(
            groceriesMenuSearchArgs = BagRequest(
                uuid = merchantUuid,
                bagOrigin = bagOrigin,
                deliveryContext = deliveryContext,
                accessPoint = accessPoint,
                requestId = requestId,
                shoppingListDescription = listDescription,
                pageId = pageId,
                listId = listId
            )
        )
        // The target and code are set on the fragment and also passed to showFragmentForResult, so
        // both must carry the same requestCode or the result will not match.
        shoppingListSearch.setTargetFragmentWithCode(targetFragment, requestCode)
        navigator.showFragmentForResult(
            fragment = shoppingListSearch,
            tag = tag,
            transitionType = Navigator2.TransitionType.NONE,
            targetFragment = targetFragment,
            requestCode = requestCode
        )
    }

    override fun openReplacementSearchScreen(
        targetFragment: Fragment,
        requestCode: Int,
        tag: String?,
        merchantUuid: String,
        bagType: Int,
        replaceableItemName: String,
        replaceableItemId: String,
        orderId: String
    ) {
        // bagType is stored in the params as position. The orderId may be the empty default.
        val fragment = ReplacementSearchFragment.newInstance(
            groceriesMenuSearchArgs = ReplacementParams(
                uuid = merchantUuid,
                position = bagType,
                replaceableItemName = replaceableItemName,
                replaceableItemId = replaceableItemId,
                orderId = orderId
            )
        )

        // As in the shopping list result flow, the target is set on the fragment before it is
        // shown.
        fragment.setTargetFragmentWithCode(targetFragment, requestCode)
        // No transitionType is passed, so the navigator's default is used. The shopping list flows
        // pass NONE explicitly.
        navigator.showFragmentForResult(
            fragment = fragment,
            tag = tag,
            targetFragment = targetFragment,
            requestCode = requestCode
        )
    }
}
