/*
 * Turns a list of RestaurantSchedulingRange into clickable rows that each show a start and an end
 * time. onCreateViewHolder inflates the light item layout, and onBindViewHolder passes the item at
 * that position to ViewHolder.bind. bind fills the title and connects the row's click to the
 * action lambda. The timeZone and isToday given to the constructor apply to every row alike.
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

class AvailableSchedulingLightListAdapter(private val list: List<RestaurantSchedulingRange>,
                                          private val timeZone: TimeZone,
                                          private val action: (RestaurantSchedulingRange) -> Unit,
                                          private val isToday: Boolean)
    : RecyclerView.Adapter<AvailableSchedulingLightListAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = AvailableSchedulingListLightItemBinding.inflate(layoutInflater, parent, false)
        return ViewHolder(binding)
    }

    /**
     * Reads the list size live, but the adapter never calls notify, so a changed list is not
     * redrawn on its own.
     */
    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(list[position])
    }

    inner class ViewHolder(private val binding: AvailableSchedulingListLightItemBinding)
        : RecyclerView.ViewHolder(binding.root) {

        fun bind(restaurantSchedulingRange: RestaurantSchedulingRange) {
            // HH:mm gives a 24-hour clock in the given zone: with a UTC-3 zone, an instant at
            // 17:00 UTC shows as 14:00.
            val dateFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
                    .withTimeZone(timeZone)

            // An immediate range has no time window to show. It gets the fixed
            // no-scheduled-delivery text, and no content description.
            if (!restaurantSchedulingRange.isImmediate) {
                binding.title.text = resources.getString(R.string.dash_separate,
                        dateFormat.format(restaurantSchedulingRange.startDate), dateFormat.format(restaurantSchedulingRange.endDate))
                // The spoken text adds a day word: isToday true picks the today string and false
                // picks the tomorrow string, followed by the same two times.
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

            // The listener is set again on every bind, so a recycled row reports the range it now
            // shows rather than an earlier one.
            binding.root.setOnClickListener { action.invoke(restaurantSchedulingRange) }
        }

    }
}
