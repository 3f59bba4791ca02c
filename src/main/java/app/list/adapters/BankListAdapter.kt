/*
 * Shows BankPartnerModel rows through RadioRowBinding and keeps one row marked as selected. bind
 * replaces the adapter's list. A click reports a selected copy of the bank to onBankSelected. It
 * then updates the isSelected flags in the adapter's own list and notifies each changed position.
 */
package app.list.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.bindings.RadioRowBinding
import pix.model.BankPartnerModel
import ui.binding6.BindableAdapter

class BankListAdapter(
    private val onBankSelected: (BankPartnerModel) -> Unit
) : RecyclerView.Adapter<BankListAdapter.BankViewHolder>(),
    BindableAdapter<List<BankPartnerModel>?> {

    private var banks: List<BankPartnerModel> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BankViewHolder {
        val binding = RadioRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BankViewHolder(binding)
    }

    override fun getItemCount() = banks.size

    override fun onBindViewHolder(holder: BankViewHolder, position: Int) {
        holder.bind(banks[position])
    }

    /**
     * A null list leaves the current rows in place; a non-null list is stored by reference, not
     * copied.
     */
    override fun bind(banks: List<BankPartnerModel>?) {
        banks?.let {
            this.banks = it
        }
    }

    inner class BankViewHolder(private val binding: RadioRowBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(currentBank: BankPartnerModel) {
            binding.setViewState(currentBank)
            binding.root.setOnClickListener {
                // The callback receives a copy with isSelected set to true; the adapter's own
                // entries are updated separately by updateSelection.
                onBankSelected(currentBank.copy(isSelected = true))
                updateSelection(currentBank)
            }
        }

        // Clears the previous selection and marks the given bank as selected.
        private fun updateSelection(bank: BankPartnerModel) {
            // Any entry that was selected is cleared and the entry equal to bank is set, each
            // followed by its own notifyItemChanged. A row that was already selected may therefore
            // be notified twice.
            banks.forEachIndexed { index, currentBank ->
                if (currentBank.isSelected) {
                    currentBank.isSelected = false
                    this@BankListAdapter.notifyItemChanged(index)
                }

                if (bank == currentBank) {
                    currentBank.isSelected = true
                    this@BankListAdapter.notifyItemChanged(index)
                }
            }
        }
    }
}
