/*
 * Shows the dates on which scheduling is available as tabs over a view pager, with one page per
 * date. The caller gets the fragment from newInstance, which stores the result callback and
 * encodes the access point in the arguments. onCreateView passes that access point to the view
 * model and then starts observing it. Each emitted list of scheduling times rebuilds the pager
 * adapter and the custom tab views. A Finish action hands its range to the callback and closes the
 * layer.
 */
package br.com.miretec.scheduling.view

import android.arch.lifecycle.Observer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import br.com.miretec.R
import br.com.miretec.core.base.BaseFragment
import br.com.miretec.core.events.ViewDeliveryScreen
import br.com.miretec.core.model.RestaurantSchedulingRange
import br.com.miretec.databinding.AvailableSchedulingFragmentBinding
import br.com.miretec.databinding.AvailableSchedulingTabItemBinding
import br.com.miretec.deck.toolkit.statusBarHeightOverCard
import br.com.miretec.restaurant.data.RestaurantSchedulingTime
import br.com.miretec.scheduling.viewmodel.AvailableSchedulingViewModel
import app.ui.attrs.addPaddingTop
import br.com.miretec.toolkit.differenceInDays
import br.com.miretec.toolkit.today
import br.com.miretec.toolkit.toCalendar
import java.util.TimeZone

class AvailableSchedulingFragment : BaseFragment() {

    companion object {
        private const val EXTRA_VIEW_SCREEN_ACCESS_POINT = "EXTRA_VIEW_SCREEN_ACCESS_POINT"

        /**
         * The callback is kept only in a field, not in the Bundle, so only the access point comes
         * back from the arguments.
         */
        fun newInstance(
            viewScreenAccessPoint: ViewDeliveryScreen.AccessPoint,
            callback: (restaurantSchedulingRange: RestaurantSchedulingRange) -> Unit
        ): AvailableSchedulingFragment {
            return AvailableSchedulingFragment().apply {
                this.callback = callback
                val args = Bundle()
                args.putInt(EXTRA_VIEW_SCREEN_ACCESS_POINT, viewScreenAccessPoint.ordinal)
                arguments = args
            }
        }

        /**
         * The access point is stored by ordinal, so decoding it depends on the order of the enum
         * constants. Missing arguments or a missing key fall back to ADDRESS.
         */
        private fun getViewScreenAccessPoint(args: Bundle?): ViewDeliveryScreen.AccessPoint {
            return if (args != null && args.containsKey(EXTRA_VIEW_SCREEN_ACCESS_POINT))
                ViewDeliveryScreen.AccessPoint.values()[args.getInt(EXTRA_VIEW_SCREEN_ACCESS_POINT)]
            else ViewDeliveryScreen.AccessPoint.ADDRESS
        }
    }

    private val viewModel by lazy { getViewModel<AvailableSchedulingViewModel>() }
    private lateinit var binding: AvailableSchedulingFragmentBinding

    /**
     * This field is assigned only in newInstance, so the fragment must be created through that
     * factory before a Finish action arrives.
     */
    private lateinit var callback: (restaurantSchedulingRange: RestaurantSchedulingRange) -> Unit

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = AvailableSchedulingFragmentBinding.inflate(inflater, container, false)
        // The view model gets the access point before any observer is attached in
        // observeChangesInViewModel.
        viewModel.setViewScreenAccessPoint(getViewScreenAccessPoint(arguments))
        binding.toolbar?.root?.addPaddingTop(statusBarHeightOverCard())
        binding.toolbar?.title?.text = getString(R.string.`when`)
        binding.toolbar?.backButton?.setOnClickListener { deck.goBack(this) }
        // After this call the tabs mirror the adapter's pages. Tabs exist only once an adapter is
        // set, so setContent sets the adapter before it customises them.
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        deck.setActionCardTemporarilyHiddenForLayerEnabled(this, true)
        deck.setLightStatusBarForLayer(this, true)
        observeChangesInViewModel()
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResume()
    }

    private fun observeChangesInViewModel() {
        // Null emissions are ignored. Each non-null emission replaces the adapter and redoes every
        // tab view.
        viewModel.availableSchedulingDates().observe(this, Observer { availableSchedulingDate ->
            if (availableSchedulingDate != null)
                setContent(
                    restaurantSchedulingTimes = availableSchedulingDate.restaurantSchedulingTimes,
                    timeZone = availableSchedulingDate.timeZone,
                    hasRestaurant = availableSchedulingDate.hasRestaurant)
        })

        // Only Finish is handled. The callback runs before goBack, so the result is delivered
        // while this layer is still on the deck.
        viewModel.action().observe(this, Observer { action ->
            if (action is AvailableSchedulingViewModel.Action.Finish) {
                callback(action.restaurantSchedulingRange)
                deck.goBack(this)
            }
        })
    }

    private fun setContent(
        restaurantSchedulingTimes: List<RestaurantSchedulingTime>?,
        timeZone: TimeZone,
        hasRestaurant: Boolean
    ) {
        if (restaurantSchedulingTimes != null) {
            // A selection on a page goes to selectSchedulingDate. The fragment returns a result
            // only when the view model later emits Finish.
            binding.viewPager.adapter = SchedulingPagerAdapter(
                schedulingList = restaurantSchedulingTimes,
                resources = resources,
                timeZone = timeZone,
                hasRestaurant = hasRestaurant) {
                viewModel.selectSchedulingDate(it)
            }

            setUpTabCustomViewsAndTitle(restaurantSchedulingTimes)
        }
    }

    private fun setUpTabCustomViewsAndTitle(restaurantSchedulingTimes: List<RestaurantSchedulingTime>) {
        for (i in 0..restaurantSchedulingTimes.size) {
            binding.tabLayout.getTabAt(i)?.let { tab ->
                val tabLayout = AvailableSchedulingTabItemBinding.inflate(LayoutInflater.from(context), null, false)
                // The tab's date comes from the start of the first available hour of that day's
                // entry.
                val optionDate = restaurantSchedulingTimes[i].availableHours[0].startDate.toCalendar()
                val today = today()
                // For example, an option starting later on the current day gives 0 and the today
                // label, and one starting on the next day gives 1 and the tomorrow label.
                val differInDays = differenceInDays(today, optionDate)
                // A difference of zero days gives the today label and a difference of one day
                // gives tomorrow. Any other difference leaves the prefix empty.
                val dateTitle = when {
                    differInDays == 0 -> getString(R.string.today)
                    differInDays == 1 -> getString(R.string.tomorrow)
                    else -> ""
                }

                // The day prefix and the weekday abbreviation are combined through the
                // point_separate format, so the prefix may be empty for later days.
                val title = getString(
                    R.string.point_separate,
                    dateTitle,
                    getString(restaurantSchedulingTimes[i].dayOfWeek.abbreviationStringRes))

                tabLayout.title.text = title

                // The spoken description uses the full weekday name rather than the abbreviation
                // shown on screen.
                tabLayout.title.contentDescription = getString(R.string.content_description_scheduling_title,
                    dateTitle,
                    getString(restaurantSchedulingTimes[i].dayOfWeek.fullNameStringRes))

                // The inflated view replaces the tab's default text, which setupWithViewPager
                // filled from the adapter.
                tab.customView = tabLayout.root
            }
        }
    }

}
