/*
 * Shows take-away methods through ListAdapter, which diffs each submitted list with
 * TakeAwayMethodDiffCallback. Each bound row's binding gets its method as item data and the
 * current listener as handler.
 */
package app.di.orders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ui.binding4.ItemActionBinding

class TakeAwayMethodsAdapter : ListAdapter<TakeAwayMethod, TakeAwayMethodsAdapter.TakeAwayMethodViewHolder>(
    TakeAwayMethodDiffCallback
) {

    private var listener: TakeAwayMethodListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TakeAwayMethodViewHolder {
        return TakeAwayMethodViewHolder(
            ItemActionBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: TakeAwayMethodViewHolder, position: Int) {
        holder.binding.setItemData(getItem(position))
        // The listener is handed over on every bind, so rows bound before setListener keep a null
        // handler until they are bound again.
        holder.binding.setHandler(listener)
    }

    fun setListener(listener: TakeAwayMethodListener?) {
        this.listener = listener
    }

    class TakeAwayMethodViewHolder(internal val binding: ItemActionBinding) :
        RecyclerView.ViewHolder(binding.root)
}
