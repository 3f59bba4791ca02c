/*
 * Runs a tip screen that shows preset amount chips, an other-value entry and an embedded payment
 * list, and turns the user's choices into tip actions and navigation. In onCreateView the args
 * flag picks one of two layouts, and the payment list is attached to a frame inside that layout.
 * Three view models share one factory. Input goes to tipDetailViewModel as TipAction values: the
 * args, the chip index, the other value typed and the payment source. The payment and other-value
 * view models emit updates that the fragment also forwards to it. The events it emits back are
 * mapped to dialogs, payment actions, driver evaluation, success or error screens, or a back-stack
 * clear. useVariantB is set on view creation and is read by every later method that touches the
 * chip group or the data binding.
 */
package br.com.miretec.tip.presentation.view.fragment

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import br.com.miretec.tip.R
import app.databinding.generated.ChipLayoutBinding as TipFragmentBinding
import app.databinding.generated.AbstractTipContentBinding as TipFragmentVariantBBinding
import by.kirich1409.viewbindingdelegate.viewBinding
import dialog.BackHandlers
import dialog.DialogCallbacks
import com.google.android.material.chip.Chip
import app.chat.notes.DriverEvaluationRouter
import app.chat.notes.DriverRating
import validation.fragmentArgs
import app.tip.args.TipFragmentArgs
import app.tip.args.TipSuccessFragmentArgs
import navigation.FeatureToggle
import navigation.Navigator
import app.navigation.ui.BackNavigationHandler
import app.navigation.ui.NavigatorCallbacks
import app.payment.action3.NextAction
import app.numeric.formatDecimal
import viewmodel.ActionButtonViewModel.ViewAction as OtherValueAction
import app.provider2.ViewModelData as OtherValueState
import viewmodel.ActionButtonViewModel as OtherValueViewModel
import value.range.OtherValueRange
import value.range.OtherValueUiModel
import app.priceselector.OtherValueLauncher as OtherValueNavigator
import groceries.payment.actions.PaymentActionHandler
import app.navigation.AccessPoint2 as AccessPoint
import app.navigation.PaymentListType
import app.payment.model.PaymentMethodGroup as PaymentMethodModel
import paymentaction.PaymentActionResult
import tallenor.TalleNorNavigator
import app.payment.state.PaymentSourceHolder
import app.payment.state.PaymentSourceViewModel
import payment4.PostPaymentStatus
import screen.ScreenState
import app.ui.contract.ScreenActions
import app.tip3.TipAction
import app.tip3.TipViewModel as TipViewState
import order.detail.factory.TipViewModel
import app.ui.StringResolver
import app.ui.setTintFromResource
import java.math.BigDecimal

/**
 * Every collaborator comes in through the constructor, so the platform can only recreate this
 * fragment through a FragmentFactory that supplies them.
 */
