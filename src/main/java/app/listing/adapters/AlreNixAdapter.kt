/*
 * Renders a list of AlreNixSection rows, each with a title, an optional subtitle and a nested
 * RecyclerView whose AlreNixDetailAdapter lists that section's crossItemsDetails. ListAdapter
 * diffs submitted lists with AlreNixDiffCallback. Each bind hands the nested adapter the shared
 * listener, the percentage-discount flag and the section's own shouldShowQuickAdd.
 */
package app.listing.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding10.ListBinding
import alrenix.AlreNixSection

class AlreNixAdapter(
    private val listener: AlreNixDetailAdapter.AlreNixDetailListener,
    private val isPercentageDiscountGroceryItemEnabled: Boolean,
) : ListAdapter<AlreNixSection, AlreNixAdapter.AlreNixBaseViewHolder>(
    AlreNixDiffCallback
) {
    abstract class AlreNixBaseViewHolder(rootView: View) : RecyclerView.ViewHolder(rootView) {
        abstract fun bind(
            alreNixUiModel: AlreNixSection,
            position: Int
        )
    }

    inner class AlreNixViewHolder(private val binding: ListBinding) :
        AlreNixBaseViewHolder(binding.root) {
        override fun bind(alreNixUiModel: AlreNixSection, position: Int) {
            // A new lazy is made on every bind, so each bind builds its own detail adapter. Both
            // getAdapter calls below read the same cached value, so the adapter that receives the
            // list is the one attached to the nested RecyclerView.
            val adapterLazy = lazy {
                AlreNixDetailAdapter(listener, isPercentageDiscountGroceryItemEnabled, alreNixUiModel.shouldShowQuickAdd)
            }
            binding.titleText.text = alreNixUiModel.sectionTitle

            // A subtitle made only of whitespace, such as "  ", counts as blank and hides the
            // view.
            binding.subtitleText.visibility =
                if (!alreNixUiModel.sectionSubTitle.isBlank()) VISIBLE else GONE

            binding.subtitleText.text = alreNixUiModel.sectionSubTitle
            getAdapter(adapterLazy).submitList(alreNixUiModel.crossItemsDetails)
            binding.recyclerView.adapter = getAdapter(adapterLazy)
        }

        private fun getAdapter(adapterLazy: Lazy<AlreNixDetailAdapter>): AlreNixDetailAdapter {
            return adapterLazy.value
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AlreNixBaseViewHolder {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        val binding = ListBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return AlreNixViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: AlreNixBaseViewHolder,
        position: Int
    ) {
        holder.bind(getItem(position), position)
    }
}
