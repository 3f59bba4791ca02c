/*
 * Backs each day page of SchedulingPagerAdapter by showing a list of RestaurantSchedulingRange as
 * rows of HH:mm start and end times. onBindViewHolder passes the item at a position to
 * ViewHolder.bind, which writes the title text, an accessibility description and a click handler.
 * Clicking a row hands its range to the action lambda, and the adapter itself keeps no selection.
 */
package br.com.miretec.scheduling.view

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import br.com.miretec.R
import br.com.miretec.core.model.RestaurantSchedulingRange
import br.com.miretec.databinding.AvailableSchedulingListItemBinding
import br.com.miretec.toolkit.resources
import br.com.miretec.toolkit.withTimeZone
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

class AvailableSchedulingListAdapter(private val list: List<RestaurantSchedulingRange>,
                                     private val timeZone: TimeZone,
                                     private val action: (RestaurantSchedulingRange) -> Unit,
                                     private val isToday: Boolean)
    : RecyclerView.Adapter<AvailableSchedulingListAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = AvailableSchedulingListItemBinding.inflate(layoutInflater, parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Each bind builds everything from the item alone, so rows carry no state from one recycle
        // to the next.
        holder.bind(list[position])
    }

    inner class ViewHolder(private val binding: AvailableSchedulingListItemBinding)
        : RecyclerView.ViewHolder(binding.root) {

        fun bind(restaurantSchedulingRange: RestaurantSchedulingRange) {
            // Formats in the time zone the list was given
            val dateFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
                    .withTimeZone(timeZone)

            // Both branches set text and contentDescription, so a recycled row never keeps values
            // from an item it showed before; null clears the old description for an immediate
            // range.
            if (!restaurantSchedulingRange.isImmediate) {
                binding.title.text = resources.getString(R.string.dash_separate,
                        dateFormat.format(restaurantSchedulingRange.startDate), dateFormat.format(restaurantSchedulingRange.endDate))
                // For a range from 14:00 to 14:30 on a today page, the description gets the today
                // string and both times; isToday false gives the tomorrow string instead.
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

            // The lambda captures this item, so a click passes the range the row currently shows.
            binding.root.setOnClickListener { action.invoke(restaurantSchedulingRange) }
        }

    }


}