class TipFragment(
    private val navigator: Navigator,
    private val paymentActionHandler: PaymentActionHandler,
    private val talleNorNavigator: TalleNorNavigator,
    private val otherValueNavigator: OtherValueNavigator,
    private val stringResourceProvider: StringResolver,
    private val viewModelProviderFactory: ViewModelProvider.Factory,
    private val evaluationAfterDriverNavigator: DriverEvaluationRouter
) : Fragment(),
    FeatureToggle,
    ScreenState,
    DialogCallbacks,
    ScreenActions {

    /**
     * Both controllers wrap the same navigator; goBack, onEnter and onExit delegate to
     * tipDriverController.
     */
    private val evaluationAfterDriverController: BackNavigationHandler = BackNavigationHandler(navigator)
    private val tipDriverController: NavigatorCallbacks = NavigatorCallbacks(navigator)
    /**
     * The dialog-result and keyboard checks delegate to BackHandlers.
     */
    private val tipController: BackHandlers = BackHandlers

    /**
     * All three view models are scoped to this fragment and built by the injected factory.
     */
    private val tipDetailViewModel by viewModels<TipViewModel> {
        viewModelProviderFactory
    }

    private val paymentViewModel by viewModels<PaymentSourceViewModel> {
        viewModelProviderFactory
    }
    private val tipViewModel by viewModels<OtherValueViewModel> {
        viewModelProviderFactory
    }

    private val args: TipFragmentArgs by fragmentArgs()

    /**
     * Each delegate inflates its layout with the fragment's layoutInflater when first read.
     */
    private val binding by viewBinding<TipFragment, TipFragmentBinding> {
        TipFragmentBinding.inflate(layoutInflater)
    }
    private val bindingVariantB by viewBinding<TipFragment, TipFragmentVariantBBinding> {
        TipFragmentVariantBBinding.inflate(layoutInflater)
    }

    /**
     * False until onCreateView copies the args flag; choosing a binding before then would always
     * pick the default layout.
     */
    private var useVariantB: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate, so ShowOptions is sent once per fragment instance and not again when
        // only the view is recreated.
        dispatchArgsLoad()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Re-read on every view creation, so the layout choice always follows the current args.
        useVariantB = args.isTipsNewHomescreenEnabled

        return if (!useVariantB) {
            // Both branches embed the same TIP payment list with new payments disallowed; only the
            // container frame differs.
            talleNorNavigator.showTalleNor(childFragmentManager, binding.frameTwo.id, PaymentListType.TIP, AccessPoint.TIP, isNewPaymentAllowed = false)
            binding.root
        } else {
            talleNorNavigator.showTalleNor(childFragmentManager, bindingVariantB.toolbarBinding.frameTwo.id, PaymentListType.TIP, AccessPoint.TIP, isNewPaymentAllowed = false)
            bindingVariantB.root
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The observers are registered before dispatchInitialTip, so any action that dispatch
        // produces already has a receiver.
        observeViewState()
        observePaymentState()
        observeTipState()

        dispatchInitialTip()

        // Sets tipEnabled to false on every view creation, including after the view is recreated.
        resetLoading()

        if (!useVariantB) {
            binding.apply {
                // The two layouts name their data-binding variables differently, but both get the
                // same view model and this fragment as handler.
                lifecycleOwner = viewLifecycleOwner
                viewModel = tipDetailViewModel
                presenter = this@TipFragment
                actionHandler = this@TipFragment
            }
        } else {
            bindingVariantB.apply {
                lifecycleOwner = viewLifecycleOwner
                tipViewModel = tipDetailViewModel
                tipHandler = this@TipFragment
                handler = this@TipFragment
            }
            setupBackButton()
        }
    }

    private fun observeViewState() {
        // Observers use viewLifecycleOwner, so they end with the view and a recreated view adds
        // fresh ones instead of duplicates.
        tipDetailViewModel.viewState.events.observe(viewLifecycleOwner) {
            handleViewAction(it)
        }
    }

    private fun observePaymentState() {
        paymentViewModel.paymentSourceHolder.actions.observe(viewLifecycleOwner) {
            handlePaymentState(it)
        }
    }

    private fun observeTipState() {
        tipViewModel.viewModelData.actions.observe(viewLifecycleOwner) {
            handleTipState(it)
        }
    }

    private fun resetLoading() {
        tipDetailViewModel.viewState.tipEnabled.value = false
    }

    private fun setupBackButton() {
        // Recolors the chip header with the toolbar colors and turns its icon into a back arrow
        // that clears the tip back stack.
        bindingVariantB.amountChipBinding.apply {
            root.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.tip_toolbar_background))
            firstText.setTextColor(ContextCompat.getColor(requireContext(), R.color.tip_toolbar_title))
            imageOne.setTintFromResource(R.color.tip_toolbar_icon)
            imageOne.setImageResource(R.drawable.ic_arrow_back)
            imageOne.setOnClickListener { onBackButtonClicked(it) }
        }
    }

    private fun dispatchInitialTip() {
        // Requires the live data to already hold an OtherValueUiModel; the cast fails on null or
        // on any other type.
        val range = tipViewModel.viewModelData.liveData.value as OtherValueUiModel
        val defaultTip = range.selectedValue
        // A selected value of 5 is sent as CustomAmount with its formatted text, while 0 or a
        // negative value sends nothing.
        if (defaultTip > BigDecimal.ZERO) {
            tipViewModel.dispatchViewAction(OtherValueAction.CustomAmount(defaultTip.formatDecimal()))
        }
    }

    private fun dispatchArgsLoad() {
        tipDetailViewModel.dispatchViewAction(
            TipAction.ShowOptions(args)
        )
    }

    private fun onBackButtonClicked(view: View) = popBackStack()

    /**
     * Despite its name, it sends Cancel to the tip view model.
     */
    override fun showLoading() {
        tipDetailViewModel.dispatchViewAction(TipAction.Cancel)
    }

    /**
     * Sends the payment source the holder has at that moment.
     */
    override fun hideLoading() {
        tipDetailViewModel.dispatchViewAction(
            TipAction.PaymentSourceSelected(paymentViewModel.paymentSourceHolder.paymentSource)
        )
    }

    /**
     * Converts the checked chip id into its position in the group and clears any other-value
     * error; an id not found in the group gives index -1.
     */
    override fun showErrorMessage(checkedId: Int) {
        tipDetailViewModel.dispatchViewAction(TipAction.ChipSelected(findCheckedChipIndex(checkedId)))
        tipViewModel.dispatchViewAction(OtherValueAction.ClearError)
    }

    /**
     * Returning true marks the back press as consumed after the tip back stack is cleared.
     */
    override fun handleBack(): Boolean {
        popBackStack()
        return true
    }

    override fun goBack() = tipDriverController.goBack()

    override fun onEnter() = tipDriverController.onEnter()

    override fun onExit() = tipDriverController.onExit()

    override fun shouldProcessDialogResult(): Boolean {
        return tipController.shouldProcessDialogResult()
    }

    override fun isKeyboardEnabled(): Boolean {
        return tipController.isKeyboardEnabled()
    }

    private fun handleAbort() {
        // The stack is cleared before the success screen is shown, so the success screen stays on
        // top under the same tag.
        popBackStack()
        navigateToSuccess()
    }

    private fun showErrorAndPop(evaluation: DriverRating) {
        // Clears the tip screens first, then opens driver evaluation with the chosen rating.
        popBackStack()
        reportEvaluation(evaluation)
    }

    private fun navigateToSuccess() {
        // Uses the tip label as the driver name and falls back to an empty string when it has no
        // value.
        val driverName = tipDetailViewModel.viewState.tipLabel.value ?: ""
        navigator.showFragment(
            fragment = TipSuccessFragment.newInstance(
                TipSuccessFragmentArgs(
                    PostPaymentStatus.PAYMENT_SUCCESS,
                    driverName
                )
            ),
            tag = TIP_BACK_STACK_NAME,
            transitionType = Navigator.TransitionType.SLIDE
        )
    }

    private fun navigateToError() {
        navigator.showFragment(
            fragment = TipErrorFragment.create(),
            tag = TIP_BACK_STACK_NAME,
            transitionType = Navigator.TransitionType.SLIDE
        )
    }

    /**
     * Passes the order uuid, the tip label (empty when unset) and the rating to the evaluation
     * router.
     */
    private fun reportEvaluation(evaluation: DriverRating) {
        val orderUuid = tipDetailViewModel.orderUuid
        val driverName = tipDetailViewModel.viewState.tipLabel.value ?: ""
        evaluationAfterDriverNavigator.openDriverEvaluation(
            orderUuid,
            driverName,
            evaluation
        )
    }

    private fun onCardSelected(value: String) {
        if (!useVariantB) {
            // Unchecks every preset chip so a typed amount and a preset are never both selected,
            // then forwards the typed text.
            binding.chipGroup.clearCheck()
        } else {
            bindingVariantB.toolbarBinding.toolbar.chipGroup.clearCheck()
        }
        tipDetailViewModel.dispatchViewAction(
            TipAction.OtherValueEntered(value)
        )
    }

    private fun onPaymentActionResult(data: Intent?) {
        // A null intent, or an extra that is not a PaymentActionResult, is ignored.
        data?.let {
            val result = data.getParcelableExtra<Parcelable>("PAYMENT_ACTION_RESULT")
            if (result is PaymentActionResult) {
                paymentViewModel.sendAction(PaymentSourceViewModel.PaymentSourceAction.ResultAction(result))
            }
        }
    }

    private fun openPaymentAction(payment: PaymentMethodModel?, paymentAction: NextAction, amount: BigDecimal?) {
        // Passes this fragment as the host along with the TIP access point and list type; amount
        // may be null.
        paymentActionHandler.handlePaymentAction(
            paymentAction,
            payment,
            this,
            AccessPoint.TIP,
            PaymentListType.TIP,
            amount
        )
    }

    /**
     * Must use the same layout choice as onCreateView, since each layout has its own chip group.
     */
    private fun findCheckedChipIndex(checkedId: Int) =
        if (!useVariantB) {
            val chip = binding.chipGroup.findViewById<Chip>(checkedId)
            binding.chipGroup.indexOfChild(chip)
        } else {
            val chip = bindingVariantB.toolbarBinding.toolbar.chipGroup.findViewById<Chip>(checkedId)
            bindingVariantB.toolbarBinding.toolbar.chipGroup.indexOfChild(chip)
        }

    /**
     * Loads the dialog strings through the resolver and shows the dialog in the child fragment
     * manager, in the default layout's frameOne.
     */
    private fun showOtherValueDialog(range: OtherValueRange) {
        val title = stringResourceProvider.getString(R.string.other_value_title)
        val description = stringResourceProvider.getString(R.string.other_value_message)
        otherValueNavigator.showOtherValueDialog(title, range, description, childFragmentManager, binding.frameOne.id)
    }

    private fun handleViewAction(action: TipViewState.TipEvent) {
        // Maps each tip event to exactly one navigation or dialog step.
        when (action) {
            is TipViewState.TipEvent.OtherTipSelected -> showOtherValueDialog(action.tipOtherValueRange)
            is TipViewState.TipEvent.PaymentSelected -> openPaymentAction(action.payment, action.paymentAction, action.amount)
            is TipViewState.TipEvent.DriverRatingSelected -> showErrorAndPop(action.driverRating)
            TipViewState.TipEvent.ConfirmTip -> popBackStack()
            is TipViewState.TipEvent.Retry -> navigateToError()
            is TipViewState.TipEvent.Dismiss -> handleAbort()
        }
    }

    private fun handlePaymentState(action: PaymentSourceHolder.PaymentSourceUpdate) {
        // Updates other than these two are ignored.
        when (action) {
            is PaymentSourceHolder.PaymentSourceUpdate.OnPaymentUpdated -> tipDetailViewModel.dispatchViewAction(
                TipAction.PaymentSourceChosen(action.paymentSourceModel)
            )
            is PaymentSourceHolder.PaymentSourceUpdate.RetryPayment -> tipDetailViewModel.dispatchViewAction(
                TipAction.PaymentSourceSelected(action.paymentSourceModel, action.additionalData)
            )
            else -> Unit
        }
    }

    private fun handleTipState(action: OtherValueState.Action) {
        // Only ValueEntered is acted on.
        when (action) {
            is OtherValueState.Action.ValueEntered -> onCardSelected(action.value)
        }
    }

    /**
     * Removes every entry that was added under the tip tag.
     */
    private fun popBackStack() = navigator.clearBackStack(TIP_BACK_STACK_NAME)

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Result of the payment action started through the payment action handler
        if (requestCode == 887) {
            onPaymentActionResult(data)
        }
    }
}

/**
 * showFragment and clearBackStack both use this tag, so the text must match exactly for the clear
 * to find the entries.
 */
private const val TIP_BACK_STACK_NAME = "TIP_BACK_STACK_NAME "
