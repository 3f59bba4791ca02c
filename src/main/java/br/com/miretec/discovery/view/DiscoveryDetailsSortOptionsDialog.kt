/*
 * Shows a bottom sheet of sort choices and hands the chosen one back to a target fragment.
 * showForResult sets the target and request code before showing the sheet. Each option button
 * calls finishWithResult, which dismisses the sheet and calls the target's onActivityResult with
 * RESULT_OK and the enum name under a private extra key. The receiver turns that data back into a
 * SortFilter with sortOptionFromResultData.
 */
package br.com.miretec.discovery.view

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import br.com.miretec.core.base.BaseBottomSheetDialogFragment
import br.com.miretec.core.model.SortFilter
import br.com.miretec.databinding.DiscoveryDetailsSortOptionsDialogBinding
import br.com.miretec.toolkit.SoftInputAdjustResizeFix
import javax.inject.Inject

class DiscoveryDetailsSortOptionsDialog @Inject constructor() : BaseBottomSheetDialogFragment() {

    /**
     * Created in onCreateView and disabled in onDestroyView, so onDestroyView relies on
     * onCreateView having run first.
     */
    private lateinit var softInputAdjust: SoftInputAdjustResizeFix

    @SuppressLint("InflateParams")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // activity!! throws if the fragment is not attached when the view is built.
        DiscoveryDetailsSortOptionsDialogBinding.inflate(
            LayoutInflater.from(context),
            container,
            false
        ).let { binding ->
            softInputAdjust = SoftInputAdjustResizeFix(
                activity!!,
                binding.root
            ) { setDialogStateToExpanded() }

            binding.sortEvaluation.setOnClickListener { finishWithResult(SortFilter.RATING) }
            binding.sortDeliveryTime.setOnClickListener { finishWithResult(SortFilter.DELIVERY_TIME) }
            binding.sortPrice.setOnClickListener { finishWithResult(SortFilter.PRICE) }
            binding.sortDistance.setOnClickListener { finishWithResult(SortFilter.DISTANCE) }
            binding.sortDeliveryFee.setOnClickListener { finishWithResult(SortFilter.DELIVERY_FEE) }
            // The default button clears sorting by returning NONE rather than closing without a
            // result.
            binding.sortDefault.setOnClickListener {
                finishWithResult(SortFilter.NONE)
            }

            return binding.root
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        softInputAdjust.disable()
    }

    private fun finishWithResult(sortOption: SortFilter) {
        // With no target fragment the choice is dropped, and with one the result goes straight to
        // the target rather than through the activity.
        dismiss()
        val target = targetFragment
        if (target != null) {
            target.onActivityResult(
                targetRequestCode,
                Activity.RESULT_OK,
                Intent().apply { putExtra(RESULT_EXTRA_SORT_OPTION, sortOption.name) }
            )
        }
    }

    companion object {

        private const val RESULT_EXTRA_SORT_OPTION = "RESULT_EXTRA_SORT_OPTION"

        fun showForResult(
            fragmentManager: FragmentManager,
            targetFragment: Fragment,
            requestCode: Int
        ) {
            DiscoveryDetailsSortOptionsDialog().apply {
                setTargetFragment(targetFragment, requestCode)
            }.show(
                fragmentManager,
                DiscoveryDetailsSortOptionsDialog::class.simpleName
            )
        }

        /**
         * Null data or a missing extra yields null, and valueOf throws IllegalArgumentException
         * for a string that is not a constant name.
         */
        fun sortOptionFromResultData(data: Intent?): SortFilter? {
            return data
                ?.getStringExtra(RESULT_EXTRA_SORT_OPTION)
                ?.let { SortFilter.valueOf(it) }
        }
    }
}
