package br.com.miretec.enterprise.office.presentation.view.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.factory.checkout.OfficePaymentReasonsViewModel
import app.payment.binding.OfficeDropDownBinding
import app.payment.binding.OfficeSearchBinding
import br.com.miretec.core.base.CoreBottomSheetDialogFragment
import office.model.OfficeField
import office.model.OfficeFieldValue

/**
 * Bottom sheet that lists the options of one drop-down payment reason. Picking an option stores it
 * for that field in the reasons view model, which then asks the screen to dismiss the sheet.
 */
class OfficeDropDownOptionsDialog : CoreBottomSheetDialogFragment() {

    private var field: OfficeField.DropDownField? = null
    private var viewModel: OfficePaymentReasonsViewModel? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val currentField = field
        if (currentField == null) {
            // Restored by the system without its field: nothing to choose from.
            dismissAllowingStateLoss()
            return null
        }
        val binding = OfficeSearchBinding.inflate(inflater, container, false)
        binding.setQuery(currentField.label)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = OptionsAdapter(currentField.dropdownOptions)
        return binding.root
    }

    fun selectOption(value: OfficeFieldValue?) {
        val currentField = field ?: return
        if (value == null) return
        viewModel?.updateField(currentField.id, value)
        dismiss()
    }

    private inner class OptionsAdapter(
        private val options: List<OfficeFieldValue>
    ) : RecyclerView.Adapter<OptionViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionViewHolder {
            val binding = OfficeDropDownBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return OptionViewHolder(binding)
        }

        override fun onBindViewHolder(holder: OptionViewHolder, position: Int) {
            holder.binding.setDialog(this@OfficeDropDownOptionsDialog)
            holder.binding.setViewModel(options[position])
            holder.binding.executePendingBindings()
        }

        override fun getItemCount(): Int = options.size
    }

    private class OptionViewHolder(val binding: OfficeDropDownBinding) : RecyclerView.ViewHolder(binding.root)

    companion object {
        internal fun show(
            fragmentManager: FragmentManager,
            targetFragment: Fragment,
            field: OfficeField.DropDownField,
            viewModel: OfficePaymentReasonsViewModel
        ) {
            OfficeDropDownOptionsDialog().apply {
                this.field = field
                this.viewModel = viewModel
                setTargetFragment(targetFragment, 0)
            }.showIfNotSaved(fragmentManager, OfficeDropDownOptionsDialog::class.qualifiedName)
        }
    }
}
