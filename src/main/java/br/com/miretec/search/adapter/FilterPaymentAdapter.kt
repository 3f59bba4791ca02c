/*
 * Shows the payment options of one multiple-choice filter as rows with a checkbox, an icon and a
 * title, and reports taps to a listener. The adapter does not keep track of checkbox changes on
 * its own. The checked state of each row comes from the codes passed to
 * updateSelectedPaymentOptions, so the caller has to push the new selection back after each click
 * for the rows to show it.
 */
package br.com.miretec.search.adapter

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckBox
import br.com.miretec.R
import br.com.miretec.core.image.ImageLoaderUseCases
import br.com.miretec.core.model.MultipleFilterOption
import br.com.miretec.core.model.SingleFilterOption
import br.com.miretec.database.model.croppedPaymentOptionShortDescription
import br.com.miretec.databinding.FilterPaymentRowBinding
import br.com.miretec.toolkit.addActionClickAccessibilityDelegate
import br.com.miretec.toolkit.resources
import org.apache.commons.lang3.text.WordUtils

/**
 * Rows come from filterOption.singleOptions. A null option or list gives an empty list.
 */
class FilterPaymentAdapter constructor(private val imageLoader: ImageLoaderUseCases,
                                       private val listener: FilterPaymentAdapter.Listener,
                                       private val filterOption: MultipleFilterOption?) : RecyclerView.Adapter<FilterPaymentAdapter.PaymentViewHolder>() {

    /**
     * Holds option codes, not names, and is matched against SingleFilterOption.code during bind.
     */
    private val selectedOptions = mutableListOf<String>()

    init {
        setHasStableIds(true)
    }

    /**
     * Replaces the whole selection and rebinds every row, so duplicates or unknown codes only
     * affect which rows read as checked.
     */
    fun updateSelectedPaymentOptions(selectedCodes: List<String>) {
        this.selectedOptions.clear()
        this.selectedOptions.addAll(selectedCodes)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: PaymentViewHolder, position: Int) {
        this.filterOption?.singleOptions?.get(position)?.also { holder.bind(it) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentViewHolder {
        return PaymentViewHolder(FilterPaymentRowBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int = this.filterOption?.singleOptions?.size ?: 0

    /**
     * The ID is the option's hashCode widened to Long, so two equal options share an ID. A missing
     * list gives 0.
     */
    override fun getItemId(position: Int): Long = this.filterOption?.singleOptions?.get(position)?.hashCode()?.toLong() ?: 0

    inner class PaymentViewHolder(val binding: FilterPaymentRowBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(singleOption: SingleFilterOption) {
            // The name is cropped first and then has each word capitalized.
            binding.title.text = WordUtils.capitalize(croppedPaymentOptionShortDescription(singleOption.name))
            binding.check.isChecked = selectedOptions.contains(singleOption.code)
            binding.container.setOnClickListener {
                // The row click sends the opposite of the checkbox's current state as the
                // requested new state, without changing the checkbox itself.
                listener.onPaymentOptionClick(singleOption, !binding.check.isChecked)
                // The check is still the old state here, so a checked row announces that it is
                // being unselected.
                if(binding.check.isChecked) {
                    binding.container.announceForAccessibility(resources.getString(R.string.content_description_item_unselected))
                } else {
                    binding.container.announceForAccessibility(resources.getString(R.string.content_description_item_selected))
                }
            }
            // A CheckBox has already toggled itself when its click listener runs, so isChecked is
            // the new state.
            binding.check.setOnClickListener { listener.onPaymentOptionClick(singleOption, (it as CheckBox).isChecked) }
            imageLoader.withImage(binding.card).loadPaymentIconWithCode(singleOption.code)
            // The accessibility action label names the opposite action, for example "toggle off"
            // for a checked row.
            if(binding.check.isChecked) {
                binding.container.addActionClickAccessibilityDelegate(R.string.content_description_delegate_action_toggle_off)
            } else {
                binding.container.addActionClickAccessibilityDelegate(R.string.content_description_delegate_action_toggle_on)
            }
            binding.container.contentDescription = if (binding.check.isChecked) resources.getString(R.string.content_description_item_already_selected, binding.title.text) else binding.title.text
        }

    }

    interface Listener {

        /**
         * The default body does nothing, so implementers may ignore clicks.
         */
        fun onPaymentOptionClick(singleOption: SingleFilterOption, isChecked: Boolean) {
        }

    }
}
