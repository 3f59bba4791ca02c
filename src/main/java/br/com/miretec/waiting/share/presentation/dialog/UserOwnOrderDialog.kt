/*
 * Shows a Compose bottom sheet with two buttons for one order and reports the user's choice back
 * to whoever opened it. The order id and an optional request key come from the fragment arguments.
 * The id goes to the presenter once the view exists, and it is also packed with the chosen action
 * into the result. Either button ends in finishWithResult, which posts the result under the
 * request key and closes the sheet; the caller reads it back with getResult.
 */
package br.com.miretec.waiting.share.presentation.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import navigation.Navigator
import resources.ImageResources
import resources.TextResources
import seekbar.showButtons
import ui.bottomview.SimpleBottomViewParams
import userorder.OrderViewAction
import userorder.UserOwnOrderAction
import userorder.UserOwnOrderDialogResult
import userorder.UserOwnOrderPresenter

class UserOwnOrderDialog(
    private val viewModelProviderFactory: ViewModelProvider.Factory,
    private val navigator: Navigator
) : BottomSheetDialogFragment() {

    /**
     * Read on first use. A missing id becomes an empty string, and that empty string is what both
     * the presenter and the result receive.
     */
    private val orderId: String by lazy { arguments?.getString("EXTRA_ORDER_ID_KEY").orEmpty() }

    private val viewModel by viewModels<UserOwnOrderPresenter> { viewModelProviderFactory }

    private fun finishWithResult(action: UserOwnOrderAction) {
        val result = UserOwnOrderDialogResult(action, orderId)
        // Without a request key no result is posted, but the sheet is still dismissed below.
        arguments?.getString("EXTRA_REQUEST_KEY")?.let {
            setFragmentResult(it, bundleOf("USER_OWN_ORDER_RESULT" to result))
        }
        // The state-loss variant lets the sheet close even when a button fires after the host's
        // state has been saved.
        dismissAllowingStateLoss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setContent {
            showButtons(
                params = getWaitingConfig(),
                onPositiveClick = this@UserOwnOrderDialog::onPositiveClick,
                onNegativeClick = this@UserOwnOrderDialog::onNegativeClick
            )
        }
    }

    override fun onStart() {
        super.onStart()
        // The sheet container belongs to the shown dialog, so it is looked up here rather than at
        // view creation. It is opened fully expanded and its own background is made transparent.
        dialog?.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)?.let {
            BottomSheetBehavior.from(it).apply {
                state = BottomSheetBehavior.STATE_EXPANDED
            }
            it.setBackgroundResource(android.R.color.transparent)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sends the order id to the presenter each time a view is created, so a recreated view
        // dispatches OnInit again.
        viewModel.dispatchViewAction(OrderViewAction.OnInit(orderId))
    }

    private fun getWaitingConfig() = SimpleBottomViewParams(
        image = ImageResources.IMAGE,
        title = TextResources.TITLE,
        description = TextResources.DESCRIPTION,
        positiveButtonText = TextResources.POSITIVE_BUTTON,
        negativeButtonText = TextResources.NEGATIVE_BUTTON
    )

    // The positive button dismisses; the negative one leads to the waiting screen.
    private fun onPositiveClick() {
        finishWithResult(UserOwnOrderAction.DISMISSED)
    }

    private fun onNegativeClick() {
        finishWithResult(UserOwnOrderAction.GO_TO_WAITING)
    }

    /**
     * Reads the result from the same key that finishWithResult stores it under, and returns null
     * when the bundle lacks it.
     */
    companion object {
        fun getResult(bundle: Bundle): UserOwnOrderDialogResult? =
            bundle.getParcelable("USER_OWN_ORDER_RESULT")
    }
}
