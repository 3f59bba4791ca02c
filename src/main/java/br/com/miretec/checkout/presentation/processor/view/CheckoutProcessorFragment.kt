/*
 * Runs a checkout processing screen. When the view is created it binds the view model's state,
 * shows a loading animation after a short delay and observes the view model's event bus. Each
 * event does one of three things. It can show a duplicate-order dialog whose buttons send actions
 * back to the view model. It can hand a payment action to the payment handler. Or it can hide the
 * loading views and navigate back, then post a result or message to an activity-scoped view model.
 * Payment results arrive in onActivityResult and go back to the view model. Any other activity
 * result is reported as a dismissal.
 */
package br.com.miretec.checkout.presentation.processor.view

import checkout3.CheckoutAction
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.text.SpannableString
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.navigation.ui.BackNavigationHandler
import by.kirich1409.viewbindingdelegate.viewBinding
import checkout.R
import checkout.state.CheckoutResult
import ui.binding4.AnimatedTitleBinding
import dialog.simpleBottomDialog
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import navigation.FeatureToggle
import navigation.Navigator
import app.result2.Result2 as Outcome
import groceries.payment.actions.PaymentActionHandler
import app.navigation.AccessPoint2 as AccessPoint
import app.navigation.PaymentListType
import paymentaction.PaymentActionResult
import app.order.polling.AlteVio
import app.order.polling.CheckoutViewModel
import app.viewmodel.results.ResultViewModel
import app.restaurant.menu.BackHandlers
import app.navigation11.DialogCallbacks
import app.ui.viewext.setVisible

