/*
 * RecyclerView adapter for ReviewOption rows. Each item's viewType is also the layout resource to
 * inflate, so onCreateViewHolder inflates that layout with data binding and picks the matching
 * holder. Both holders share the BaseItemViewHolder bind contract and receive the adapter's
 * ItemClickListener. setItems replaces the whole list and redraws every row.
 */
package chat.evaluation.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.binding2.CheckBoxBaseBinding
import app.binding2.FormFieldsBinding
import app.res.LayoutRes
import chat.review.ReviewOption

class EvaluationItemAdapter(private val itemListener: ItemClickListener) :
    RecyclerView.Adapter<EvaluationItemAdapter.BaseItemViewHolder<ReviewOption>>() {

    /**
     * Empty until setItems is called, so the list shows no rows before that.
     */
    private var items: List<ReviewOption> = emptyList()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseItemViewHolder<ReviewOption> {

        // Only the two known layout ids are accepted; any other viewType throws.
        val baseViewHolder: BaseItemViewHolder<*> = when (viewType) {
            LayoutRes.checkBoxItem -> {
                val checkBoxBaseBinding =
                    inflateBinding<CheckBoxBaseBinding>(parent, viewType)
                CheckItemViewHolder(checkBoxBaseBinding)
            }
            LayoutRes.reviewOptionWithSuggestion -> {
                val formFieldsBinding = inflateBinding<FormFieldsBinding>(parent, viewType)
                SuggestionViewHolder(formFieldsBinding)
            }
            else -> {
                throw IllegalArgumentException("View Holder not support")
            }
        }

        // Each item's viewType must match its ReviewOption subtype, because the holder's bind
        // expects that subtype.
        @Suppress("UNCHECKED_CAST")
        return baseViewHolder as BaseItemViewHolder<ReviewOption>
    }

    fun setItems(list: List<ReviewOption>) {
        items = list
        // Rebinds every row, since no finer change information is kept.
        notifyDataSetChanged()
    }

    private fun <VIEW : ViewDataBinding> inflateBinding(parent: ViewGroup, layoutRes: Int): VIEW {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        val binding = DataBindingUtil.inflate<VIEW>(
            LayoutInflater.from(parent.context), layoutRes, parent, false
        )
        return binding
    }

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int): Int = items[position].viewType

    override fun onBindViewHolder(
        holder: BaseItemViewHolder<ReviewOption>,
        i: Int
    ) {
        holder.bind(items[i], itemListener)
    }

    abstract class BaseItemViewHolder<T : ReviewOption>(view: View) :
        RecyclerView.ViewHolder(view) {
        abstract fun bind(item: T, itemListener: ItemClickListener)
    }

    class CheckItemViewHolder(private val binding: CheckBoxBaseBinding) :
        BaseItemViewHolder<ReviewOption.PlainReviewOption>(binding.root) {
        override fun bind(
            item: ReviewOption.PlainReviewOption,
            itemListener: ItemClickListener
        ) {
            binding.textView.text = item.title
            binding.checkBox.isChecked = item.isSelected

            // Flips the selection on the item object itself, so the state survives rebinding; this
            // holder does not notify itemListener.
            binding.root.setOnClickListener {
                item.isSelected = !item.isSelected
                binding.checkBox.isChecked = item.isSelected
            }
        }
    }
}
