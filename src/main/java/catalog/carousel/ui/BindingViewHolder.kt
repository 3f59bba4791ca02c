package catalog.carousel.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * View holder that keeps its binding but doesn't bind data inside of it.
 */
abstract class BindingViewHolder<in T, out VB>(
  val binding: VB,
) : RecyclerView.ViewHolder(binding.root) where VB : ViewBinding {

  /**
   * Resolved on first access rather than at construction, then reused; it is the same context the
   * item view was inflated with.
   */
  val context: Context by lazy { itemView.context }

  /** Binds one item; holders that show fixed content leave it as is. */
  open fun bind(item: T) {}

  companion object {
    /**
     * Inflates with the parent's context, so item views pick up the theme of the list that hosts
     * them.
     */
    fun createInflater(parent: ViewGroup): LayoutInflater =
      LayoutInflater.from(parent.context)

    fun getInflater(parent: ViewGroup): LayoutInflater = createInflater(parent)
  }
}
