/*
 * Asks the customer for a thumbs up or thumbs down on an order, then sends them to the next tip
 * step. Once its view exists, it sends a TipRequest built from its arguments to
 * TipDialogViewModel. It then observes the view model's events. Each event either opens another
 * screen or only closes the dialog. Layout taps come back through onConfirmClick and onCancelClick
 * as FeedbackAction values.
 */
package br.com.miretec.tip.presentation.view.dialog

import android.app.Activity
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import br.com.miretec.core.base.BaseBottomSheetDialogFragment
import app.common.orTrue
import app.ui.contract.ScreenStateCallbacks
import app.databinding.generated.ButtonLayoutBinding
import app.tip.TipDialogArgs
import app.chat.notes.DriverEvaluationRouter
import app.chat.notes.DriverRating
import tip.feedback.FeedbackAction
import javax.inject.Inject
import tip.model.TipDialogUiModel
import app.orders.factory.TipNavigator
import ui.outline.RoundedOutlineProvider
import remoteconfig.ItemRemoteConfigRepository
import tip.screen.state.TipScreenState
import validation.args
import order.detail.factory.TipDialogViewModel

class TipDialog : BaseBottomSheetDialogFragment(), ScreenStateCallbacks {

    @Inject
    lateinit var remoteConfigService: ItemRemoteConfigRepository

    @Inject
    lateinit var tipNavigator: TipNavigator

    @Inject
    lateinit var evaluationAfterDriverNavigator: DriverEvaluationRouter

    private val viewModel: TipDialogViewModel by viewModels { viewModelFactory }

    private val dialogArgs by args<TipDialogArgs>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        // The layout reads viewState through itemViewModel and sends clicks to this dialog as
        // presenter; the view lifecycle owner lets its bindings refresh while the view lives.
        return ButtonLayoutBinding.inflate(layoutInflater).apply {
            lifecycleOwner = viewLifecycleOwner
            itemViewModel = viewModel.viewState
            presenter = this@TipDialog
            menuHandler = RoundedOutlineProvider()
        }.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Only dialogs created by showForResult have a target fragment; for them every dismissal,
        // whichever event caused it, reports RESULT_OK with no data, and after show() nothing is
        // sent.
        targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_OK, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.dispatchViewAction(
            FeedbackAction.TipRequest(
                dialogArgs.orderUuid,
                dialogArgs.accessPoint,
                dialogArgs.isAllowToTip.orTrue()
            )
        )
        observeActions()
    }

    private fun observeActions() {
        // Bound to viewLifecycleOwner, so handleAction is not called after the dialog's view is
        // destroyed.
        viewModel.viewState.events
            .observe(viewLifecycleOwner, ::handleAction)
    }

    private fun handleAction(action: TipScreenState.TipScreenEvent) {
        // Every branch ends in dismiss(); branches that open another screen start it before
        // closing.
        when (action) {
            is TipScreenState.TipScreenEvent.TipScreenLoading -> {
                // Shown on parentFragmentManager rather than this dialog's own child manager, so
                // it stays up after this dialog is dismissed on the next line.
                TipDialogDislike().show(parentFragmentManager, TipDialogDislike::class.qualifiedName)
                dismiss()
            }
            is TipScreenState.TipScreenEvent.TipScreenIdle -> {
                // Opens the driver evaluation preset to a negative rating; a null driverName is
                // sent as an empty string.
                evaluationAfterDriverNavigator.openDriverEvaluation(
                    dialogArgs.orderUuid,
                    dialogArgs.driverName.orEmpty(),
                    DriverRating.DRIVER_RATING_NEGATIVE,
                )
                dismiss()
            }
            is TipScreenState.TipScreenEvent.ShowTipScreen -> {
                with(tipNavigator) {
                    // Arguments pass through unchanged except driverUuid, where null becomes an
                    // empty string; merchantName and merchantUuid fill the restaurant fields.
                    showTipFragment(
                        orderUuid = dialogArgs.orderUuid,
                        paymentOption = dialogArgs.paymentOption,
                        accountUuid = dialogArgs.accountUuid,
                        customerName = dialogArgs.customerName,
                        restaurantName = dialogArgs.merchantName,
                        restaurantUuid = dialogArgs.merchantUuid,
                        accessPoint = dialogArgs.accessPoint,
                        driverName = dialogArgs.driverName,
                        driverPhoto = dialogArgs.driverPhotoUrl,
                        driverUuid = dialogArgs.driverUuid.orEmpty(),
                        driverType = dialogArgs.driverType,
                        value = dialogArgs.value,
                    )
                }
                dismiss()
            }
            TipScreenState.TipScreenEvent.HideTipScreen -> dismiss()
        }
    }

    /**
     * Called from the layout through presenter; item may be null and is forwarded as is.
     */
    override fun onConfirmClick(item: TipDialogUiModel?) {
        viewModel.dispatchViewAction(FeedbackAction.ThumbsUpClick(item))
    }

    override fun onCancelClick(item: TipDialogUiModel?) {
        viewModel.dispatchViewAction(FeedbackAction.ThumbsDownClick(item))
    }

    companion object {
        fun show(fragmentManager: FragmentManager, tipArgs: TipDialogArgs) {
            TipDialog()
                .apply {
                    arguments = Bundle().apply {
                        // Both factories use this key and tag the dialog with the companion's
                        // qualified name.
                        putParcelable("ifood:fragment:arg", tipArgs)
                    }
                }
                .showIfNotSaved(fragmentManager, TipDialog.Companion::class.qualifiedName)
        }

        fun showForResult(
            requestCode: Int,
            targetFragment: Fragment,
            fragmentManager: FragmentManager,
            tipArgs: TipDialogArgs,
        ) {
            TipDialog()
                .apply {
                    arguments = Bundle().apply {
                        putParcelable("ifood:fragment:arg", tipArgs)
                    }
                    // Unlike show(), sets the target so onDismiss can report back with this
                    // requestCode.
                    setTargetFragment(targetFragment, requestCode)
                }
                .showIfNotSaved(fragmentManager, TipDialog.Companion::class.qualifiedName)
        }
    }
}
