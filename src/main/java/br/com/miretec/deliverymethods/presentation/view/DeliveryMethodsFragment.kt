/*
 * Shows a screen for choosing a delivery method and slot, driven by DeliveryMethodsViewModel.
 * onViewCreated wires the binding and two list adapters, dispatches Init with the screen
 * arguments, then observes three view-state streams: one-off events, the footer action, and the
 * action state that picks which layout is visible. Adapter actions reach the view model through
 * onEvent, and a confirmed choice goes back to the caller as Intent extras through the navigator.
 */
package br.com.miretec.deliverymethods.presentation.view

import action2.Action2 as Action
import app.ui.adapter.MixedItemAdapter as DeliveryMethodsAdapter
import app.ui.adapter.SimpleItemAdapter as DeliveryMethodsDayCarouselAdapter
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import delivery.methods.args.DeliveryMethodsArgs
import dialog.simpleBottomDialog
import br.com.miretec.lifecycle.autoCleared
import validation.ArgsProvider.Companion.argument
import by.kirich1409.viewbindingdelegate.viewBinding
import app.delivery5.DeliveryMethodPluginResult
import app.ui.binding6.ListScreenBinding as DeliveryMethodsFragmentBinding
import app.ui.spacing.LinearSpacingDecoration
import app.events3.EventListener
import app.navigation11.BackHandlers
import app.navigation11.DialogCallbacks
import navigation.FeatureToggle
import app.delivery.mapping.DeliveryMethodHeaderMapper
import app.navigation.ui.BackNavigationHandler
import navigation.Navigator2 as Navigator
import app.navigation.ui.NavigatorCallbacks
import app.navigation.ui.getFragmentStatusBarHeight
import br.com.miretec.R
import screen.ScreenState
import ui.snackbar.SnackBarView
import ui.snackbar.SnackBarView.SnackBarType
import app.booking.ActionState
import app.booking.BookingViewModel.UiEvent
import app.ui.rootContext
import app.deliverymethods.presentation.DeliveryMethodsViewModel

/**
 * The constructor takes parameters, so the platform cannot re-create this fragment with a
 * no-argument constructor; instances must come from a FragmentFactory that supplies the navigator,
 * the view-model factory and the mapper.
 */
