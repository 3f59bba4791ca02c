/*
 * RecyclerView holder base requiring subclasses to bind one item.
 */
package selectableitem

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class BaseViewHolder<T : Any>(view: View) : RecyclerView.ViewHolder(view) {
    abstract fun bind(item: T)
}
