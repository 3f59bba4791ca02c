/*
 * Renders the service-fee rows of the checkout summary as a list whose items are diffed by fee
 * type. Each row binds the shared SummaryViewModel, an event that asks for that fee's description,
 * and a decorator pairing the fee with LiveData saying whether its type is the selected one. The
 * viewModel field must be assigned before any row is bound. Rows take the lifecycle owner of their
 * parent view tree, so bound LiveData updates while that owner is active.
 */
package checkout.summary

import android.view.LayoutInflater
import android.view.ViewGroup
import accessibility.addAccessibilityActionRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.map
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ids2.StringIds
import checkout.summary.SummaryEvent.ShowServiceFeeDescription
import checkout.summary.SummaryPluginUiModel.ServiceFeeUiModel
import ui.binding4.DetailBinding

/**
 * enableAnimation is passed to every row binding as its enabled flag.
 */
class ServiceFeeAdapter(
    private val enableAnimation: Boolean = true
) : ListAdapter<ServiceFeeUiModel, ServiceFeeAdapter.ServiceFeeViewHolder>(
    ServiceFeeDiffCallback.instance
) {
    /**
     * Must be set before the first bind, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: SummaryViewModel

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ServiceFeeViewHolder {
        return DetailBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
            .also { it.lifecycleOwner = parent.findViewTreeLifecycleOwner() }
            .let { ServiceFeeViewHolder(it) }
    }

    override fun onBindViewHolder(holder: ServiceFeeViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class ServiceFeeViewHolder(
        private val binding: DetailBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        private fun styleSummaryContainer() {
            binding.summaryContainer.addAccessibilityActionRes(StringIds.SUMMARY_SERVICE_FEE_ACCESSIBILITY_CLICK)
        }

        fun bind(serviceFee: ServiceFeeUiModel) {
            // Derived per bind: if selectedItem becomes this fee's type the row reports true; any
            // other value, including another fee's type, gives false.
            val isDescriptionVisible = viewModel.summaryState.selectedItem.map { selectedItem ->
                selectedItem == serviceFee.type
            }

            binding.detailModel = viewModel
            binding.enabled = enableAnimation
            // The event carries both type and title so the handler can identify the fee and name
            // it.
            binding.actionModel = ShowServiceFeeDescription(serviceFee.type, serviceFee.title)
            binding.itemModel = ServiceFeeDecoratorUiModel(
                uiModel = serviceFee,
                isDescriptionVisible = isDescriptionVisible
            )

            // Runs on every bind, so a recycled row gets the accessibility action again.
            styleSummaryContainer()
        }
    }

    private class ServiceFeeDiffCallback : DiffUtil.ItemCallback<ServiceFeeUiModel>() {
        override fun areItemsTheSame(oldItem: ServiceFeeUiModel, newItem: ServiceFeeUiModel): Boolean {
            // Identity is the fee type alone, so two fees sharing a type are treated as the same
            // row.
            return oldItem.type == newItem.type
        }

        override fun areContentsTheSame(oldItem: ServiceFeeUiModel, newItem: ServiceFeeUiModel): Boolean {
            // Data-class equality over all four fields; a change to any of them rebinds the row.
            return oldItem == newItem
        }

        companion object {
            /**
             * One shared instance, since the callback holds no state.
             */
            val instance = ServiceFeeDiffCallback()
        }
    }

    /**
     * isDescriptionVisible is nullable; the adapter itself always supplies a value.
     */
    data class ServiceFeeDecoratorUiModel(
        val uiModel: ServiceFeeUiModel,
        val isDescriptionVisible: LiveData<Boolean>?
    )
}
