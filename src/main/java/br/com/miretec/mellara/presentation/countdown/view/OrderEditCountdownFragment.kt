/*
 * Shows a countdown card for an order that is being edited and passes timer events back and forth
 * with OrderEditCountdownViewModel. When the view model emits StartCountdownProgress, the fragment
 * starts a CountDownTimer2. The timer's remaining time, finished flag and progress ticks are then
 * sent back to the view model as OrderDialogAction dispatches. In return, the view model emits
 * ViewAction values, which the fragment turns into a confirm dialog or into navigation through the
 * injected routers. The lateinit fields must be set before the view is created, because
 * onViewCreated reads the view model and the navigator.
 */
package br.com.miretec.mellara.presentation.countdown.view

import accessibility.setOnAccessibilityFocusListener
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import br.com.miretec.mellara.presentation.countdown.viewmodel.OrderEditCountdownViewModel
import by.kirich1409.viewbindingdelegate.viewBinding
import app.countdown.CountDownTimer2
import app.countdown.CountDownViewModel.CountDownTime
import app.countdown.dialog.showCountdownDialog
import ui.binding5.OrderEditCountdownBinding
import dependencies.Injectable
import navigation.AppNavigator
import util.numeric.toIntOrZero
import app.alvaria.CountdownViewModel.ViewAction
import app.cart.model.MellaRaState
import app.alvaria.OrderDialogAction
import app.mellara.navigation.MellaRaRouter
import resources.R
import app.provider.service.WaitingNavigator

class OrderEditCountdownFragment : Fragment(), Injectable {

    companion object {
        fun newInstance() = OrderEditCountdownFragment()
    }

    /**
     * Holds the timer whose LiveData observeViewModel subscribes to. The timer only starts when
     * updateCountdown passes it dates from the view model.
     */
    private val countdownHolder = CountDownTimer2()

    private val binding: OrderEditCountdownBinding by viewBinding {
        OrderEditCountdownBinding.inflate(layoutInflater)
    }

    private val viewModel: OrderEditCountdownViewModel by viewModels(
        ownerProducer = { this },
        factoryProducer = { viewModelFactory }
    )

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException. The
     * viewModels delegate only asks for it on first access of viewModel, which happens in
     * onViewCreated.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var waitingNavigator: WaitingNavigator

    lateinit var mellaRaNavigator: MellaRaRouter

    lateinit var navigator: AppNavigator

    /**
     * Returns the root inflated by the binding delegate with the fragment's own layoutInflater, so
     * container is not used here.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        // The click action carries the simple class name of the navigator's current fragment, or
        // null when there is none.
        binding.actions = OrderDialogAction.CountDownViewClicked(currentFragmentName())

        observeViewModel()
        setupCardClick(binding)
    }

    private fun navigateToOrderEdit(action: ViewAction.NavigateToOrderEdit) {
        with(action) {
            mellaRaNavigator.showMellaRaScreen(orderUuid, patchId, accessPoint)
        }
    }

    private fun navigateToOrderDetail(action: ViewAction.NavigateToPatchDetails) {
        mellaRaNavigator.showPatchDetails(action.orderUuid, action.patchId)
    }

    private fun showWaitingDialog(action: ViewAction.NavigateToWaiting) {
        waitingNavigator.showWaiting(action.orderUuid, action.accessPoint)
    }

    private fun observeViewModel() {
        // Registering the view model on the view lifecycle, together with the observers below,
        // ties everything to the view, not the fragment, so they stop when the view is destroyed.
        viewLifecycleOwner.lifecycle.addObserver(viewModel)
        viewModel.viewState.options.observe(viewLifecycleOwner, ::updateQuantityTexts)
        viewModel.viewState.actions.observe(viewLifecycleOwner, ::handleAction)
        countdownHolder.viewModel.time.observe(viewLifecycleOwner, ::dispatchCountdownAction)
        countdownHolder.viewModel.finished.observe(viewLifecycleOwner, ::onTimesOverChanged)
        countdownHolder.viewModel.progress.observe(viewLifecycleOwner, ::onCountdownTick)
    }

    private fun updateQuantityTexts(quantities: List<MellaRaState.OrderNeedChanges>?) {
        // A null list counts as 0. For example, 3 pending changes passes 3 both to pick the plural
        // form and as the format argument.
        val quantitiesInt = quantities?.size.toIntOrZero()
        binding.subtitleView.text = resources.getQuantityString(
            R.plurals.countdown_modified_subtitle,
            quantitiesInt,
            quantitiesInt
        )
        binding.titleView.text = resources.getQuantityString(
            R.plurals.countdown_modified_title,
            quantitiesInt,
            quantitiesInt
        )
    }

    private fun handleAction(action: ViewAction) {
        when (action) {
            is ViewAction.ShowDialog -> showConfirmDialog(action)
            is ViewAction.NavigateToWaiting -> showWaitingDialog(action)
            is ViewAction.NavigateToOrderEdit -> navigateToOrderEdit(action)
            is ViewAction.StartCountdownProgress -> updateCountdown(action)
            is ViewAction.NavigateToPatchDetails -> navigateToOrderDetail(action)
        }
    }

    private fun dispatchCountdownAction(countDownTime: CountDownTime) {
        viewModel.dispatchViewAction(OrderDialogAction.PopulateCountdown(countDownTime))
    }

    private fun onTimesOverChanged(isTimesOver: Boolean) {
        viewModel.dispatchViewAction(OrderDialogAction.CountdownIsOver(isTimesOver))
    }

    /**
     * Null progress values are dropped rather than dispatched.
     */
    private fun onCountdownTick(tick: Int?) {
        tick?.let {
            viewModel.dispatchViewAction(OrderDialogAction.OnProgressBarChanged(tick))
        }
    }

