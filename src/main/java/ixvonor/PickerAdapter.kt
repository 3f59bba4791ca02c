/*
 * Lists navigation apps in a RecyclerView, each row showing an "open with" label and the app's
 * icon, and forwards taps to a callback. Each bind resolves the label and icon from the row's
 * context. An app that resolves to nothing gets a blank row that ignores taps.
 */
package ixvonor

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.context
import br.com.miretec.waiting.presentation.dialog.RouteDialogPicker
import br.com.miretec.waiting.presentation.dialog.RouteDialogPicker.NavigationApp
import waiting.databinding.WaitingIconBinding
import waitingresources.StringResources

internal class PickerAdapter(private val items: List<RouteDialogPicker.NavigationApp>) :
    RecyclerView.Adapter<PickerAdapter.PickerViewHolder>() {

    /**
     * Null until setOnItemClickListener runs, so the safe call ignores taps made before then.
     */
    private var listener: ((NavigationApp) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PickerViewHolder {
        return PickerViewHolder(
            WaitingIconBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: PickerViewHolder, position: Int) {
        holder.bind(items[position])
    }

    fun setOnItemClickListener(listener: (NavigationApp) -> Unit) {
        this.listener = listener
    }

    inner class PickerViewHolder(private val binding: WaitingIconBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: NavigationApp) {
            item.resolveLabelAndIcon(binding.context())?.let { (label, icon) ->
                val text = binding.context().getString(StringResources.OPEN_WITH, label)
                binding.setText(String.format(text))
                binding.setIcon(icon)

                binding.root.setOnClickListener {
                    listener?.invoke(item)
                }
            } ?: run {
                binding.setText("")
                binding.setIcon(null)
                binding.root.setOnClickListener(null)
            }
        }
    }
}
