/*
 * Shows a tip confirmation bottom sheet whose subtitle names the driver when one is given. The
 * companion show method stores the optional name in the arguments bundle, and onCreateView reads
 * it back to choose between the named subtitle and a placeholder.
 */
package br.com.miretec.tip.view

import android.os.Bundle
import android.support.v4.app.FragmentManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import br.com.miretec.R
import br.com.miretec.core.base.BaseBottomSheetDialogFragment
import br.com.miretec.databinding.TipSuccessFragmentBinding

class TipSuccessDialogFragment : BaseBottomSheetDialogFragment() {

    private lateinit var binding: TipSuccessFragmentBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = TipSuccessFragmentBinding.inflate(inflater, container, false)
        setDialogStateToExpanded()

        val deliveryManName = arguments?.getString(EXTRA_DRIVER_NAME)

        // Arguments stay null when show received no name, and the deliveryManName check also
        // covers a bundle without that key; both fall back to the placeholder text.
        if (arguments != null && deliveryManName != null) {
            binding.subtitle.text = resources.getString(
                R.string.tips_success_subtitle,
                deliveryManName
            )
        } else {
            binding.subtitle.text = resources.getString(R.string.tips_success_subtitle_placeholder)
        }

        binding.okButton.setOnClickListener { dismiss() }
        return binding.root
    }

    companion object {
        private const val EXTRA_DRIVER_NAME = "EXTRA_DRIVER_NAME"

        fun show(
            fragmentManager: FragmentManager,
            driverName: String? = null
        ) {
            TipSuccessDialogFragment().apply {
                // A null driverName leaves arguments unset instead of storing a null entry.
                driverName?.let {
                    arguments = Bundle().apply {
                        putString(EXTRA_DRIVER_NAME, it)
                    }
                }
            }.show(fragmentManager, TipSuccessDialogFragment::class.simpleName)
        }
    }
}
