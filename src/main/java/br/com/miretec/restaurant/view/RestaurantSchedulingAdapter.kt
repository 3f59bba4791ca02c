/*
 * Adapts a fixed list of scheduling ranges to a RecyclerView, one row per entity in list order.
 * Each row shows the range's start and end as HH:mm text, using the given Localization's locale
 * and time zone, or the device defaults when it is null.
 */
package br.com.miretec.restaurant.view

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import br.com.miretec.R
import br.com.miretec.database.entity.restaurant.Localization
import br.com.miretec.database.entity.restaurant.SchedulingRangeEntity
import br.com.miretec.databinding.RestaurantSchedulingHoursRowBinding
import br.com.miretec.toolkit.context
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

class RestaurantSchedulingAdapter(
    private val localization: Localization?,
    private val schedulingRangeEntities: List<SchedulingRangeEntity>
) : RecyclerView.Adapter<RestaurantSchedulingAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = RestaurantSchedulingHoursRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    /**
     * The list is held for the adapter's lifetime, so the count changes only if the list object
     * itself is changed elsewhere.
     */
    override fun getItemCount() : Int = schedulingRangeEntities.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(schedulingRangeEntities[position])
    }

    /**
     * Inner so it can read the adapter's localization; each holder builds its formatter once and
     * reuses it whenever it is rebound to another position.
     */
    inner class ViewHolder(private val binding: RestaurantSchedulingHoursRowBinding) : RecyclerView.ViewHolder(binding.root) {

        private val simpleDateFormat = SimpleDateFormat("HH:mm",
                localization?.locale ?: Locale.getDefault()).apply {
            timeZone = localization?.timeZone ?: TimeZone.getDefault()
        }

        fun bind(schedulingRangeEntity: SchedulingRangeEntity) {
            binding.apply {
                // For a range from 8:00 AM to 10:30 AM in the chosen zone, the two arguments are
                // "08:00" and "10:30", filled into the opening-hours string resource.
                title.text = context.getString(R.string.restaurant_info_opening_hours,
                        simpleDateFormat.format(schedulingRangeEntity.startDate),
                        simpleDateFormat.format(schedulingRangeEntity.endDate))
            }
        }
    }
}
