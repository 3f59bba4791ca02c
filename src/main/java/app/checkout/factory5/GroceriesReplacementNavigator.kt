/*
 * Implements ReplacementNavigator by turning each navigation request into a fragment or dialog
 * shown through the injected Navigator2. The items list is pushed as a plain fragment that slides
 * in from the bottom. Item details open for a result under request code 2326, and the refund
 * preferences dialog reports back to its target fragment with code 2327. Both dialogs need the
 * navigator's fragment manager and are skipped when it is null. The class keeps no state between
 * calls apart from its two injected dependencies.
 */
package app.checkout.factory5

import androidx.fragment.app.Fragment
import app.analytics.trackers.ItemOrigin
import app.groceries.refund.GroceriesRefundPreferencesDialogArgs
import app.groceries.replacement.GroceriesReplacementItemsArgs
import app.mapping6.ReplacementsModelMapper
import br.com.miretec.groceries.replacements.presentation.GroceriesReplacementItemsFragment
import br.com.miretec.groceries.replacements.presentation.dialog.info.ReplacementItemsInformationDialog
import br.com.miretec.groceries.replacements.presentation.dialog.refund.GroceriesRefundPreferencesDialog
import br.com.miretec.groceries.replacements.presentation.itemdetails.GroceriesReplacementItemDetailsFragment
import grocery.replacement.ReplacementNavigator
import navigation.Navigator2
import navigation.Navigator2.TransitionType
import replacement.ReplacementList
import replacement.info.ReplacementItemsInfoArgs

/**
 * The mapper is used only when opening the items list, to turn the domain ReplacementList into the
 * argument type that the screen expects.
 */
class GroceriesReplacementNavigator(
    private val navigator: Navigator2,
    private val replacementItemsModelToScreenArgsMapper: ReplacementsModelMapper
) : ReplacementNavigator {

    override fun openGroceriesReplacementItemsFragment(
        targetFragment: Fragment,
        orderId: String,
        userId: String,
        replacementList: ReplacementList?,
        isFirstOpening: Boolean,
        merchantType: String,
        merchantUuid: String
    ) {
        // targetFragment is not used here, so no result comes back from this screen.
        // isFirstOpening is stored as waitingAccessPoint, and replacementList goes to mapFrom
        // unchanged, including when it is null.
        navigator.showFragment(
            fragment = GroceriesReplacementItemsFragment.newInstance(
                GroceriesReplacementItemsArgs(
                    waitingAccessPoint = isFirstOpening,
                    merchantType = merchantType,
                    merchantUuid = merchantUuid,
                    orderId = orderId,
                    userId = userId,
                    replacementArg = replacementItemsModelToScreenArgsMapper.mapFrom(replacementList)
                )
            ),
            transitionType = TransitionType.SLIDE_FROM_BOTTOM
        )
    }

    override fun openReplacementDetailsScreen(
        targetFragment: Fragment,
        merchantUuid: String,
        orderId: String,
        itemId: String,
        replaceableItemId: String,
        replaceableItemName: String,
        replaceableItemPosition: Int,
        origin: ItemOrigin,
        itemSuggestionId: String,
        itemSuggestionPosition: Int?,
        searchKeywords: String,
        merchantType: String,
        shouldShowBridaNix: Boolean
    ) {
        // The details screen delivers its result to targetFragment under request code 2326, which
        // differs from the 2327 used by the refund dialog, so the receiver can tell the two
        // results apart. itemSuggestionPosition may be null and is passed through as is.
        navigator.showFragmentForResultOfType(
            clazz = GroceriesReplacementItemDetailsFragment::class.java,
            bundle = GroceriesReplacementItemDetailsFragment.createArgs(
                merchantUuid = merchantUuid,
                orderId = orderId,
                itemId = itemId,
                replaceableItemId = replaceableItemId,
                replaceableItemName = replaceableItemName,
                replaceableItemPosition = replaceableItemPosition,
                origin = origin,
                itemSuggestionId = itemSuggestionId,
                itemSuggestionPosition = itemSuggestionPosition,
                searchKeywords = searchKeywords,
                merchantType = merchantType,
                shouldShowBridaNix = shouldShowBridaNix
            ),
            transitionType = TransitionType.SLIDE,
            tag = "replacement_item_detail_back_stack",
            requestCode = 2326,
            targetFragment = targetFragment,
        )
    }

    override fun openReplacementProductsInformationDialog(
        title: String,
        subTitle: String,
        isImageTopVisible: Boolean
    ) {
        // When getFragmentManager returns null the call does nothing and shows no error. The
        // dialog's fully qualified class name is used as its fragment tag.
        navigator.getFragmentManager()?.let {
            ReplacementItemsInformationDialog
                .newInstance(
                    ReplacementItemsInfoArgs(
                        title = title,
                        subTitle = subTitle,
                        isImageTopVisible = isImageTopVisible
                    )
                )
                .show(it, ReplacementItemsInformationDialog::class.qualifiedName)
        }
    }

    override fun openReplacementSelection(
        targetFragment: Fragment,
        orderId: String,
        userId: String
    ) {
        // The dialog is shown directly, and only when a fragment manager is available
        navigator.getFragmentManager()?.run {
            // The dialog is tied to targetFragment with request code 2327 before show is called,
            // so the refund choice can be routed back to the caller.
            GroceriesRefundPreferencesDialog.newInstance(GroceriesRefundPreferencesDialogArgs(orderId, userId))
                .apply { setTargetFragmentWithCode(targetFragment, 2327) }
                .show(this, GroceriesRefundPreferencesDialog::class.qualifiedName)
        }
    }
}
