/*
 * Runs a search screen, built on GroceriesMenuSearchFragment, for picking a replacement for one
 * order item. A tapped item goes to the view model as ItemClicked. When the view model answers
 * with OnReplacementItemSelected, the fragment builds a result Intent and passes it to
 * targetFragment3's onActivityResult with RESULT_OK, then clears the "replacement" back stack.
 * Close and back send a null intent, which reports RESULT_CANCELED. Opening a category instead
 * opens the replacement details screen with this fragment as target. That screen's result comes
 * back under request code 2326 and is dispatched as ItemAdded.
 */
package br.com.miretec.groceriessearch.presentation.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import app.groceries.list.BaseViewModel as GroceriesMenuSearchArgs
import app.groceries.list.GroceriesSearchAdapter
import app.groceries.list.replaceableItemArgs
import app.groceries.search.GroceriesMenuSearchViewActionInitArgs
import app.groceries.search.GroceriesMenuSearchViewModel2 as GroceriesMenuSearchViewModel
import app.groceries.search.GrocerySearchViewModel
import app.groceries.search.ItemEffect
import app.groceries.search.SearchUiEvent
import app.analytics.trackers.ItemOrigin
import app.replacement2.ReplacementItemDetail
import app.grocery.layout.GroceriesSearchBinding
import app.grocery.layout.SearchFragmentBinding as ReplacementSearchFragmentBinding
import by.kirich1409.viewbindingdelegate.viewBinding
import grocery.replacement.ReplacementNavigator
import groceries.search.GroceriesItemSearchUiModel
import javax.inject.Inject
import app.navigation11.BackHandlers

class ReplacementSearchFragment : GroceriesMenuSearchFragment() {

    @Inject
    lateinit var replacementsNavigator: ReplacementNavigator

    /**
     * Holds the BackHandlers reference itself, so back and up presses return whatever it answers
     * rather than being handled here.
     */
    private val delegate = BackHandlers

    /**
     * Declared as ViewDataBinding, so every access goes through the asReplacementSearch cast to
     * reach the replacement layout's views.
     */
    override val binding: ViewDataBinding by viewBinding { ReplacementSearchFragmentBinding.inflate(layoutInflater) }

    override val viewModel: GrocerySearchViewModel by lazy {
        getViewModel(GrocerySearchViewModel::class.java)
    }

    override val resultsAdapter: GroceriesSearchAdapter by lazy {
        GroceriesSearchAdapter(this, true)
    }

    /**
     * The base class and openGroceriesStore read the search input text through this nested search
     * binding.
     */
    override fun getBinding(): GroceriesSearchBinding =
        binding.asReplacementSearch().searchView

