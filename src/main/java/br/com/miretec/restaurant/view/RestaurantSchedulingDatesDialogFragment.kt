/*
 * Shows a bottom sheet listing one restaurant's scheduling ranges for today in a two-column grid.
 * newInstance puts the restaurant id and a serializable Localization into the fragment arguments.
 * onCreateView inflates the binding, passes the id to the view model and then observes its
 * scheduling model, building a new adapter on each non-null emission. The confirm button only
 * dismisses the sheet.
 */
package br.com.miretec.restaurant.view

import android.arch.lifecycle.Observer
import android.os.Bundle
import android.support.v7.widget.GridLayoutManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import br.com.miretec.core.base.BaseBottomSheetDialogFragment
import br.com.miretec.database.entity.restaurant.Localization
import br.com.miretec.databinding.RestaurantSchedulingHoursDialogBinding
import br.com.miretec.restaurant.view.viewmodel.RestaurantSchedulingDatesViewModel
import br.com.miretec.toolkit.receiveFocusAccessibility

class RestaurantSchedulingDatesDialogFragment : BaseBottomSheetDialogFragment() {

    companion object {
        private const val EXTRA_UUID = "EXTRA_UUID"
        private const val EXTRA_LOCALIZATION = "EXTRA_LOCALIZATION"

        /**
         * Build the fragment through this factory so both extras are in arguments, which Android
         * restores when the fragment is recreated.
         */
        fun newInstance(restaurantUuid: String, localization: Localization) =
            RestaurantSchedulingDatesDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(EXTRA_UUID, restaurantUuid)
                    putSerializable(EXTRA_LOCALIZATION, localization)
                }
            }
    }

    private lateinit var binding: RestaurantSchedulingHoursDialogBinding

    /**
     * Because it is lazy, the view model is first fetched inside initializeComponents, during
     * onCreateView.
     */
    private val viewModel: RestaurantSchedulingDatesViewModel
            by lazy { getViewModel(RestaurantSchedulingDatesViewModel::class.java) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = RestaurantSchedulingHoursDialogBinding.inflate(inflater, container, false)
        // The id is handed to the view model here, before its model is observed below.
        initializeComponents()
        observeViewModelChanges()
        return binding.root
    }

    private fun initializeComponents() {
        // A missing argument passes null through to the view model.
        viewModel.setRestaurantUuid(arguments?.getString(EXTRA_UUID))
        val layoutManager = GridLayoutManager(context, 2)
        binding.list.layoutManager = layoutManager
        binding.confirmButton.setOnClickListener {
            dismiss()
        }
        // post queues the focus request on the UI thread, so it runs after the current layout work
        // for the new view.
        binding.title.post {
            binding.title.receiveFocusAccessibility()
        }
    }

    private fun observeViewModelChanges() {
        viewModel.schedulingHourModel.observe(this, Observer { schedulingHourEntities ->
            schedulingHourEntities?.let {
                // as? gives null instead of throwing when the extra is missing or has another
                // type, and the adapter then gets null.
                val localization = arguments?.getSerializable(EXTRA_LOCALIZATION) as? Localization
                // Only today's scheduling ranges are shown
                val adapter = RestaurantSchedulingAdapter(
                    localization,
                    schedulingHourEntities.firstOrNull { it.schedulingHoursEntity.dayOfWeek.isToday()
                    }?.schedulingRangeEntities ?: emptyList()
                )
                // If no entry's dayOfWeek is today, the grid gets an empty list; each emission
                // replaces the previous adapter.
                binding.list.adapter = adapter
            }
        })
    }
}