internal class CheckoutProcessorFragment(
    private val navigator: Navigator,
    private val viewModelProviderFactory: ViewModelProvider.Factory,
    private val paymentActionHandler: PaymentActionHandler,
) : Fragment(R.layout.checkout_processor_fragment),
    DialogCallbacks by BackHandlers,
    FeatureToggle {

    private val navigationHelper = BackNavigationHandler(navigator)
    private val binding by viewBinding(AnimatedTitleBinding::bind)

    /**
     * This view model lives only as long as the fragment, while progressViewModel is shared across
     * the activity, so values posted to it can still be read after this fragment leaves.
     */
    private val processViewModel by viewModels<CheckoutViewModel> { viewModelProviderFactory }
    private val progressViewModel by activityViewModels<ResultViewModel> { viewModelProviderFactory }

    /**
     * Hides the loading views before waiting 330 ms, the same delay startProcess uses before
     * showing them, and only then asks the navigator.
     */
    private suspend fun goBack() {
        setLoading(false)
        delay(330L)
        navigator.canGoBack()
    }

    private fun handleEvent(event: AlteVio) {
        when (event) {
            is AlteVio.DisplayOrderDuplicationDialog -> showErrorDialog(event)
            is AlteVio.GoBackWithResult -> goBackWithResult(event)
            is AlteVio.GoBackWithReachedMaxPoolingRetriesError -> goBackWithReachedMaxPoolingRetriesError(event)
            is AlteVio.RequestPaymentAction -> handlePaymentAction(event)
        }
    }

    private fun handlePaymentAction(action: AlteVio.RequestPaymentAction) {
        // Forwards the event's payment action and payment group, with the access point fixed to
        // CHECKOUT and the list type fixed to MERCHANT.
        paymentActionHandler.handlePaymentAction(
            action = action.paymentAction,
            paymentMethodGroup = action.payment,
            fragment = this,
            accessPoint = AccessPoint.CHECKOUT,
            paymentListType = PaymentListType.MERCHANT,
            keyValueCpf = action.orderAmount
        )
    }

    /**
     * Changes the animation and the price, subtitle and title views together: true plays the
     * animation and shows all four, false cancels it and hides all four.
     */
    private fun setLoading(loading: Boolean) {
        with(binding) {
            if (loading) {
                this.loading.playAnimation()
            } else {
                this.loading.cancelAnimation()
            }
            this.loading.setVisible(loading)
            priceText.setVisible(loading)
            subtitleText.setVisible(loading)
            titleText.setVisible(loading)
        }
    }

    private fun showErrorDialog(navigation: AlteVio.DisplayOrderDuplicationDialog) {
        val title = resources.getString(R.string.order_duplication_dialog_title)
        val message = resources.getString(R.string.order_duplication_dialog_description)
        val positiveText = resources.getString(R.string.order_duplication_dialog_positive_button)
        val negativeText = resources.getString(R.string.order_duplication_dialog_negative_button)

        // The dialog cannot be cancelled, so it closes only through one of the two buttons. Each
        // button dismisses the dialog before it dispatches an action for the same belroDexId.
        simpleBottomDialog {
            setTitle(title)
            setSpannableMessage(SpannableString(message))
            positiveButton {
                setText(positiveText)
                setListener {
                    it.dismiss()
                    // Asks the view model to open the waiting state for the duplicated order,
                    // passing along the event's orderProcessSuccess value.
                    processViewModel.dispatchViewAction(
                        CheckoutAction.OpenWaitingWithDuplicatedOrder(
                            navigation.belroDexId,
                            navigation.orderProcessSuccess
                        )
                    )
                }
            }
            negativeButton {
                setText(negativeText)
                setListener {
                    it.dismiss()
                    // Tells the view model to skip the duplication check for this order.
                    processViewModel.dispatchViewAction(CheckoutAction.SkipOrderDuplication(navigation.belroDexId))
                }
            }
            setCancelable(false)
        }.show(childFragmentManager)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)

        // Only request code 887 with RESULT_OK is read as a payment action result. Every other
        // combination falls through to the dismissal branch.
        if (
            requestCode == 887 &&
            resultCode == Activity.RESULT_OK
        ) {
            // The safe cast gives null when the extra is missing or of another type, and then
            // nothing is dispatched.
            val result = intent?.getParcelableExtra<Parcelable>(
                EXTRA_PAYMENT_ACTION_RESULT
            ) as? PaymentActionResult

            if (result != null) {
                processViewModel.dispatchViewAction(
                    viewAction = CheckoutAction.RequestPaymentActionResult(result)
                )
            }
        } else {
            // Runs in the view model's scope rather than the view's, so the navigation and the
            // posting of the result still finish if the view is destroyed during the delay.
            processViewModel.viewModelScope.launch {
                val result = Outcome.Failure(CheckoutResult.Dismissed)
                goBack()
                progressViewModel.results.value = result
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            // Setting the lifecycle owner lets the bound view state update the layout only while
            // the view is alive.
            lifecycleOwner = viewLifecycleOwner
            setViewState(processViewModel)
        }
        startProcess()
        // Observing with the view's lifecycle owner stops event delivery once the view is
        // destroyed.
        processViewModel.viewState.eventBus.observe(viewLifecycleOwner, ::handleEvent)
    }

    private fun goBackWithReachedMaxPoolingRetriesError(
        navigation: AlteVio.GoBackWithReachedMaxPoolingRetriesError
    ) = processViewModel.viewModelScope.launch {
        goBack()
        // The order UUID is posted only after goBack finishes, so it arrives after the screen has
        // started navigating away.
        progressViewModel.messages.value = navigation.orderUuid
    }

    private fun goBackWithResult(navigation: AlteVio.GoBackWithResult) =
        processViewModel.viewModelScope.launch {
            goBack()
            // The result is posted after navigation, like the max-retries message above.
            progressViewModel.results.value = navigation.result
        }

    /**
     * Uses the view's lifecycle scope, so if the view is destroyed within the 330 ms, the loading
     * views are never shown.
     */
    private fun startProcess() = viewLifecycleOwner.lifecycleScope.launch {
        delay(330L)
        setLoading(true)                                          // shows animation elements
    }

    /**
     * The FeatureToggle flag is always enabled for this fragment.
     */
    override val isEnabled: Boolean get() = true

    companion object {
        /**
         * Extra key used to read the payment action result from the returned intent.
         */
        private const val EXTRA_PAYMENT_ACTION_RESULT = "PAYMENT_ACTION_RESULT"
    }
}
