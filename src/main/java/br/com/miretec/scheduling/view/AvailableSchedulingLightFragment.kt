/*
 * Shows a scheduling screen inside a card deck, with available days as tabs of a view pager and
 * each day's time ranges as its page. onCreateView inflates the binding, reads the entry point
 * that newInstance stored as an enum ordinal, and wires the pager to the tab layout before it
 * starts observing the view model. Available dates fill the pager and tab headers, or an
 * empty-state message. A tapped time goes through the inner listener to the view model, and the
 * selected range LiveData is pushed back into the adapter. Back, continue and isEnabled2 all leave
 * through goBack, whose target depends on the entry point.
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
import br.com.miretec.databinding.AvailableSchedulingLightFragmentBinding
import br.com.miretec.databinding.AvailableSchedulingTabLightItemBinding
import br.com.miretec.deck.toolkit.statusBarHeightOverCard
import br.com.miretec.deck.view.ActionCardScreen
import br.com.miretec.restaurant.data.RestaurantSchedulingTime
import br.com.miretec.scheduling.viewmodel.AvailableSchedulingViewModel
import app.ui.attrs.addPaddingTop
import br.com.miretec.toolkit.differenceInDays
import br.com.miretec.toolkit.hide
import br.com.miretec.toolkit.show
import br.com.miretec.toolkit.today
import br.com.miretec.toolkit.toCalendar
import java.util.TimeZone

class AvailableSchedulingLightFragment : BaseFragment() {

    /**
     * Resolved lazily, so the view model is fetched on first use in onCreateView rather than at
     * construction.
     */
    private val viewModel: AvailableSchedulingViewModel by lazy {
        this.getViewModel(AvailableSchedulingViewModel::class.java)
    }
    private lateinit var binding: AvailableSchedulingLightFragmentBinding
    /**
     * Assigned in onCreateView before the observers are registered; the selected range observer
     * reaches it through a safe call.
     */
    private var adapter: SchedulingPagerLightAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = AvailableSchedulingLightFragmentBinding.inflate(inflater, container, false)

        // Passes the entry point to the view model before any observer is registered.
        viewModel.viewScreenAccessPoint = getViewScreenAccessPoint(arguments)

        // HOME and DEEPLINK show a down arrow and any other entry point shows a back arrow;
        // arguments without the key count as DEEPLINK, so they get the down arrow.
        when (getViewScreenAccessPoint(arguments)) {
            ViewDeliveryScreen.AccessPoint.HOME, ViewDeliveryScreen.AccessPoint.DEEPLINK -> {
                binding.toolbar.backButton.setImageResource(R.drawable.ic_arrow_down)
            }
            else -> {
                binding.toolbar.backButton.setImageResource(R.drawable.ic_arrow_back)
            }
        }

        binding.toolbar.root.addPaddingTop(statusBarHeightOverCard())
        binding.toolbar.title.text = getString(R.string.`when`)
        binding.toolbar.backButton.setOnClickListener { goBack() }
        // Continue commits the date through setSchedulingDate first and then leaves exactly as the
        // back button does.
        binding.continueButton.setOnClickListener {
            viewModel.setSchedulingDate()
            goBack()
        }

        adapter = SchedulingPagerLightAdapter(resources, AvailableSchedulingListLightListener())
        binding.viewPager.adapter = adapter
        // Tabs are generated from the adapter's pages; their custom headers are applied later in
        // setUpTabCustomViewsAndTitle, once data has arrived.
        binding.tabLayout.setupWithViewPager(binding.viewPager)

        observeChangesInViewModel()

        return binding.root
    }

    /**
     * Always swaps the deck from the Scheduling screen to the Address screen first; ADDRESS and
     * CHECKOUT then step back from this layer, while every other entry point closes the whole
     * action card.
     */
    private fun goBack() {
        deck.disableActionCardScreen(ActionCardScreen.Screen.Scheduling())
        deck.enableActionCardScreen(ActionCardScreen.Screen.Address())
        when (getViewScreenAccessPoint(arguments)) {
            ViewDeliveryScreen.AccessPoint.ADDRESS, ViewDeliveryScreen.AccessPoint.CHECKOUT -> {
                deck.goBack(this)
            }
            else -> {
                deck.closeActionCard()
            }
        }
    }

    /**
     * Runs goBack as a side effect and then returns whatever the base class reports.
     */
    override fun isEnabled2(): Boolean {
        goBack()
        return super.isEnabled2()
    }

    override fun onResume() {
        super.onResume()
        // Lets the view model refresh on every resume, then asks the deck for a light status bar
        // on this layer.
        viewModel.onResume()
        deck.setLightStatusBarForLayer(this, true)
    }

    private fun observeChangesInViewModel() {

        // A null emission or a null times list is ignored, but an empty list still reaches
        // setContent and shows the empty state.
        viewModel.availableSchedulingDates().observe(this, Observer {
            it?.restaurantSchedulingTimes?.let { time ->
                setContent(time, it.timeZone, it.hasRestaurant)
            }
        })

        viewModel.selectedSchedulingRange.observe(this, Observer { restaurantSchedulingRange ->
            restaurantSchedulingRange?.let { adapter?.updateSelectedSchedulingRange(it) }
        })
    }

    private fun setContent(
        restaurantSchedulingTimes: List<RestaurantSchedulingTime>,
        timeZone: TimeZone,
        hasRestaurant: Boolean
    ) {
        // The adapter gets the days before the tab headers are built, so the pager pages and the
        // tabs describe the same list.
        if (restaurantSchedulingTimes.isNotEmpty()) {
            (binding.viewPager.adapter as SchedulingPagerLightAdapter).setData(
                restaurantSchedulingTimes,
                timeZone,
                hasRestaurant
            )
            binding.emptyStateText.hide()
            binding.content.show()
            setUpTabCustomViewsAndTitle(restaurantSchedulingTimes)
        } else {
            // The empty-state text depends on hasRestaurant: one message for the checkout case,
            // the other for the context case.
            val emptyStateMessage = if (hasRestaurant) {
                getString(R.string.empty_state_scheduling_checkout)
            } else {
                getString(R.string.empty_state_scheduling_context)
            }

            binding.emptyStateText.text = emptyStateMessage
            binding.content.hide()
            binding.emptyStateText.show()
        }
    }

    private fun setUpTabCustomViewsAndTitle(restaurantSchedulingTimes: List<RestaurantSchedulingTime>) {
        for (i in 0..restaurantSchedulingTimes.size) {
            // getTabAt returns null for an index with no tab, and the run block is then skipped.
            binding.tabLayout.getTabAt(i)?.run {
                val tabItemBinding =
                    AvailableSchedulingTabLightItemBinding.inflate(LayoutInflater.from(context), null, false)
                // Compares today with the start of the first available hour of the day; the list
                // is indexed without a check, so each day is expected to have at least one hour. A
                // difference of 0 gives today's label, a difference of 1 gives tomorrow's, and
                // other values give an empty prefix.
                val diff = today().differenceInDays(restaurantSchedulingTimes[i].availableHours[0].startDate.toCalendar())
                val day = when {
                    diff == 0 -> {
                        getString(R.string.today)
                    }
                    diff == 1 -> {
                        getString(R.string.tomorrow)
                    }
                    else -> {
                        ""
                    }
                }
                // The title formats the prefix with the abbreviated weekday through
                // point_separate; for example, a diff of 1 combines tomorrow's label with the
                // day's abbreviation, while a diff of 5 leaves the prefix empty.
                tabItemBinding.title.text =
                    getString(R.string.point_separate, day, getString(restaurantSchedulingTimes[i].dayOfWeek.abbreviationStringRes))
                // Accessibility text uses the weekday's full name instead of the abbreviation.
                tabItemBinding.title.contentDescription = getString(
                    R.string.content_description_scheduling_title,
                    day,
                    getString(restaurantSchedulingTimes[i].dayOfWeek.fullNameStringRes)
                )
                customView = tabItemBinding.root
            }
        }
    }

    /**
     * An inner class, so it can reach the fragment's viewModel; it only forwards a tapped range,
     * and any range the view model then publishes on selectedSchedulingRange reaches the adapter
     * through the observer.
     */
    private inner class AvailableSchedulingListLightListener : AvailableSchedulingListLightAdapter.Listener {
        override fun onTimeSelected(schedulingRange: RestaurantSchedulingRange) {
            viewModel.setSelectedSchedulingRange(schedulingRange)
        }
    }

    companion object {
        private const val EXTRA_VIEW_SCREEN_ACCESS_POINT = "EXTRA_VIEW_SCREEN_ACCESS_POINT"

        /**
         * Stores the access point as its ordinal, so reading it back depends on the enum keeping
         * the same order.
         */
        fun newInstance(viewSchedulingScreen: ViewDeliveryScreen.AccessPoint): AvailableSchedulingLightFragment {
            val fragment = AvailableSchedulingLightFragment()
            val bundle = Bundle().apply {
                putInt(EXTRA_VIEW_SCREEN_ACCESS_POINT, viewSchedulingScreen.ordinal)
            }

            fragment.arguments = bundle

            return fragment
        }

        /**
         * A null bundle or a missing key falls back to DEEPLINK; an ordinal outside values()
         * throws an index exception.
         */
        private fun getViewScreenAccessPoint(args: Bundle?): ViewDeliveryScreen.AccessPoint {
            return args?.takeIf {
                it.containsKey(EXTRA_VIEW_SCREEN_ACCESS_POINT)
            }?.let {
                val ordinal = it.getInt(EXTRA_VIEW_SCREEN_ACCESS_POINT)
                ViewDeliveryScreen.AccessPoint.values()[ordinal]
            } ?: run {
                ViewDeliveryScreen.AccessPoint.DEEPLINK
            }
        }
    }
}
