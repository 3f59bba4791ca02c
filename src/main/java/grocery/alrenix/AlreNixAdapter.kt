/*
 * Shows a list of titled sections, each holding its own nested list of detail items.
 * onCreateViewHolder inflates one ListBinding row per section, and onBindViewHolder passes the
 * section at that position to the holder. The holder fills the title and subtitle, then submits
 * the section's crossItemsDetails to an AlreNixDetailAdapter set on the row's inner RecyclerView.
 * The listener and the percentage-discount flag are handed down unchanged to every detail adapter.
 */
package grocery.alrenix

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import alrenix.AlreNixSection
import app.ui.binding10.ListBinding
import app.listing.adapters.AlreNixDiffCallback

/**
 * AlreNixDiffCallback decides which section rows are rebound when a new list is submitted.
 */
internal class AlreNixAdapter(
    private val listener: AlreNixDetailAdapter.AlreNixDetailListener,
    private val isPercentageDiscountGroceryItemEnabled: Boolean
) : ListAdapter<AlreNixSection, AlreNixAdapter.AlreNixViewHolderBase>(AlreNixDiffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AlreNixViewHolderBase {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = ListBinding.inflate(layoutInflater, parent, false)
        return AlreNixViewHolder(binding)
    }

    override fun onBindViewHolder(holder: AlreNixViewHolderBase, position: Int) {
        val alreNixUiModel = getItem(position)
        holder.bindItem(alreNixUiModel, position)
    }

    /**
     * Inner so it can read the outer listener and discount flag when it builds the detail adapter.
     */
    inner class AlreNixViewHolder(private val binding: ListBinding) :
        AlreNixViewHolderBase(binding.root) {

        override fun bindItem(alreNixUiModel: AlreNixSection, position: Int) {

            // The lazy is created inside bindItem, so every bind yields a new AlreNixDetailAdapter
            // rather than reusing the one from the row's previous bind.
            val crossDetailAdapter = lazy {
                AlreNixDetailAdapter(listener, isPercentageDiscountGroceryItemEnabled)
            }

            with(binding) {
                titleText.text = alreNixUiModel.sectionTitle
                // A null or blank subtitle hides the view; the text is still assigned on the next
                // line.
                subtitleText.visibility =
                    if (alreNixUiModel.sectionSubTitle.isNullOrBlank()) View.GONE else View.VISIBLE
                subtitleText.text = alreNixUiModel.sectionSubTitle
                // The items are submitted first, then this adapter replaces whatever adapter the
                // inner RecyclerView held.
                with(getCrossDetailAdapter(crossDetailAdapter)) {
                    submitList(alreNixUiModel.crossItemsDetails)
                    binding.recyclerView.adapter = this
                }
            }
        }

        private fun getCrossDetailAdapter(crossDetailAdapter: Lazy<AlreNixDetailAdapter>): AlreNixDetailAdapter =
            crossDetailAdapter.value
    }

    abstract class AlreNixViewHolderBase(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        abstract fun bindItem(alreNixUiModel: AlreNixSection, position: Int)
    }
}
