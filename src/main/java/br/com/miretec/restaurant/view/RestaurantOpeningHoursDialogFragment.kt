/*
 * Shows a restaurant's weekly opening hours in a bottom sheet, one row per day of the week.
 * newInstance stores the restaurant id and a Localization in the fragment arguments. onCreateView
 * inflates the layout, hands the id to the view model and starts observing its opening-hours list.
 * Each non-null list clears the container and rebuilds every day row, formatting times as HH:mm in
 * the Localization's locale and time zone, or the device defaults when it is absent. The confirm
 * button just dismisses the sheet.
 */
package br.com.miretec.restaurant.view

import android.arch.lifecycle.Observer
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import br.com.miretec.R
import br.com.miretec.core.base.BaseBottomSheetDialogFragment
import br.com.miretec.database.entity.restaurant.Localization
import br.com.miretec.database.entity.restaurant.OpeningHourEntity
import br.com.miretec.database.entity.restaurant.OpeningHoursDayOfWeek
import br.com.miretec.databinding.RestaurantDialogOpeningHoursItemBinding
import br.com.miretec.databinding.RestaurantOpeningHoursDialogBinding
import br.com.miretec.restaurant.view.viewmodel.RestaurantOpeningHoursViewModel
import br.com.miretec.toolkit.receiveFocusAccessibility
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

class RestaurantOpeningHoursDialogFragment : BaseBottomSheetDialogFragment() {

    private lateinit var binding: RestaurantOpeningHoursDialogBinding

    /**
     * Resolved lazily on first access, which happens in initializeComponents.
     */
    private val viewModel: RestaurantOpeningHoursViewModel by lazy {
        getViewModel(RestaurantOpeningHoursViewModel::class.java)
    }

    /**
     * binding must be assigned before the two calls below, because both use it.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = RestaurantOpeningHoursDialogBinding.inflate(inflater, container, false)
        initializeComponents()
        observeViewModelChanges()
        return binding.root
    }

    private fun initializeComponents() {

        // Null only when the fragment has no arguments; if the key alone is missing,
        // Bundle.getLong yields 0.
        viewModel.setRestaurantUuid(arguments?.getLong(EXTRA_UUID))

        binding.title.apply {
            // post defers the focus request to the view's message queue, so it runs after
            // onCreateView returns and the view is attached.
            post { receiveFocusAccessibility() }
        }

        binding.confirmButton.setOnClickListener { dismiss() }
    }

    private fun observeViewModelChanges() {

        // The fragment is the lifecycle owner; a null emission is ignored, so the rows already
        // shown stay.
        viewModel.getOpeningHours().observe(this, Observer { openingHours ->
            if (openingHours != null) {
                populateOpeningHourViews(openingHours)
            }
        })
    }

    private fun populateOpeningHourViews(openingHours: List<OpeningHourEntity>) {

        // as? gives null when the entry is missing or of another type, which makes the lines
        // further down fall back to the default locale and time zone.
        val localization = arguments?.getSerializable(EXTRA_LOCALIZATION) as? Localization

        // Rows are left-aligned when any day has more than one opening range
        var shouldChangeLayoutGravity = false
        // For example, a single day with two entries sets the flag, and then every row, including
        // single-range and closed days, is left-aligned.
        for (dayOfWeek in OpeningHoursDayOfWeek.values()) {
            val dayOpeningHours = openingHours.filter { OpeningHoursDayOfWeek.fromString(it.dayOfWeek) == dayOfWeek }
            if (dayOpeningHours.size > 1) {
                shouldChangeLayoutGravity = true
            }
        }

        binding.hours.removeAllViews()
        for (dayOfWeek in OpeningHoursDayOfWeek.values()) {

            // Each row attaches itself to binding.hours, so one row is added per day in the enum
            // order; the container is cleared first, so new data replaces the previous rows.
            val dialogBinding = RestaurantDialogOpeningHoursItemBinding.inflate(layoutInflater, binding.hours, true)

            if (shouldChangeLayoutGravity) {
                dialogBinding.container.gravity = Gravity.LEFT
            } else {
                dialogBinding.container.gravity = Gravity.CENTER_HORIZONTAL
            }
            dialogBinding.dayOfWeek.text = getString(dayOfWeek.getNameStringRes())

            // An entry lands only in the row of the constant that fromString returns for its
            // dayOfWeek string.
            val dayOpeningHours = openingHours.filter { OpeningHoursDayOfWeek.fromString(it.dayOfWeek) == dayOfWeek }

            val locale = localization?.locale ?: Locale.getDefault()
            // HH is the 24-hour clock, so 9:30 PM in the chosen zone prints as 21:30.
            val sdf = SimpleDateFormat("HH:mm", locale)
            val timeZone = localization?.timeZone ?: TimeZone.getDefault()
            sdf.timeZone = timeZone
            // A day with no matching entries shows the closed text instead of times.
            if (dayOpeningHours.isEmpty()) {
                dialogBinding.openingHours.text = getString(R.string.restaurant_info_opening_hours_closed)
            } else {
                // With two ranges, for example 08:00–12:00 and 14:00–18:00, the row reads the
                // first formatted range, then " - ", then the second, in list order.
                dialogBinding.openingHours.text = dayOpeningHours.joinToString(" - ") {
                    getString(R.string.restaurant_info_opening_hours, sdf.format(it.openingTime), sdf.format(it.closingTime))
                }
            }
        }
    }

    companion object {
        private const val EXTRA_UUID = "EXTRA_UUID"
        private const val EXTRA_LOCALIZATION = "EXTRA_LOCALIZATION"

        /**
         * The values go into arguments rather than fields, so they are available again when the
         * framework re-creates the fragment; Localization must be Serializable for
         * putSerializable.
         */
        fun newInstance(
            restaurantUuid: Long,
            localization: Localization
        ): RestaurantOpeningHoursDialogFragment {
            return RestaurantOpeningHoursDialogFragment().apply {
                arguments = Bundle().apply {
                    putLong(EXTRA_UUID, restaurantUuid)
                    putSerializable(EXTRA_LOCALIZATION, localization)
                }
            }
        }
    }
}
