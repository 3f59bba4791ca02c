/*
 * Bottom-sheet dialog that loads one merchant's loyalty card and reacts to loyalty bus events.
 * onCreateView inflates the data-binding layout, starts the load for the merchantId argument,
 * wires both handlers and the view model into the binding, and subscribes to the loaded card and
 * the event stream. A loaded card is bound and followed by a CheckLoyaltyDialogState action, while
 * a missing card sends DialogDismissed. Bus events either switch which of three layout sections is
 * visible, dismiss the dialog, or open the loyalty detail screen and then dismiss.
 */
package br.com.miretec.loyalty.presentation.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentManager

import br.com.miretec.core.base.BaseBottomSheetDialogFragment

import loyalty.databinding.LoyaltyFragmentBinding

import loyalty.LoyaltyCard

import payment.navigation.LoyaltyNavigator

import loyalty.state.LoyaltyDialogState as LoyaltyDialogAction
import loyalty.state.LoyaltyEventBus

import validation.ArgsProvider

import loyalty.viewmodel.LoyaltyDialogViewModel

class LoyaltyDialog : BaseBottomSheetDialogFragment() {

    /**
     * Must be assigned before a Logout event arrives; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var loyaltyNavigator: LoyaltyNavigator

    /**
     * Non-null only between onCreateView and onDestroyView; the safe calls on it below do nothing
     * outside that window.
     */
    private var binding: LoyaltyFragmentBinding? = null
    private val viewModel: LoyaltyDialogViewModel by lazy {
        getViewModel(LoyaltyDialogViewModel::class.java)
    }
    private val merchantId: String by ArgsProvider.argument()

    private fun observeViewModel() {
        viewModel.loyaltyLiveData.observe(viewLifecycleOwner, ::onDataLoaded)
        viewModel.state.events.observe(viewLifecycleOwner, ::handleNavigationEvent)
    }

    private fun onDataLoaded(loyalty: LoyaltyCard?) {
        // A null card binds nothing and sends DialogDismissed instead of the state check.
        loyalty?.let {
            binding?.setModel(it)
            dispatchLoaded()
        } ?: viewModel.dispatchViewAction(LoyaltyDialogAction.DialogDismissed)
    }

    private fun handleNavigationEvent(event: LoyaltyEventBus.LoyaltyBusEvent) {
        // Logout opens the detail screen and then dismisses; Refresh only dismisses; Sync, Clear
        // and Reset each show exactly one of the checkpoint, progress and completed sections and
        // hide the other two.
        when (event) {
            is LoyaltyEventBus.LoyaltyBusEvent.Logout -> notifyLoyaltyResult()
            is LoyaltyEventBus.LoyaltyBusEvent.Refresh -> dismiss()
            is LoyaltyEventBus.LoyaltyBusEvent.Sync -> showCheckpointState()
            is LoyaltyEventBus.LoyaltyBusEvent.Clear -> showProgressState()
            is LoyaltyEventBus.LoyaltyBusEvent.Reset -> showCompletedState()
        }
    }

    private fun notifyLoyaltyResult() {
        loyaltyNavigator.openLoyaltyDetail(merchantId)
        dismiss()
    }

    private fun showCheckpointState() {
        binding?.apply {
            loyaltyCheckpoint.root.visibility = View.VISIBLE
            loyaltyCompleted.root.visibility = View.GONE
            loyaltyProgressState.root.visibility = View.GONE
        }
    }

    private fun showCompletedState() {
        binding?.apply {
            loyaltyCompleted.root.visibility = View.VISIBLE
            loyaltyCheckpoint.root.visibility = View.GONE
            loyaltyProgressState.root.visibility = View.GONE
        }
    }

    private fun showProgressState() {
        binding?.apply {
            loyaltyProgressState.root.visibility = View.VISIBLE
            loyaltyCompleted.root.visibility = View.GONE
            loyaltyCheckpoint.root.visibility = View.GONE
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = LoyaltyFragmentBinding.inflate(layoutInflater).also { binding ->
        this.binding = binding
        // The load starts before the observers are attached; LiveData still delivers its latest
        // value to an observer added later, once the lifecycle is started.
        initViewModel()
        binding.setRewardHandler(LoyaltyDialogAction.DialogDismissed)
        binding.setTierHandler(LoyaltyDialogAction.DialogShown)
        observeViewModel()
        binding.setViewModel(viewModel)
    }.root

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the dialog does not hold on to the destroyed view hierarchy.
        binding = null
    }

    companion object {
        /**
         * The merchant id goes into the arguments under a fixed key, and the class's qualified
         * name is used as the fragment tag.
         */
        fun show(fragmentManager: FragmentManager, merchantId: String) {
            val dialog = LoyaltyDialog()
            val bundle = Bundle()
            bundle.putString(
                "ifood:fragment:arg", merchantId
            )
            dialog.arguments = bundle
            dialog.show(
                fragmentManager, LoyaltyDialog::class.qualifiedName
            )
        }
    }

    private fun dispatchLoaded() {
        viewModel.dispatchViewAction(LoyaltyDialogAction.CheckLoyaltyDialogState())
    }

    private fun initViewModel() {
        viewModel.loadLoyalty(merchantId)
    }
}