    private fun dispatchOrderEditAction(action: ViewAction.ShowDialog) {
        viewModel.dispatchViewAction(
            OrderDialogAction.OnDialogClicked(
                dialogValues = action.dialogValues,
                orderDetail = action.orderDetail
            )
        )
    }

    private fun dispatchNavigationAction(action: ViewAction.ShowDialog) {
        viewModel.dispatchViewAction(
            OrderDialogAction.OnDialogShown(
                dialogType = action.dialogValues.dialogType,
                orderUuid = action.orderDetail.id,
                origin = currentFragmentName()
            )
        )
    }

    /**
     * Builds "subtitle,title." and appends a plural picked by the minute count, formatted with
     * minute and seconds. For example, 2 min 5 s selects the form for 2 and uses arguments 2 and
     * 5. Nothing changes while the timer has not emitted a time yet.
     */
    private fun updateContentDescription(timer: CountDownTime?) {
        timer?.let {
            binding.cardView.contentDescription = StringBuilder().append(
                "${binding.subtitleView.text},${binding.titleView.text}."
            )
                .append(
                    resources.getQuantityString(
                        R.plurals.countdown_content_description,
                        timer.minute,
                        timer.minute,
                        timer.seconds
                    )
                )
        }
    }

    /**
     * OnDialogShown is dispatched before the dialog appears. Only the positive button dispatches
     * OnDialogClicked, and both buttons dismiss the dialog.
     */
    private fun showConfirmDialog(action: ViewAction.ShowDialog) {
        dispatchNavigationAction(action)

        showCountdownDialog(
            countdownDialog = action.dialogValues,
            onPositiveClick = {
                dispatchOrderEditAction(action)
                it.dismiss()
            },
            onNegativeClick = {
                it.dismiss()
            }
        )
    }

    // Refreshes the card's content description whenever it gains accessibility focus.
    private fun setupCardClick(binding: OrderEditCountdownBinding) {
        // Reads the timer's current value at focus time instead of observing it, so the
        // description matches the moment of focus.
        binding.cardView.setOnAccessibilityFocusListener {
            updateContentDescription(countdownHolder.viewModel.time.value)
        }
    }

    /**
     * Yields null when the navigator has no current fragment.
     */
    private fun currentFragmentName(): String? = navigator.getCurrentFragment()?.let { it::class.simpleName }


    /**
     * The start and end dates come straight from the view model's StartCountdownProgress action.
     */
    private fun updateCountdown(action: ViewAction.StartCountdownProgress) {
        countdownHolder.start(startDate = action.startTime, endDate = action.endTime)
    }

}