internal class DeliveryMethodsFragment(
    private val navigator: Navigator,
    private val viewModelProviderFactory: ViewModelProvider.Factory,
    private val helpDialogMapper: DeliveryMethodHeaderMapper
) : Fragment(R.layout.delivery_methods_fragment),
    FeatureToggle by BackNavigationHandler(navigator),
    ScreenState by NavigatorCallbacks(navigator),
    DialogCallbacks by BackHandlers,
    EventListener {

    /**
     * Both adapters receive this fragment, so adapter callbacks end up in onEvent.
     */
    private val headerAdapter: DeliveryMethodsDayCarouselAdapter by autoCleared { DeliveryMethodsDayCarouselAdapter(this) }
    private val slotsAdapter: DeliveryMethodsAdapter by autoCleared { DeliveryMethodsAdapter(this) }
    private val arguments: DeliveryMethodsArgs by argument()
    private val binding by viewBinding<DeliveryMethodsFragment, DeliveryMethodsFragmentBinding>({ view: View -> DeliveryMethodsFragmentBinding.inflate(view) })
    /**
     * Scoped to this fragment and built by the injected factory, so the view model outlives view
     * re-creation but not the fragment.
     */
    private val viewModel: DeliveryMethodsViewModel by viewModels { viewModelProviderFactory }

    /**
     * Adapters are detached before super.onDestroyView so the RecyclerViews stop referencing
     * adapters that hold this fragment once the view is gone.
     */
    override fun onDestroyView() {
        with(binding) {
            itemsList.adapter = null
            secondaryList.adapter = null
        }
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // Binding to the view lifecycle lets LiveData used in binding expressions stop
            // updating when the view is destroyed.
            lifecycleOwner = viewLifecycleOwner
            setOrderItem(viewModel)
            // Starts the footer with Cancel; the footerAction observer below replaces it once the
            // view model emits.
            setListItem(Action.Cancel)
            // ListScreenBinding has no toolbar binding (no title view): the content is padded by
            // the status bar height so it is not drawn underneath it.
            contentLayout.setPadding(0, getFragmentStatusBarHeight(), 0, 0)
            itemsList.adapter = slotsAdapter
            secondaryList.adapter = headerAdapter
            // getDimension returns pixels as a float; toInt truncates them, for example 12.75
            // becomes 12.
            secondaryList.addItemDecoration(
                LinearSpacingDecoration(
                    LinearSpacingDecoration.Orientation.HORIZONTAL,
                    binding.rootContext.resources.getDimension(R.dimen.delivery_methods_space)
                        .toInt(),
                    binding.rootContext.resources.getDimension(R.dimen.delivery_methods_between_space)
                        .toInt()
                )
            )
            retryButton.setOnClickListener {
                // Reset asks the view model to reload after a failure.
                viewModel.dispatchViewAction(Action.Reset)
            }
        }
        // Runs after the adapters are attached and again on every view re-creation, for example
        // when returning from the back stack.
        viewModel.dispatchViewAction(Action.Init(arguments))
        viewModel.viewState.events.observe(viewLifecycleOwner) {
            when (it) {
                is UiEvent.Dismissed -> {
                    goBack()
                }
                is UiEvent.Retry -> {
                    // Scroll back to the first slot once the list has been laid out
                    binding.itemsList.run {
                        // The scroll is posted to the list view and waits 250 ms.
                        postDelayed({
                            smoothScrollToPosition(0)
                        }, 250)
                    }
                }
                is UiEvent.OpenMethodHelp -> {
                    // Only local args carry the express flag
                    val isExpress = when (arguments) {
                        is DeliveryMethodsArgs.DeliveryMethodsArgsLocal ->
                            (arguments as DeliveryMethodsArgs.DeliveryMethodsArgsLocal).isGroceriesExpressDelivery
                        is DeliveryMethodsArgs.DeliveryMethodsArgsRemote -> false
                    }
                    // The mapper picks the dialog's title and subtitle from the method id and the
                    // express flag.
                    val helpDialogHeader = helpDialogMapper.mapHeader(
                        deliveryMethod = it.methodId,
                        isGroceriesExpressDelivery = isExpress
                    )
                    // Shown in childFragmentManager so the dialog belongs to this fragment; its
                    // only button dismisses it.
                    simpleBottomDialog {
                        title = helpDialogHeader.title
                        subtitle = helpDialogHeader.subtitle
                        subtitleTextColor = helpDialogHeader.imageResId
                        closeable = true
                        negativeButton {
                            text = getString(R.string.help_dialog_confirm_button_text)
                            listener = { it.dismiss() }
                        }
                    }.show(childFragmentManager)
                }
                is UiEvent.ConfirmSelection -> {
                    // The caller gets two extras: the full selection and a
                    // DeliveryMethodPluginResult holding only the selected option and slot ids.
                    Intent().also { intent ->
                        intent.putExtra("DELIVERY_METHODS_DATA_RESULT", it.selection)
                        intent.putExtra(
                            "CHECKOUT_ACTION_RESULT", DeliveryMethodPluginResult(
                                selectedDeliveryMethodId = it.selection.selectedDeliveryOptionId,
                                selectedSlotId = it.selection.selectedSlotId
                            )
                        )
                        // Closes this screen and hands the intent back as its result.
                        navigator.goBackWithResult(
                            fragment = this@DeliveryMethodsFragment,
                            intent = intent
                        )
                    }
                }
                is UiEvent.Refresh -> {
                    // A Refresh event shows the unavailable-day snackbar.
                    showUnavailableDayAlert()
                }
                is UiEvent.Loading -> {
                    // A Loading event shows the disabled-button snackbar.
                    showDisabledButtonAlert()
                }
            }
        }
        viewModel.viewState.footerAction.observe(viewLifecycleOwner) {
            binding.setListItem(it)
        }

        // Each actionState emission decides which of the three layouts is shown.
        viewModel.viewState.actionState.observe(viewLifecycleOwner) {
            updateViewByState(it)
        }
    }

    /**
     * A null state changes nothing. Hidden shows only the empty layout, Disabled only the loading
     * layout, Enabled only the content layout, and any other value hides all three.
     */
    private fun updateViewByState(state: ActionState?) {
        state?.run {
            binding.emptyLayout.visibility =
                if (state == ActionState.Hidden) View.VISIBLE else View.GONE

            binding.loadingLayout.visibility =
                if (state == ActionState.Disabled) View.VISIBLE else View.GONE

            binding.contentLayout.visibility =
                if (state == ActionState.Enabled) View.VISIBLE else View.GONE
        }
    }

    companion object {
        /**
         * Wraps the arguments as a Parcelable under a fixed key and returns the bundle for the
         * fragment's arguments.
         */
        fun createArguments(args: DeliveryMethodsArgs) = Bundle().apply {
            putParcelable("ifood:fragment:arg", args)
        }
    }

    /**
     * Forwards adapter actions to the view model unchanged.
     */
    override fun onEvent(action: Action) {
        viewModel.dispatchViewAction(action)
    }

    /**
     * Shows a three-second error snackbar at the top, attached to the activity's content view,
     * which is null when the fragment has no activity.
     */
    private fun showDisabledButtonAlert() {
        SnackBarView.show(
            context = requireContext(),
            label = getString(R.string.disabled_button_alert),
            layout = activity?.findViewById(android.R.id.content),
            duration = 3000,
            type = SnackBarType.ERROR,
            gravity = Gravity.TOP
        )
    }

    /**
     * Same snackbar setup as showDisabledButtonAlert, with the unavailable-day text.
     */
    private fun showUnavailableDayAlert() {
        SnackBarView.show(
            context = requireContext(),
            label = getString(R.string.unavailable_day_alert),
            layout = activity?.findViewById(android.R.id.content),
            duration = 3000,
            type = SnackBarType.ERROR,
            gravity = Gravity.TOP
        )
    }
}