    override fun getContainer(): ConstraintLayout =
        binding.asReplacementSearch().rootLayout

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The base setup must still run, but its returned view is discarded in favour of this
        // fragment's own binding root.
        super.onCreateView(inflater, container, savedInstanceState)
        return binding.asReplacementSearch().root
    }

    override fun onItemSelected(item: GroceriesItemSearchUiModel) {
        // Nothing finishes here; the view model decides and may answer with
        // OnReplacementItemSelected, which handleAction turns into a result.
        viewModel.dispatchViewAction(ItemEffect.ItemClicked(item))
    }

    /**
     * Quantity changes and removals are ignored on this screen; only a selection leads anywhere.
     */
    override fun onItemQuantityChanged(item: GroceriesItemSearchUiModel, quantity: Int) {
        // no-op
    }

    override fun onItemRemoved(item: GroceriesItemSearchUiModel) {
        // no-op
    }

    override fun closeSearch() {
        // Closing the search counts as cancelling, so the target gets RESULT_CANCELED with no
        // data.
        closeWithoutReplacement()
    }

    override fun handleBackPressed(): Boolean {
        return delegate.handleBackPressed()
    }

    override fun handleUpPressed(): Boolean {
        return delegate.handleUpPressed()
    }

    /**
     * Always cancels and reports the press as consumed, so the base class does no back handling of
     * its own.
     */
    override fun shouldInterceptBack(): Boolean {
        closeWithoutReplacement()
        return true
    }

    /**
     * Only replacement selection is intercepted; every other action goes to the base class.
     */
    override fun handleAction(action: GroceriesMenuSearchViewModel.Action2) {
        when (action) {
            is SearchUiEvent.Action.OnReplacementItemSelected -> finishWithResult(
                buildResultIntent(
                    item = action.item,
                    origin = action.origin
                )
            )
            else -> super.handleAction(action)
        }
    }

    /**
     * Replaces the store navigation. A missing itemUuid becomes an empty string, and the current
     * input text is passed as the search keywords. Because this fragment is the target, the
     * details screen's result returns through onActivityResult.
     */
    override fun openGroceriesStore(action: GroceriesMenuSearchViewModel.Action2.NavigateToCategory) {
        replacementsNavigator.openReplacementDetailsScreen(
            targetFragment = this@ReplacementSearchFragment,
            orderId = args.replaceableItemArgs.orderId,
            merchantUuid = args.replaceableItemArgs.uuid,
            itemId = action.itemUuid.orEmpty(),
            replaceableItemName = args.replaceableItemArgs.replaceableItemName,
            replaceableItemId = args.replaceableItemArgs.replaceableItemId,
            replaceableItemPosition = args.replaceableItemArgs.position,
            origin = ItemOrigin.SEARCH,
            searchKeywords = getBinding().searchView.input.text.toString(),
            merchantType = action.merchantType,
        )
    }

    /**
     * dispatchReplacementResult reads the item back under the same "replacement_item" key.
     */
    private fun buildResultIntent(
        item: ReplacementItemDetail,
        origin: ItemOrigin,
    ): Intent {
        return Intent().apply {
            putExtra("replacement_item", item)
            putExtra("replaceable_item_position", args.replaceableItemArgs.position)
            putExtra("origin", origin)
        }
    }

    private fun closeWithoutReplacement() {
        // A null intent makes finishWithResult report RESULT_CANCELED.
        finishWithResult(resultIntent = null)
    }

    /**
     * The result reaches the target only when both targetFragment3 and requestCode are non-null.
     * For example, a non-null intent with both set gives onActivityResult(code, RESULT_OK,
     * intent). If either is null, the result is dropped.
     */
    private fun finishWithResult(resultIntent: Intent?) {
        val fragment = targetFragment3
        val code = requestCode
        if (fragment != null && code != null) {
            fragment.onActivityResult(
                code, if (resultIntent != null) Activity.RESULT_OK else Activity.RESULT_CANCELED,
                resultIntent,
            )
        }
        // Runs whether or not a result was delivered.
        navigator.clearBackStack("replacement")
    }

    /**
     * Only code 2326 is handled, and super is not called, so results with any other code are
     * ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Result of the replacement details screen opened from this search
        if (requestCode == 2326) {
            dispatchReplacementResult(data)
        }
    }

    private fun dispatchReplacementResult(data: Intent?) {
        // A missing intent, missing extras or missing item returns without dispatching anything.
        val item = data?.extras?.getParcelable<ReplacementItemDetail>("replacement_item") ?: return
        viewModel.dispatchViewAction(ItemEffect.ItemAdded(item))
    }

    /**
     * Throws ClassCastException if the binding is not a ReplacementSearchFragmentBinding; here it
     * always comes from that type's inflate.
     */
    private fun ViewDataBinding.asReplacementSearch(): ReplacementSearchFragmentBinding =
        this as ReplacementSearchFragmentBinding

    /**
     * Copies the navigation args and turns hot terms off. It passes the name of the item being
     * replaced as the only filterable name, and each call generates a new searchId.
     */
    override fun createSearchConfig(): GroceriesMenuSearchViewActionInitArgs {
        return GroceriesMenuSearchViewActionInitArgs(
            categoryName = args.categoryName,
            categoryUuid = args.categoryUuid,
            merchantUuid = args.uuid,
            acceptedTooFarLocation = args.acceptedTooFarLocation,
            awareClosedButSchedulable = args.awareClosedButSchedulable,
            tooFarLocation = args.tooFarLocation,
            accessPoint = args.accessPoint,
            searchId = generateRequestId(),
            isLanviTo = args.isLanviTo,
            shouldShowHotTerms = false,
            filterableItemNames = listOf(args.replaceableItemArgs.replaceableItemName)
        )
    }

    companion object {
        /**
         * Packs the args as a Parcelable into a new arguments Bundle. finishWithResult still needs
         * a target fragment and request code before any result can be delivered.
         */
        fun newInstance(groceriesMenuSearchArgs: GroceriesMenuSearchArgs): ReplacementSearchFragment {
            return ReplacementSearchFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("ifood:fragment:arg", groceriesMenuSearchArgs)
                }
            }
        }
    }
}
