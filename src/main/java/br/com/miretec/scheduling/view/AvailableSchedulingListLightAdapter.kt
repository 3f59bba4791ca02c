/*
 * Shows RestaurantSchedulingRange rows with a check mark on the one that matches a selected range.
 * The selection lives in the adapter and starts as an immediate range. Only
 * updateSelectedSchedulingRange replaces it, and that call redraws every row. A click on a row or
 * its check box only reports the range to Listener.onTimeSelected, so the caller must then call
 * updateSelectedSchedulingRange for the mark to move.
 */
package br.com.miretec.scheduling.view

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import br.com.miretec.R
import br.com.miretec.core.model.RestaurantSchedulingRange
import br.com.miretec.databinding.AvailableSchedulingListLightItemBinding
import br.com.miretec.toolkit.resources
import br.com.miretec.toolkit.withTimeZone
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

class AvailableSchedulingListLightAdapter(private val list: List<RestaurantSchedulingRange>,
                                          private val timeZone: TimeZone,
                                          private val isToday: Boolean,
                                          private val listener: Listener)
    : RecyclerView.Adapter<AvailableSchedulingListLightAdapter.ViewHolder>() {

    /**
     * Before any update, only a row equal to a fresh immediate range is checked, as decided by
     * RestaurantSchedulingRange's equals.
     */
    private var selectedSchedulingRange = RestaurantSchedulingRange(isImmediate = true)

    fun updateSelectedSchedulingRange(selectedSchedulingRange: RestaurantSchedulingRange) {
        this.selectedSchedulingRange = selectedSchedulingRange
        // Every row is rebound, because both the old checked row and the new one must change.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = AvailableSchedulingListLightItemBinding.inflate(layoutInflater, parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(list[position], selectedSchedulingRange)
    }

    inner class ViewHolder(private val binding: AvailableSchedulingListLightItemBinding)
        : RecyclerView.ViewHolder(binding.root) {

        fun bind(restaurantSchedulingRange: RestaurantSchedulingRange,
                 selectedSchedulingRange: RestaurantSchedulingRange) {
            // Formats in the time zone the list was given
            val dateFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
                    .withTimeZone(timeZone)

            // Uses ==, so the check follows RestaurantSchedulingRange's equals, not identity; two
            // equal items in the list would both be checked.
            binding.check.isChecked = restaurantSchedulingRange == selectedSchedulingRange

            if (!restaurantSchedulingRange.isImmediate) {
                binding.title.text = resources.getString(R.string.dash_separate,
                        dateFormat.format(restaurantSchedulingRange.startDate), dateFormat.format(restaurantSchedulingRange.endDate))
                binding.title.contentDescription = resources.getString(R.string.content_description_scheduling_time,
                        resources.getString(if (isToday) {
                            R.string.today
                        } else {
                            R.string.tomorrow
                        }),
                        dateFormat.format(restaurantSchedulingRange.startDate),
                        dateFormat.format(restaurantSchedulingRange.endDate))
            } else {
                binding.title.text = resources.getString(R.string.no_scheduled_delivery)
                binding.title.contentDescription = null
            }

            binding.root.setOnClickListener { listener.onTimeSelected(restaurantSchedulingRange) }
            // Tapping the check box toggles it on its own, and its shown state is set back from
            // selectedSchedulingRange on the next bind.
            binding.check.setOnClickListener { listener.onTimeSelected(restaurantSchedulingRange) }
        }

    }

    /**
     * The implementer receives the tapped range and decides whether to pass it back to
     * updateSelectedSchedulingRange.
     */
    interface Listener {
        fun onTimeSelected(schedulingRange: RestaurantSchedulingRange)
    }

}
