package listadapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.factory.checkout.OfficePaymentReasonsViewModel
import app.payment.binding.TextFieldBinding
import app.payment.binding.TextInputBinding
import office.model.OfficeField

/**
 * Rows of the office payment reasons form: a drop-down field opens its options through the view
 * model, an open text field is typed in place. The form binding submits the fields as they load.
 */
internal class MixedItemsAdapter(
    private val viewModel: OfficePaymentReasonsViewModel
) : ListAdapter<OfficeField, MixedItemsAdapter.FieldViewHolder>(FieldDiffCallback) {

    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is OfficeField.DropDownField -> TYPE_DROP_DOWN
            is OfficeField.OpenTextField -> TYPE_OPEN_TEXT
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FieldViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = when (viewType) {
            TYPE_DROP_DOWN -> TextFieldBinding.inflate(inflater, parent, false)
            else -> TextInputBinding.inflate(inflater, parent, false)
        }
        return FieldViewHolder(binding)
    }

    override fun onBindViewHolder(holder: FieldViewHolder, position: Int) {
        when (val field = getItem(position)) {
            is OfficeField.DropDownField -> (holder.binding as TextFieldBinding).apply {
                setListener(field)
                setViewModel(viewModel)
            }
            is OfficeField.OpenTextField -> (holder.binding as TextInputBinding).apply {
                setUiModel(field)
                setState(viewModel)
            }
        }
        holder.binding.executePendingBindings()
    }

    class FieldViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    private object FieldDiffCallback : DiffUtil.ItemCallback<OfficeField>() {
        override fun areItemsTheSame(oldItem: OfficeField, newItem: OfficeField): Boolean =
            oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: OfficeField, newItem: OfficeField): Boolean =
            oldItem == newItem
    }

    private companion object {
        const val TYPE_DROP_DOWN = 0
        const val TYPE_OPEN_TEXT = 1
    }
}
