/*
 * Shows one pager page per scheduling day, each holding a list of that day's available hours, and
 * passes the current time-range selection to every page's list. setData replaces the days and
 * stores the time zone and restaurant flag that pages read when they are built. instantiateItem
 * creates a list adapter per page, gives it the stored selection and keeps it in a shared list
 * until destroyItem takes it out, so updateSelectedSchedulingRange only reaches pages that are
 * live.
 */
package br.com.miretec.scheduling.view

import android.content.res.Resources
import android.support.v4.view.PagerAdapter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import br.com.miretec.R
import br.com.miretec.core.model.RestaurantSchedulingRange
import br.com.miretec.databinding.AvailableSchedulingLightListBinding
import br.com.miretec.restaurant.data.RestaurantSchedulingTime
import br.com.miretec.toolkit.differenceInDays
import br.com.miretec.toolkit.hide
import br.com.miretec.toolkit.show
import br.com.miretec.toolkit.today
import br.com.miretec.toolkit.toCalendar
import java.util.TimeZone

class SchedulingPagerLightAdapter(
    private val resources: Resources,
    private val listener: AvailableSchedulingListLightAdapter.Listener
) : PagerAdapter() {

    /**
     * Days in page order; a page's position indexes straight into this list.
     */
    private val schedulingList: MutableList<RestaurantSchedulingTime> = mutableListOf()

    /**
     * Handed to each new list adapter; a page built before the latest setData keeps the zone it
     * was given.
     */
    private var timeZone: TimeZone = TimeZone.getDefault()

    /**
     * Chooses which empty-state message a page shows.
     */
    private var hasRestaurant = false

    /**
     * List adapters of the pages currently instantiated, in creation order.
     */
    private val adapter = mutableListOf<AvailableSchedulingListLightAdapter>()

    /**
     * Latest selection, kept so pages instantiated later start with it; null until the first
     * update.
     */
    private var selectedSchedulingRange: RestaurantSchedulingRange? = null

    /**
     * The time zone and flag are stored before notifyDataSetChanged so any page the pager builds
     * in response reads the new values.
     */
    fun setData(list: List<RestaurantSchedulingTime>, timeZone: TimeZone, hasRestaurant: Boolean) {
        this.apply {
            this.timeZone = timeZone
            this.hasRestaurant = hasRestaurant
            schedulingList.clear()
            schedulingList.addAll(list)
            notifyDataSetChanged()
        }
    }

    /**
     * Pushes the selection to every list adapter created so far; pages built later get it when
     * they are instantiated.
     */
    fun updateSelectedSchedulingRange(selectedSchedulingRange: RestaurantSchedulingRange) {
        this.selectedSchedulingRange = selectedSchedulingRange
        adapter.forEach {
            it.updateSelectedSchedulingRange(selectedSchedulingRange)
        }
    }

    /**
     * Fills the point_separate format with the day's abbreviation and its full name, both resolved
     * from string resources.
     */
    override fun getPageTitle(position: Int): CharSequence? =
        resources.getString(
            R.string.point_separate,
            resources.getString(schedulingList[position].dayOfWeek.abbreviationStringRes),
            resources.getString(schedulingList[position].dayOfWeek.nameStringRes)
        )

    /**
     * instantiateItem returns the page's root view as its key, so a page matches only its own
     * view.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean = `object` == view

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val binding = AvailableSchedulingLightListBinding.inflate(LayoutInflater.from(container.context), container, false)
        val currentSchedulingList = schedulingList[position]
        // Reads the first of availableHours, if any; a day with no hours is not treated as today.
        val isItToday = currentSchedulingList.availableHours.firstOrNull()?.let {
            differenceInDays(
                today(),
                it.startDate.toCalendar()
            ) == 0
        } ?: false

        // One list adapter is appended per instantiated page and removed again in destroyItem.
        val listAdapter = AvailableSchedulingListLightAdapter(schedulingList[position].availableHours, timeZone, isItToday, listener)
        // The selection is applied before the adapter is tracked and attached, so a new page opens
        // with the current choice.
        selectedSchedulingRange?.let { listAdapter.updateSelectedSchedulingRange(it) }
        adapter.add(listAdapter)
        // The tag ties the view to its adapter so destroyItem can find and untrack it.
        binding.root.tag = listAdapter

        // The page uses the list adapter created for it.
        binding.list.adapter = listAdapter

        // A day counts as empty with zero hours and also with exactly one hour, so a one-hour day
        // shows the message.
        val isEmpty = schedulingList[position].availableHours.isEmpty() || schedulingList[position].availableHours.size == 1

        if (!isEmpty) {
            binding.emptyStateText.hide()
        } else {
            // The checkout message is used when a restaurant is known, the context message
            // otherwise.
            val emptyStateText = if (hasRestaurant) resources.getString(R.string.empty_state_scheduling_checkout) else resources.getString(R.string.empty_state_scheduling_context)

            binding.emptyStateText.text = emptyStateText
            binding.emptyStateText.show()
        }

        container.addView(binding.root)
        return binding.root
    }

    /**
     * Untracking the adapter keeps later selection updates from reaching pages that are gone.
     */
    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        ((`object` as View).tag as? AvailableSchedulingListLightAdapter)?.let { adapter.remove(it) }
        container.removeView(`object` as View)
    }

    override fun getCount(): Int = schedulingList.size
}
