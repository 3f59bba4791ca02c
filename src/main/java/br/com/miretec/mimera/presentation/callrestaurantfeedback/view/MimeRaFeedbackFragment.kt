/*
 * Shows a checkable list and routes every choice through MimeRaFeedbackViewModel. onViewCreated
 * binds the view model into the layout, dispatches Init with the fragment arguments, attaches the
 * adapter, and then observes the view model's state. A tap in the adapter sends
 * OnChangeSelectedOption, and the returned selectedPosition is pushed back into the adapter. A
 * ClearSelection event and the back button both clear the named navigation stack. A
 * ConfirmSelection event opens a bottom dialog whose dismiss listener clears that same stack.
 */
package br.com.miretec.mimera.presentation.callrestaurantfeedback.view

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import validation.args
import br.com.melvono.ui.toolkit.dialog.SimpleBottomDialog
import by.kirich1409.viewbindingdelegate.viewBinding
import callbacks.BackHandlers
import callbacks.DialogCallbacks
import databinding.MimeRaFeedbackFragmentBinding
import app.mimera.di.MimeRaFeedbackArgs
import app.mimera.di.CheckableItemAdapter
import app.navigation.ui.BackNavigationHandler
import app.navigation.ui.NavigatorCallbacks
import navigation.AppNavigator
import navigation.BackNavigation
import resources.R
import screen.ScreenState
import app.selection.SelectionEvent
import app.selection.SelectionViewModel
import app.orderdetails.di.MimeRaFeedbackViewModel

/**
 * There is no no-argument constructor, so Android can only recreate this fragment through a
 * FragmentFactory that supplies both dependencies.
 */
class MimeRaFeedbackFragment(
    private val navigator: AppNavigator,
    private val viewModelProviderFactory: ViewModelProvider.Factory
) : Fragment(R.layout.call_restaurant_feedback_fragment),
    BackNavigation, ScreenState, DialogCallbacks {

    private val backNavigationHandler: BackNavigationHandler = BackNavigationHandler(navigator)
    private val navigatorCallbacks: NavigatorCallbacks = NavigatorCallbacks(navigator)

    private val binding: MimeRaFeedbackFragmentBinding by viewBinding(MimeRaFeedbackFragmentBinding::bind)

    /**
     * The view model is scoped to this fragment and built by the injected factory, so its state
     * outlives view recreation.
     */
    private val viewModel: MimeRaFeedbackViewModel by viewModels { viewModelProviderFactory }

    /**
     * The adapter is lazy and kept per fragment instance. Its click callback does not mark the row
     * itself; it only forwards the position to the view model.
     */
    private val checkableAdapter: CheckableItemAdapter by lazy {
        CheckableItemAdapter { position -> changeSelectedOption(position) }
    }

    private val args: MimeRaFeedbackArgs by args()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Setting lifecycleOwner is what lets LiveData expressions in the layout refresh
        // automatically.
        with(binding) {
            actionHandler = viewModel
            swipeAction = SelectionEvent.Dismiss
            clickAction = SelectionEvent.Retry
            lifecycleOwner = viewLifecycleOwner
        }
        // Init must run before the list and observers are set up, so the view model has its
        // arguments before the first state is read.
        initSelection()
        setupList()
        observeState()
    }

    private fun setupList() {
        with(binding) {
            dataSource = this@MimeRaFeedbackFragment
            itemList.adapter = checkableAdapter
        }
    }

    private fun observeState() {
        with(viewModel.state) {
            // The adapter's selection comes only from this stream, so a tap shows as selected only
            // after the view model echoes it back.
            selectedPosition.observe(viewLifecycleOwner) { position ->
                checkableAdapter.setSelectedPosition(position)
            }
            events.observe(
                viewLifecycleOwner,
                ::handleAction
            )
        }
    }

    private fun handleAction(action: SelectionViewModel.ViewAction) {
        when (action) {
            SelectionViewModel.ViewAction.ClearSelection -> clearMimeRaStack()
            SelectionViewModel.ViewAction.ConfirmSelection -> showDismissDialog()
        }
    }

    /**
     * The secondary button only dismisses the dialog. Leaving the flow is handled by the dismiss
     * listener.
     */
    private fun showDismissDialog() {
        SimpleBottomDialog.Builder()
            .setTitle(getString(R.string.call_restaurant_dialog_title))
            .setMessage(getString(R.string.call_restaurant_dialog_message))
            .setPullIconVisible(true)
            .setSecondaryButton(text = getString(R.string.call_restaurant_dialog_dismiss)) {
                it.dismiss()
            }
            .setDismissListener { clearMimeRaStack() }
            .show(parentFragmentManager)
    }

    private fun clearMimeRaStack() {
        // Every exit path here clears the stack registered under this same name.
        navigator.clearBackStack("CX_CALL_RESTAURANT_STACK")
    }

    private fun initSelection() {
        viewModel.dispatchViewAction(SelectionEvent.Init(args))
    }

    private fun changeSelectedOption(position: Int) {
        viewModel.dispatchViewAction(SelectionEvent.OnChangeSelectedOption(position))
    }

    override fun isEnabled() = BackHandlers.isEnabled()

    override fun isShown() = BackHandlers.isShown()

    override fun onEnter() {
        navigatorCallbacks.onEnter()
    }

    override fun onReturn() {
        navigatorCallbacks.onReturn()
    }

    // Going back closes the whole call-restaurant flow
    override fun goBack(): Boolean {
        clearMimeRaStack()
        // Returning true reports the back press as handled, so no default pop happens in addition
        // to the stack clear.
        return true
    }

    override fun onExit() {
        navigatorCallbacks.onExit()
    }

    companion object {
        fun createArguments(orderUuid: String): Bundle =
            Bundle().apply {
                // The bundle is meant to become this fragment's arguments, carrying the order UUID
                // as a Parcelable MimeRaFeedbackArgs.
                putParcelable("ifood:fragment:arg", MimeRaFeedbackArgs(orderUuid))
            }
    }
}
