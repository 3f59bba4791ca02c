/*
 * Builds one page per RestaurantSchedulingTime, and each page holds that day's ranges in an
 * AvailableSchedulingListAdapter. instantiateItem inflates the page, sets its list and empty-state
 * text, adds it to the container and returns the page view as the key. isViewFromObject and
 * destroyItem both rely on that key. The time zone and the action lambda are passed unchanged to
 * every page's list.
 */
package br.com.miretec.scheduling.view

import android.content.res.Resources
import android.support.v4.view.PagerAdapter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import br.com.miretec.R
import br.com.miretec.core.model.RestaurantSchedulingRange
import br.com.miretec.databinding.AvailableSchedulingListBinding
import br.com.miretec.restaurant.data.RestaurantSchedulingTime
import br.com.miretec.toolkit.differenceInDays
import br.com.miretec.toolkit.hide
import br.com.miretec.toolkit.show
import br.com.miretec.toolkit.today
import br.com.miretec.toolkit.toCalendar
import java.util.TimeZone

class SchedulingPagerAdapter(private val schedulingList: List<RestaurantSchedulingTime>,
                             private val resources: Resources,
                             private val timeZone: TimeZone,
                             private val hasRestaurant: Boolean,
                             private val action:(RestaurantSchedulingRange) -> Unit)
    : PagerAdapter() {

    /**
     * The title joins the day's abbreviation and full name through the point_separate format
     * string.
     */
    override fun getPageTitle(position: Int): CharSequence? {
        return resources.getString(R.string.point_separate,
                resources.getString(schedulingList[position].dayOfWeek.abbreviationStringRes),
                resources.getString(schedulingList[position].dayOfWeek.nameStringRes))
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val binding = AvailableSchedulingListBinding.inflate(LayoutInflater.from(container.context), container, false)

        // Only the first range decides: a zero-day difference from today marks the page as today,
        // and an empty day gives false.
        val isToday: Boolean = schedulingList[position].availableHours.firstOrNull()
                ?.let { 0 == differenceInDays(today(), it.startDate.toCalendar()) } ?: false
        binding.list.adapter = AvailableSchedulingListAdapter(schedulingList[position].availableHours, timeZone, action, isToday)
        // The message shows when the day has zero or one range, and hasRestaurant picks which of
        // the two texts is used; the list adapter is set either way.
        if (schedulingList[position].availableHours.isEmpty() || schedulingList[position].availableHours.size == 1) {
            binding.emptyStateText.apply {
                text = if (hasRestaurant) {
                    resources.getString(R.string.empty_state_scheduling_checkout)
                } else {
                    resources.getString(R.string.empty_state_scheduling_context)
                }
                show()
            }
        } else {
            binding.emptyStateText.hide()
        }
        container.addView(binding.root)

        return binding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    /**
     * instantiateItem returns the page view itself, so the key and the view are the same object.
     */
    override fun isViewFromObject(view: View, obj: Any) = obj == view

    override fun getCount() = schedulingList.size

}
