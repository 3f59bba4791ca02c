/*
 * Shows a merchant's opening hours as a RecyclerView list whose first row uses the info-row layout
 * and whose later rows use the list-row layout. setItems swaps the whole list and redraws it.
 * getItemViewType picks the row type by position, onCreateViewHolder inflates the matching
 * binding, and onBindViewHolder hands the item to that holder's bind. Both holders put the day in
 * the title and the hours text in the caption, in bold when the item is the closed subtype, and
 * set the item's content description on the left container.
 */
package openinghours

import android.annotation.SuppressLint
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.bold
import androidx.recyclerview.widget.RecyclerView
import app.databinding11.InfoRowBinding
import app.databinding11.ListRowBinding
import merchant.openinghours.MerchantProfileOpeningHoursUi
import merchant.openinghours.MerchantProfileOpeningHoursUiClosed
import merchant.openinghours.MerchantProfileOpeningHoursUiOpened

internal class OpeningHoursAdapter : RecyclerView.Adapter<OpeningHoursAdapter.ViewHolder>() {

    private var items: List<MerchantProfileOpeningHoursUi> = emptyList()

    /**
     * Replaces the list reference without diffing, so every visible row rebinds, and the lint
     * warning on notifyDataSetChanged is suppressed.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setItems(items: List<MerchantProfileOpeningHoursUi>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return if (viewType == TYPE_FIRST_ITEM) {
            FirstItemViewHolder(
                InfoRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        } else {
            ItemViewHolder(
                ListRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Only position 0 gets TYPE_FIRST_ITEM, so a one-item list shows just the info-row layout.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == 0) TYPE_FIRST_ITEM
        else TYPE_ITEM
    }

    /**
     * A common base lets the adapter bind either layout through a single abstract bind call.
     */
    abstract class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        abstract fun bind(item: MerchantProfileOpeningHoursUi)
    }

    inner class FirstItemViewHolder(private val binding: InfoRowBinding) : ViewHolder(binding.root) {

        override fun bind(item: MerchantProfileOpeningHoursUi) {
            binding.title.text = item.dayOfWeek

            when (item) {
                is MerchantProfileOpeningHoursUiOpened -> {
                    binding.caption.text = item.text
                }
                is MerchantProfileOpeningHoursUiClosed -> {
                    // Closed days get their text wrapped in a bold span, which sets them apart
                    // from the plain text of opened days.
                    binding.caption.text = SpannedString(
                        SpannableStringBuilder().bold {
                            append(item.text)
                        }
                    )
                }
            }

            binding.leftContainer.contentDescription = item.contentDescription
        }
    }

    inner class ItemViewHolder(private val binding: ListRowBinding) : ViewHolder(binding.root) {

        override fun bind(item: MerchantProfileOpeningHoursUi) {
            binding.title.text = item.dayOfWeek

            when (item) {
                is MerchantProfileOpeningHoursUiOpened -> {
                    binding.caption.text = item.text
                }
                is MerchantProfileOpeningHoursUiClosed -> {
                    binding.caption.text = SpannedString(
                        SpannableStringBuilder().bold {
                            append(item.text)
                        }
                    )
                }
            }

            binding.leftContainer.contentDescription = item.contentDescription
        }
    }

    /**
     * These are the view type ids returned by getItemViewType and checked in onCreateViewHolder,
     * where any value other than TYPE_FIRST_ITEM inflates a list row.
     */
    private companion object {
        const val TYPE_FIRST_ITEM = 0
        const val TYPE_ITEM = 1
    }
}
