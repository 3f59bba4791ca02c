/*
 * Builds the donation checkout view. Inflation connects the option list, the binding model and the
 * round-up toggle to the view model. Binding then schedules a scroll to the selected option and
 * starts watching visibility. User input goes back as DonationPluginAction values through
 * viewModel.onUiAction, and the adapter reports option taps to the view model as its listener.
 * createBinding must run before onBeforeBind, because it sets the lateinit binding that
 * onBeforeBind reads.
 */
package app.donation3

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.donation3.DonationPluginAction.PluginShown
import app.donation3.DonationPluginAction.ScreenResumed
import app.donation3.DonationPluginAction.SetDonationRoundUpSwitchValue
import app.donation3.DonationPluginAction.ViewInitialized
import checkout.plugin.CheckoutPluginView
import checkout.plugin.PluginContext2
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ui.binding4.CashbackBinding

/**
 * Checkout plugin showing the donation options and the round-up switch.
 */
class DonationPlugin2(
    override val pluginContext: PluginContext2,
    override val viewModel: DonationPluginViewModel,
) : CheckoutPluginView<DonationPluginViewModel, DonationPluginAction>() {

    private val donationAdapter = DonationOptionsAdapter()

    /**
     * Set only in createBinding; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: CashbackBinding

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup): ViewDataBinding =
        CashbackBinding.inflate(inflater, parent, false)
            .apply {
                // Ties bound observers to the fragment's view lifecycle, so they stop when the
                // view is destroyed even if the fragment lives on.
                lifecycleOwner = getParentFragment().viewLifecycleOwner
                val donationRecyclerView = standardPlugin.recyclerView
                setupDonationList(donationRecyclerView)
                model = viewModel
                callback = ViewInitialized
                // Each checked change is sent to the view model as an action carrying the new
                // state.
                roundUpPlugin.toggle.setOnCheckedChangeListener { _, isChecked ->
                    viewModel.onUiAction(SetDonationRoundUpSwitchValue(isChecked))
                }
            }.also { binding = it }

    override fun onBeforeBind() {
        val donationRecyclerView = binding.standardPlugin.recyclerView
        scrollToSelectedOption(donationRecyclerView)
        observePluginVisibility()
    }

    override fun onReattach() {
        viewModel.onUiAction(ScreenResumed)
    }

    private fun setupDonationList(
        recyclerView: RecyclerView,
    ) = with(recyclerView) {
        donationAdapter.listener = viewModel
        // Scrolls again whenever items change in place, such as when the selection moves, so the
        // newly selected option comes into view; inserts and removals do not trigger this.
        donationAdapter.registerAdapterDataObserver(
            object : RecyclerView.AdapterDataObserver() {
                override fun onItemRangeChanged(
                    positionStart: Int,
                    itemCount: Int,
                    payload: Any?,
                ) {
                    scrollToSelectedOption(recyclerView)
                }
            }
        )
        adapter = donationAdapter
        // With no animator, changed items swap at once instead of cross-fading.
        itemAnimator = null
    }

    /**
     * Each call launches its own coroutine in the fragment's lifecycle scope, which is cancelled
     * when that lifecycle ends; several quick calls each scroll after their own delay.
     */
    private fun scrollToSelectedOption(
        recyclerView: RecyclerView,
    ) = getParentFragment().lifecycleScope.launch {
        // Smooth scroll to the selected option after a short delay
        delay(350)
        // -1 means nothing is selected. The loop keeps the first selected index, so selections at
        // 2 and 4 give 2.
        var selectedPosition = -1
        donationAdapter.currentList.forEachIndexed { index, item ->
            if (item.isSelected && selectedPosition == -1) {
                selectedPosition = index
            }
        }
        // Scrolls only when an option is selected and that option is enabled.
        if (selectedPosition > -1 && donationAdapter.currentList[selectedPosition].isEnabled) {
            recyclerView.smoothScrollToPosition(selectedPosition)
        }
    }

    private fun observePluginVisibility() {
        // The cast throws if summaryState is not a DonationPluginViewModel2.
        val model = viewModel.summaryState as DonationPluginViewModel2
        // Sends PluginShown each time true is emitted, so it can fire more than once; false is
        // ignored.
        model.visibility
            .observe(getParentFragment().viewLifecycleOwner) { isVisible ->
                if (isVisible) viewModel.onUiAction(PluginShown)
            }
    }

    companion object
}
