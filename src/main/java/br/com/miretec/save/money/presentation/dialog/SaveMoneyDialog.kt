/*
 * Presents a bottom sheet about delivery content and reports the user's choice back to the target
 * fragment. newInstance puts the content in the arguments. onViewCreated dispatches it to the view
 * model as SaveMoneyState, binds it to the layout and then observes the view model's intentions.
 * The observer turns IdleState into an accepted result, and LoadingState or DismissedState into a
 * declined one, then dismisses. With touch exploration on, the map is hidden and a spoken
 * description stands in for it.
 */
package br.com.miretec.save.money.presentation.dialog

import accessibility.isAccessibilityTouchExplorationEnabled
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.accessibility.AccessibilityEvent
import androidx.core.content.ContextCompat
import br.com.miretec.core.base.BaseBottomSheetDialogFragment
import br.com.miretec.core.model.Prices
import by.kirich1409.viewbindingdelegate.viewBinding
import databinding.SaveMoneyBinding
import delivery3.DeliveryMethodChangedModel
import resources.R
import map.view.MapViewProvider
import savemoney.content.SaveMoneyDialogContent
import savemoney.view.SaveMoneyViewModel
import signup.dialog.DialogState

class SaveMoneyDialog : BaseBottomSheetDialogFragment() {

    /**
     * Lazy: the first read, in onCreateView, inflates the layout and attaches the view model and
     * the view lifecycle owner.
     */
    private val binding by viewBinding {
        SaveMoneyBinding.inflate(layoutInflater).apply {
            setViewModel(this@SaveMoneyDialog.viewModel)
            lifecycleOwner = viewLifecycleOwner
        }
    }

    /**
     * Must be assigned before onViewCreated reaches the map branch, or reading it throws.
     */
    lateinit var mapFactory: MapViewProvider

    private val viewModel: SaveMoneyViewModel by lazy {
        getViewModel(SaveMoneyViewModel::class.java)
    }

    /**
     * Null when there are no arguments; onViewCreated then dispatches and binds nothing.
     */
    private val dialogContent: SaveMoneyDialogContent? by lazy {
        arguments?.getParcelable("EXTRA_DIALOG_CONTENT")
    }

    private fun SaveMoneyBinding.bindClickListeners() {
        titleView.setOnClickListener {
            viewModel.dispatchViewAction(DialogState.IdleState)
        }

        subtitleView
            .setOnClickListener {
                viewModel.dispatchViewAction(DialogState.LoadingState)
            }
    }

    /**
     * IdleState and LoadingState have already sent a result before dismissing, so only the other
     * states send DismissedState. For example, swiping away during SaveMoneyState yields a
     * declined result.
     */
    private fun shouldDispatchDismiss(): Boolean {
        return viewModel.state.intentions.value !is DialogState.IdleState &&
            viewModel.state.intentions.value !is DialogState.LoadingState
    }

    private fun observeViewState() {
        viewModel.state.intentions.observe(viewLifecycleOwner) { viewState ->
            when (viewState) {
                is DialogState.IdleState -> {
                    sendResult(accepted = true)
                    dismissSafely()
                }
                is DialogState.LoadingState, is DialogState.DismissedState -> {
                    sendResult(accepted = false)
                    dismissSafely()
                }
                is DialogState.SaveMoneyState -> Unit
            }
        }
    }

    /**
     * RESULT_OK is sent in both cases, and the accepted flag inside the model carries the choice;
     * without a target fragment nothing is delivered.
     */
    private fun sendResult(accepted: Boolean) {
        Intent().apply {
            putExtra(
                "CHECKOUT_ACTION_RESULT",
                DeliveryMethodChangedModel(hasDeliveryMethodChanged = accepted)
            )
        }.let {
            this.targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_OK, it)
        }
    }

    private fun updateDeliveryFeeDescription(
        deliveryFee: String?,
        merchantAddress: String?,
        merchantDistance: Double?
    ) {
        // The arguments fill the string's placeholders in order: fee, address, distance.
        binding.rootLayout.contentDescription = context?.getString(
            R.string.save_money_delivery_fee_description,
            deliveryFee,
            merchantAddress,
            merchantDistance
        )
    }

    private fun SaveMoneyBinding.bindDialogContent(dialogContent: SaveMoneyDialogContent) {
        // The map is replaced by the root's content description, which onStart then focuses.
        if (context?.isAccessibilityTouchExplorationEnabled() == true) {
            updateDeliveryFeeDescription(
                deliveryFee = Prices.format(dialogContent.deliveryFee),
                merchantAddress = dialogContent.merchantAddress,
                merchantDistance = dialogContent.merchantDistance
            )
            mapView.visibility = View.GONE
        } else {
            // The locations are read from the lazy dialogContent property, the same object that
            // onViewCreated passed in as the parameter.
            mapView.initialize(
                lifecycleOwner = this@SaveMoneyDialog,
                restaurantLocation = this@SaveMoneyDialog.dialogContent?.merchantMarkerCoord,
                userLocation = this@SaveMoneyDialog.dialogContent?.userMarkerCoord,
                mapFactory = mapFactory
            )
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                dialog?.window?.setBackgroundDrawable(
                    ColorDrawable(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.transparent
                        )
                    )
                )
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        if (shouldDispatchDismiss()) {
            viewModel.dispatchViewAction(DialogState.DismissedState)
        }
        super.onDismiss(dialog)
    }

    override fun onStart() {
        super.onStart()

        // Moves accessibility focus to the root, so a screen reader starts with the sheet's
        // content description.
        binding.rootLayout.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = binding
        expandOnShow()
        binding.bindClickListeners()

        // Content is dispatched before observeViewState runs, and the observer treats
        // SaveMoneyState as a no-op, so showing the content neither sends a result nor dismisses.
        dialogContent?.let {
            viewModel.dispatchViewAction(DialogState.SaveMoneyState(it))
            binding.bindDialogContent(it)
        }
        observeViewState()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

    companion object {
        /**
         * Storing the content in the arguments lets it survive fragment re-creation; dialogContent
         * reads it back under the same key.
         */
        fun newInstance(
            dialogContent: SaveMoneyDialogContent
        ) = SaveMoneyDialog().apply {
            arguments = Bundle().apply {
                putParcelable("EXTRA_DIALOG_CONTENT", dialogContent)
            }
        }
    }
}
