/*
 * Hosts the delivery-notes carousel in a checkout plugin view. It inflates a recycler-list binding
 * tied to the parent fragment's view lifecycle and wires the adapter and list state to the view
 * model. It then scrolls to the selected option after binding and whenever the adapter reports
 * changed item ranges, each time after a short delay on the fragment's lifecycle scope. On
 * reattach it asks the view model to reload its configuration.
 */
package app.checkout.deliverynotes

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import checkout.plugin.CheckoutPluginView
import checkout.plugin.PluginContext2
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ui.binding4.RecyclerListBinding

class DeliveryNotesCarouselPlugin(
    override val pluginContext: PluginContext2,
    override val viewModel: DeliveryNotesCarouselPluginViewModel
) :
    CheckoutPluginView<DeliveryNotesCarouselPluginViewModel, DeliveryNotesCarouselAction>() {

    private val deliveryNotesCarouselAdapter = DeliveryNotesCarouselAdapter()
    /**
     * Assigned only in createBinding. onBeforeBind reads it, so calling that first throws.
     */
    private lateinit var binding: RecyclerListBinding

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup): ViewDataBinding {
        val binding = RecyclerListBinding.inflate(inflater, parent, false).apply {
            lifecycleOwner = getParentFragment().viewLifecycleOwner
            setupRecyclerView(options)
            setListState(viewModel)
        }
        this.binding = binding
        return binding
    }

    private fun setupRecyclerView(recyclerView: RecyclerView) {
        deliveryNotesCarouselAdapter.viewModel = viewModel
        deliveryNotesCarouselAdapter.registerAdapterDataObserver(object :
            RecyclerView.AdapterDataObserver() {
            // Only change notifications trigger a scroll. Inserts, moves and removals do not.
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) {
                scrollToSelectedOption(recyclerView)
            }
        })
        recyclerView.run {
            adapter = deliveryNotesCarouselAdapter
            itemAnimator = null
        }
    }

    private fun scrollToSelectedOption(recyclerView: RecyclerView): Job =
        getParentFragment().lifecycleScope.launch {
            // Waits 350 ms before reading currentList. Each call launches its own coroutine, so
            // several scrolls can be pending at once.
            delay(350)

            val selectedOptionIndex =
                deliveryNotesCarouselAdapter.currentList.indexOfFirst { it.isSelected }

            // Nothing scrolls when no option is selected (index -1) or when the selected option is
            // disabled.
            if (selectedOptionIndex > -1) {
                val item = deliveryNotesCarouselAdapter.currentList[selectedOptionIndex]
                if (item.isEnabled) {
                    recyclerView.smoothScrollToPosition(selectedOptionIndex)
                }
            }
        }

    override fun onBeforeBind() {
        scrollToSelectedOption(binding.options)
    }

    override fun onReattach() {
        viewModel.sendViewAction(DeliveryNotesCarouselAction.LoadConfiguration(pluginConfig))
    }

    companion object
}
